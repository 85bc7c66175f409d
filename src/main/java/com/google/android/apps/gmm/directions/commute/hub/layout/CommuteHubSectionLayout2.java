/*
 * Renders an IndexedItem as a filled button. The item supplies the button's text, click handler
 * and padding, and its UE3 parameters are attached to the view under ViewPropertyKey.UE3_PARAMS.
 * CommuteHubLayout uses this class for the hub's button.
 */
package com.google.android.apps.gmm.directions.commute.hub.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class CommuteHubSectionLayout2 extends bs<IndexedItem> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // 200.0 is a mathematical integer, so the ternary always yields the constant 51201 and the
    // rounding branch never runs.
    return ButtonStyles.filledButton(
        new com.google.android.libraries.curvular.f.m[] {
            v.B(-2),
            v.r(-2),
            v.o(
                new com.google.android.libraries.curvular.j.a_2(
                    !DoubleMath.isMathematicalInteger(200.0)
                        ? (DoubleMath.roundToInt(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 51201)),
            v.d(viewModel().getText()),
            v.b(viewModel().getClickHandler()),
            v.p(viewModel().getPadding()),
            cm.a(
                ViewPropertyKey.UE3_PARAMS,
                viewModel().getUe3Params(),
                com.google.android.libraries.curvular.a_2.e)
        });
  }

  /** Returns the bound view model, resolving it from the type argument on first use. */
  private IndexedItem viewModel() {
    // The model is looked up only while the field is null. The result is stored, so the four
    // getter calls in the layout method all see one object.
    if (u_3 == null) {
      Type type = b();
      u_3 = (IndexedItem) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    return u_3;
  }
}
