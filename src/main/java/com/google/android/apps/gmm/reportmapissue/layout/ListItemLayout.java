/*
 * Renders one RoadDirectionalityOptionModel as an image entry followed by a label entry. a()
 * resolves the model into u_3 on first use and hands it to the static buildLayout. buildLayout
 * holds all the layout logic and can be called directly with any model. The model's selection flag
 * feeds both children: it goes to v.r on the image and chooses the label's colour entry. create()
 * returns a ListItemLayoutBinder typed as this layout's bs.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportmapissue.viewmodel.RoadDirectionalityOptionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ListItemLayout extends bs<RoadDirectionalityOptionModel> {
  @Override
  public final com.google.android.libraries.curvular.f.h_2 a() {
    // The lookup other layouts keep in viewModel() is done inline here: the first call stores the
    // resolved model in u_3, and later calls skip b() and e_2.a.
    if (u_3 == null) {
      Type type = b();
      u_3 = (RoadDirectionalityOptionModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return buildLayout(u_3);
  }

  /**
   * Returns a new ListItemLayoutBinder on each call, exposed only as
   * bs<RoadDirectionalityOptionModel>.
   */
  public static bs<RoadDirectionalityOptionModel> create() {
    return new ListItemLayoutBinder();
  }

  /**
   * Build an instance of the layout from a view model.
   */
  static com.google.android.libraries.curvular.f.h_2 buildLayout(RoadDirectionalityOptionModel model) {
    // Precondition: an unselected option must carry an icon, while a selected one may have a null
    // icon. A null model throws NullPointerException here before anything is built.
    if (!model.isSelected() && model.getIcon() == null) {
      throw new IllegalStateException();
    }
    // Boxed once and reused in the root and both children wherever -2 is passed.
    Integer wrapContent = -2;
    // The image's first entry inlines dp's packing with tags 0x12 and 2 instead of 0x11 and 1.
    // 2816 is 22 times 128, and 5634 is 22 shifted left 8 (5632) plus 2. The label's colour comes
    // from cm.a, which chooses between qu_black_alpha_54 and qu_grey_black_1000 on isSelected().
    return com.google.android.libraries.curvular.v.j(
        com.google.android.libraries.curvular.v.J(Integer.valueOf(0)),
        com.google.android.libraries.curvular.v.r(wrapContent),
        com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
        com.google.android.libraries.curvular.v.t(Dimensions.hairlineSize()),
        com.google.android.libraries.curvular.v.q(dp(4.0)),
        com.google.android.libraries.curvular.v.u(dp(12.0)),
        com.google.android.libraries.curvular.v.p(dp(12.0)),
        com.google.android.libraries.curvular.v.n(Dimensions.fabSize()),
        com.google.android.libraries.curvular.v.i(
            com.google.android.libraries.curvular.v.a(
                (com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(22.0)
                        ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                        : 5634)),
            com.google.android.libraries.curvular.v.B(wrapContent),
            com.google.android.libraries.curvular.v.t(Integer.valueOf(8388627)),
            com.google.android.libraries.curvular.v.f(Dimensions.tinySize()),
            com.google.android.libraries.curvular.v.r(model.isSelected()),
            com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_INSIDE),
            com.google.android.libraries.curvular.v.c(Boolean.valueOf(true)),
            com.google.android.libraries.curvular.v.l(model.getIcon())),
        com.google.android.libraries.curvular.v.z(
            com.google.android.libraries.curvular.v.r(wrapContent),
            com.google.android.libraries.curvular.v.B(wrapContent),
            com.google.android.libraries.curvular.v.t(Integer.valueOf(16)),
            com.google.android.libraries.curvular.v.d(model.getLabel()),
            cm.a(model.isSelected(),
                com.google.android.libraries.curvular.v.c(
                    com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
                com.google.android.libraries.curvular.v.c(
                    com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000))),
            com.google.android.libraries.curvular.v.F(Integer.valueOf(100)),
            com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END),
            com.google.android.libraries.curvular.v.X(Integer.valueOf(5)),
            Typography.subheadStyle()));
  }

  /** Builds a length value: whole numbers are packed directly, others in 1/128 steps. */
  private static com.google.android.libraries.curvular.j.a_2 dp(double value) {
    // Same packing as AddressRedirectLayout's dp. On the branch that shifts the integer part, 12.0
    // becomes 3072 tagged 1, giving 3073, and 4.0 gives 1025.
    return new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(value)
        ? (com.google.common.o.a_2.a(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) value << 8) | 1);
  }
}
