/*
 * Renders one BadgeRow view model as an assistive chip by passing its icon, label, click handler,
 * selection state, content description and logging parameters, in that order, to the chip factory.
 * The model is resolved once and cached, so all six getter calls read the same instance.
 */
package com.google.android.apps.gmm.directions.commute.hub.layout;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.libraries.curvular.bs;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class CommuteHubChipLayout extends bs<BadgeRow> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return ChipComponentFactory.assistiveChipWithLabels(
        viewModel().getIcon(),
        viewModel().getLabel(),
        viewModel().getClickHandler(),
        viewModel().isSelected(),
        viewModel().getContentDescription(),
        viewModel().getLoggingParams());
  }

  /** Returns the bound view model, resolving it from the type argument on first use. */
  private BadgeRow viewModel() {
    if (u_3 == null) {
      Type type = b();
      // A parameterized type is reduced to its raw class first, because a ParameterizedType is not
      // a Class and the cast below would throw for it.
      u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    return u_3;
  }
}
