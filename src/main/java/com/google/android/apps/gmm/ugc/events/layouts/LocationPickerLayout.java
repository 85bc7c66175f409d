/*
 * Describes a panel bound to an EventOptionsModel that stacks a loading block, a prompt block and
 * a filled button labelled from UGC_EVENTS_DONE_SELECTING_LOCATION. The loading and prompt blocks
 * are each built as a sub-tree. Each block is then given a condition array derived from the
 * model's isChecked, getLabel and isVisible values, so what is shown depends on model state when
 * the binding is evaluated. The button reads its enabled state, click handler and logging
 * parameters from the same model. Every model read goes through the inherited u_3 field, which is
 * resolved at most once and then shared by all bindings.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.views.core.GmmProgressBarBinding;
import com.google.android.apps.gmm.ugc.events.model.EventOptionsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Declares no constructor or fields of its own; the only state a() reads is the inherited u_3
 * model.
 */
public class LocationPickerLayout extends bs<EventOptionsModel>{

  
  /**
   * Returns a nine-slot root. Slots 0 to 5 configure the container, slot 6 is the loading block,
   * slot 7 the prompt block and slot 8 the button. Each sub-array is sized to exactly the entries
   * assigned into it, so adding one means enlarging the array as well.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[9];
    // The values -1, -2 and 1 are the ones Android uses for MATCH_PARENT, WRAP_CONTENT and
    // LinearLayout.VERTICAL. The same locals are reused in the loading, prompt and button blocks,
    // so those blocks share these settings.
    Integer matchParent = -1;
    properties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer wrapContent = -2;
    properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    Integer vertical = 1;
    properties[2] = com.google.android.libraries.curvular.v.J(vertical);
    // Both properties get identical packed values, built like every size in this file: mask to 24
    // bits, shift left by 8, then OR in 0x11. When a_2.a on the raw number returns true, a fixed
    // constant is used instead.
    properties[3] = com.google.android.libraries.curvular.v.r(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    properties[4] = com.google.android.libraries.curvular.v.s(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    properties[5] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    com.google.android.libraries.curvular.f.m[] loadingVisibility = new com.google.android.libraries.curvular.f.m[1];
    // Resolves the view model lazily from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventOptionsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isChecked() is read once into checked, then combined with isVisible() through cm.a for the
    // loading block's v.s property.
    Boolean checked = u_3.isChecked();
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventOptionsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    loadingVisibility[0] = com.google.android.libraries.curvular.v.s(cm.a(checked, u_3.isVisible()));
    com.google.android.libraries.curvular.f.m[] loadingProperties = new com.google.android.libraries.curvular.f.m[7];
    loadingProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    loadingProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    loadingProperties[2] = com.google.android.libraries.curvular.v.J(vertical);
    loadingProperties[3] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    loadingProperties[4] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    com.google.android.libraries.curvular.f.m[] progressBarProperties = new com.google.android.libraries.curvular.f.m[1];
    // 17 is the value of Android's Gravity.CENTER. center is reused for the progress bar and later
    // for the button.
    Integer center = 17;
    progressBarProperties[0] = com.google.android.libraries.curvular.v.t(center);
    // The progress bar binding is created with null as its first argument and a single property.
    loadingProperties[5] = GmmProgressBarBinding.createGmmProgressBarBinding(null, progressBarProperties);
    // The caption text, its Body2 appearance and its grey600 colour are fixed, so this part never
    // reads the model.
    loadingProperties[6] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.X(Integer.valueOf(4)),
        com.google.android.libraries.curvular.v.d("Loading info..."),
        com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey600)));
    // v.j builds the loading sub-tree, and .a(loadingVisibility) attaches the one-element
    // condition array to it. The result is cast to h_2 before being stored in slot 6.
    properties[6] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.j(loadingProperties).a(loadingVisibility);
    com.google.android.libraries.curvular.f.m[] promptVisibility = new com.google.android.libraries.curvular.f.m[1];
    // Three conditions feed cm.b. isChecked() and getLabel() are first passed through cm.a, while
    // isVisible() is stored as it is, so every slot holds a Boolean.
    Boolean[] conditions = new Boolean[3];
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventOptionsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    conditions[0] = cm.a(u_3.isChecked());
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventOptionsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    conditions[1] = cm.a(u_3.getLabel());
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventOptionsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    conditions[2] = u_3.isVisible();
    // cm.b reduces the three Booleans to the single value handed to v.r for the prompt block.
    promptVisibility[0] = com.google.android.libraries.curvular.v.r(cm.b(conditions));
    com.google.android.libraries.curvular.f.m[] promptProperties = new com.google.android.libraries.curvular.f.m[7];
    promptProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    promptProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    promptProperties[2] = com.google.android.libraries.curvular.v.J(vertical);
    promptProperties[3] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    promptProperties[4] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[2];
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventOptionsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getLabel() is read twice: once as a condition above and again here as the title text in
    // Headline6 style.
    titleProperties[0] = com.google.android.libraries.curvular.v.d(u_3.getLabel());
    titleProperties[1] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6));
    promptProperties[5] = com.google.android.libraries.curvular.v.z(titleProperties);
    com.google.android.libraries.curvular.f.m[] errorProperties = new com.google.android.libraries.curvular.f.m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventOptionsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The error line's v.s property follows isRequired(). Its message is fixed text in Body2 and
    // red600, so only the v.s property depends on the model.
    errorProperties[0] = com.google.android.libraries.curvular.v.s(u_3.isRequired());
    errorProperties[1] = com.google.android.libraries.curvular.v.d("Choose a place, address, or drop a pin on the map");
    errorProperties[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
    errorProperties[3] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_red600));
    promptProperties[6] = com.google.android.libraries.curvular.v.z(errorProperties);
    // Built the same way as the loading block: v.j assembles the sub-tree and .a(promptVisibility)
    // attaches its condition.
    properties[7] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.j(promptProperties).a(promptVisibility);
    com.google.android.libraries.curvular.f.m[] buttonProperties = new com.google.android.libraries.curvular.f.m[8];
    buttonProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    buttonProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    buttonProperties[2] = com.google.android.libraries.curvular.v.k(center);
    // The corner radius uses the same packed-value pattern as the sizes above.
    buttonProperties[3] = ButtonStyles.cornerRadius(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    buttonProperties[4] = com.google.android.libraries.curvular.v.W(R.string.UGC_EVENTS_DONE_SELECTING_LOCATION);
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventOptionsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Enabled state and click handler both come from the model, so the button reflects isEnabled()
    // when the binding is evaluated.
    buttonProperties[5] = com.google.android.libraries.curvular.v.p(u_3.isEnabled());
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventOptionsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonProperties[6] = com.google.android.libraries.curvular.v.b(u_3.onClick());
    if (u_3 == null) {
      Type type = b();
      u_3 = (EventOptionsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The logging parameters are attached under ViewPropertyKey.UE3_PARAMS through cm.a, with
    // a_2.e as the third argument.
    Ue3LoggingParams loggingParams = u_3.getVisualElement();
    buttonProperties[7] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    // ButtonStyles.filledButton wraps all eight button properties into the entry for slot 8, the
    // last child of the root.
    properties[8] = ButtonStyles.filledButton(buttonProperties);
    return com.google.android.libraries.curvular.v.j(properties);
  }
}
