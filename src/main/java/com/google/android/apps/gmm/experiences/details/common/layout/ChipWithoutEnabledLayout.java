/*
 * Builds a filled labelled chip node for a ChipModel that ChipListLayout routes here when the
 * primary text is non-empty and isSelectable is true. a() creates u_3 from the bound type if it is
 * unset, then reads the icon, both texts, the primary action and the logging params. It passes
 * them, with two secondary-action properties, to
 * ChipComponentFactory.filledBlueAssistiveChipWithLabel, which takes no selected flag.
 */
package com.google.android.apps.gmm.experiences.details.common.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout class for labelled chips that are selectable. */
public class ChipWithoutEnabledLayout extends bs<ChipModel> {
  @Override
  protected final h_2 a() {
    // The view model is created from the bound type whenever none is set yet.
    if (u_3 == null) {
      // A ParameterizedType from b() is unwrapped to its raw class before e_2.a builds the model.
      Type type = b();
      u_3 = (ChipModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ag icon = u_3.getIcon();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ChipModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String primaryText = u_3.getPrimaryText();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ChipModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // For BaseChipModel the getter itself performs the action, so the primary Runnable runs during
    // node construction and dk.a is what gets passed on.
    dk primaryAction = u_3.getPrimaryAction();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ChipModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String secondaryText = u_3.getSecondaryText();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ChipModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams visualElement = u_3.getVisualElement();
    // Slot 0 comes from hasSecondaryAction and slot 1 from getSecondaryAction, which for
    // BaseChipModel runs the secondary Runnable only if one was given; a null secondary action
    // leaves slot 0 built from false.
    m[] properties = new m[2];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ChipModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[0] = v.E(u_3.hasSecondaryAction());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ChipModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[1] = v.g(u_3.getSecondaryAction());
    return ChipComponentFactory.filledBlueAssistiveChipWithLabel(
        icon,
        primaryText,
        primaryAction,
        secondaryText,
        visualElement,
        properties);
  }
}
