/*
 * Declares the warning sheet's view tree. It holds the title string, the view model's message, and
 * a DONT_SHOW_THIS_AGAIN item bound to isChecked and onCheckboxClicked. It also holds Cancel and
 * OK buttons bound to onCancelClicked and onOkClicked. ViewModelTypeResolverImpl maps this class
 * to WarningViewModel, and viewModel() resolves that type for the bindings.
 */
package com.google.android.apps.gmm.locationsharing.ui.warnings;

import com.google.android.apps.gmm.base.mod.components.buttons.AndroidViews;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The layout for a {@link WarningViewModel}.
 */
public class WarningLayout extends bs<WarningViewModel> {
  /**
   * The title, message, checkbox and button row sit inside one root, with spacing values converted
   * by dimensionOffset.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // -1 and -2 are the values Android layout params reserve for match_parent and wrap_content.
    Integer matchParent = -1;
    Integer wrapContent = -2;
    // endCenterVertical is reused for the button row and for both buttons.
    Integer endCenterVertical = 8388629;
    return
    v.j(
        v.B(matchParent),
        v.r(wrapContent),
        v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
        v.J(Integer.valueOf(1)),
        v.u(dimensionOffset(16.0)),
        v.p(dimensionOffset(20.0)),
        v.t(dimensionOffset(20.0)),
        v.q(dimensionOffset(16.0)),
        v.z(
            v.B(matchParent),
            v.r(wrapContent),
            v.p(dimensionOffset(12.0)),
            v.c(com.google.android.libraries.curvular.j.b_2.d(
                R.string.SHARE_VIA_LINK_WARNING_TITLE)),
            v.a(com.google.android.libraries.curvular.j.b_2.e(
                R.style.TextAppearance_GoogleMaterial_SubtitleAlt2))),
        v.z(
            v.B(matchParent),
            v.r(wrapContent),
            v.p(dimensionOffset(12.0)),
            v.d(viewModel().getMessage()),
            v.a(com.google.android.libraries.curvular.j.b_2.e(
                R.style.TextAppearance_GoogleMaterial_Body2))),
        v.e(
            v.B(matchParent),
            v.r(wrapContent),
            v.i(dimensionOffset(-4.0)),
            v.p(dimensionOffset(8.0)),
            v.b(
                v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.DONT_SHOW_THIS_AGAIN)),
                v.b(viewModel().onCheckboxClicked()),
                v.j(viewModel().isChecked()))),
        v.j(
            v.B(matchParent),
            v.r(wrapContent),
            v.J(Integer.valueOf(0)),
            v.k(endCenterVertical),
            v.t(endCenterVertical),
            AndroidViews.secondaryButton(
                v.B(wrapContent),
                v.r(wrapContent),
                v.t(endCenterVertical),
                v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500)),
                v.W(R.string.CANCEL_BUTTON),
                ButtonStyles.associateVisualElement(viewModel().onCancelClicked())),
            AndroidViews.primaryButton(
                v.B(wrapContent),
                v.r(wrapContent),
                v.t(endCenterVertical),
                v.i(dimensionOffset(8.0)),
                v.W(R.string.OK_BUTTON),
                ButtonStyles.associateVisualElement(viewModel().onOkClicked()))));
  }

  /** Resolves the view model on first use. */
  private WarningViewModel viewModel() {
    // The view model is resolved from the layout's type once and cached in u_3. A parameterized
    // type is reduced to its raw class first.
    if (u_3 == null) {
      Type type = b();
      u_3 = (WarningViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    return u_3;
  }

  /** Encodes a dip value as a complex dimension. */
  private static com.google.android.libraries.curvular.j.a_2 dimensionOffset(double dp) {
    // The last branch shifts the truncated dp left 8 bits and ORs in 1, so 16 gives 4097 and -4
    // gives -1023. The other branch scales by 128 with half-even rounding, masks to 24 bits,
    // shifts left 8 and ORs in 0x11, so 2.5 gives 81937.
    return new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(dp)
            ? (com.google.common.o.a_2.a(dp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                | 0x11
            : ((int) dp) << 8 | 1);
  }
}
