/*
 * Builds the declarative view tree for a route summary card. The tree holds a root container with
 * an icon block and a content block, then a text column with title, subtitle and a nested slot.
 * After these come an optional expand arrow and an optional street view image. Text, icon, click
 * handlers and logging parameters all come from the RouteSummaryModel that viewModel() resolves
 * lazily. The no-argument a() delegates to createLayout, which calls createStreetViewImage only
 * when showStreetView is true. The four-argument a() casts the bound object to RouteSummaryModel
 * and passes its steps to the input together with a new DirectionsStepLayout.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.directions.layout.departure.TransitViewFactory;
import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A directions card layout. */
public class DirectionsCardLayout extends com.google.android.libraries.curvular.bs {
  /**
   * Every size constant uses the same ternary. 88.0 is a mathematical integer, so the condition is
   * false and the literal 22529 is used. That literal equals 88 << 8 | 1, the form
   * createStreetViewImage builds for whole values. The other branch (88 × 128 = 11264, rounded,
   * masked and tagged with 0x11) runs only for fractional inputs.
   */
  private static final com.google.android.libraries.curvular.j.aw ARROW_PADDING =
      new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(88.0)
          ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529);
  /**
   * 52.0 is whole, so 13313 is used, which is 52 << 8 | 1 (13312 + 1).
   */
  private static final com.google.android.libraries.curvular.j.aw ICON_PADDING =
      new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(52.0)
          ? (DoubleMath.roundToInt(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13313);
  /**
   * 8.0 is whole, so 2049 (8 << 8 | 1) is used. The constant is public and is also applied to the
   * icon inside createLayout.
   */
  public static final com.google.android.libraries.curvular.j.aw MARGIN =
      new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
          ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);

  /**
   * Street view is on, the expand arrow is off and its expanded state is ignored, and the
   * eventCode aq.FN is passed for the logging parameters.
   */
  @Override
  public com.google.android.libraries.curvular.f.h_2 a() {
    return createLayout(false, true, false, false, com.google.common.logging.aq.FN);
  }

  /**
   * @param showExpandArrow - If true, the layout should contain an expand arrow.
   * @param arrowExpanded - If true, the expand arrow is shown in its expanded state.
   */
  public final com.google.android.libraries.curvular.f.h_2 createLayout(
      boolean shouldAlwaysExpand, boolean showStreetView, boolean showExpandArrow,
      boolean arrowExpanded, com.google.common.logging.aq eventCode) {

    // The inline sizes follow the same pattern as the constants: 16.0 gives 4097 (16 << 8 | 1) and
    // 18.0 gives 4609 (18 << 8 | 1). The title's colour and its v.Q argument switch on
    // showExpandArrow && arrowExpanded. When that is true, the title takes the subtitle's colour
    // pair and 17; otherwise it keeps its normal pair and 1. A disabled arrow or street view image
    // puts the constant f.m.e in its slot. The street view image gets 0 and 8, plus ARROW_PADDING
    // and ICON_PADDING.
    return com.google.android.libraries.curvular.v.p(
        com.google.android.libraries.curvular.v.B(-1),
        com.google.android.libraries.curvular.v.r(-2),
        DayNightPalettes.cardBackground(),
        cm.a(
            ViewPropertyKey.UE3_PARAMS, viewModel().getLoggingParams(eventCode),
            com.google.android.libraries.curvular.a_2.e),
        com.google.android.libraries.curvular.v.b(viewModel().getClickHandler()),
        com.google.android.libraries.curvular.v.k(viewModel().getContentDescription()),
        com.google.android.libraries.curvular.v.e(
            com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.ci[]{
                new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(15), null)}),
            com.google.android.libraries.curvular.v.t(shouldAlwaysExpand
                ? Dimensions.mediumSize()
                : Dimensions.mediumSize()),
            com.google.android.libraries.curvular.v.u(
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            com.google.android.libraries.curvular.v.p(
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            com.google.android.libraries.curvular.v.i(
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) Dimensions.smallSize()),
                com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) Dimensions.smallSize()),
                com.google.android.libraries.curvular.v.i(MARGIN),
                com.google.android.libraries.curvular.v.l(viewModel().getIcon()))),
        // The content contains the elements shown in the card itself.
        com.google.android.libraries.curvular.v.j(
            com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.ci[]{
                new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(15), null)}),
            com.google.android.libraries.curvular.v.B(-1),
            com.google.android.libraries.curvular.v.r(-2),
            com.google.android.libraries.curvular.v.u(
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(18.0)
                    ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
            com.google.android.libraries.curvular.v.p(
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(18.0)
                    ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
            com.google.android.libraries.curvular.v.t(shouldAlwaysExpand
                ? Dimensions.wideInnerPadding()
                : Dimensions.standardInnerPadding()),
            com.google.android.libraries.curvular.v.q(shouldAlwaysExpand
                ? Dimensions.mediumSize()
                : Dimensions.mediumSize()),
            com.google.android.libraries.curvular.v.J(0),
            com.google.android.libraries.curvular.v.k(16),
            com.google.android.libraries.curvular.v.j(
                com.google.android.libraries.curvular.v.c(1f),
                com.google.android.libraries.curvular.v.B(-2),
                com.google.android.libraries.curvular.v.r(-2),
                com.google.android.libraries.curvular.v.J(1),
                com.google.android.libraries.curvular.v.z(
                    com.google.android.libraries.curvular.v.B(-2),
                    com.google.android.libraries.curvular.v.r(-2),
                    com.google.android.libraries.curvular.v.c(new DayNightColor(
                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87),
                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000))),
                    Typography.body1Style(),
                    cm.a(
                        Boolean.valueOf(!showExpandArrow
                            ? false
                            : arrowExpanded),
                        com.google.android.libraries.curvular.v.c(new DayNightColor(
                            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54),
                            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500))),
                        com.google.android.libraries.curvular.v.c(new DayNightColor(
                            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87),
                            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)))),
                    cm.a(
                        Boolean.valueOf(!showExpandArrow
                            ? false
                            : arrowExpanded),
                        com.google.android.libraries.curvular.v.Q(17),
                        com.google.android.libraries.curvular.v.Q(1)),
                    com.google.android.libraries.curvular.v.d(viewModel().getTitle()),
                    com.google.android.libraries.curvular.v.X(5)),
                com.google.android.libraries.curvular.v.z(
                    com.google.android.libraries.curvular.v.B(-2),
                    com.google.android.libraries.curvular.v.r(-2),
                    com.google.android.libraries.curvular.v.c(new DayNightColor(
                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54),
                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500))),
                    Typography.body2Style(),
                    com.google.android.libraries.curvular.v.d(viewModel().getSubtitle()),
                    com.google.android.libraries.curvular.v.X(5),
                    com.google.android.libraries.curvular.v.r(cm.a(viewModel().getSubtitle()))),
                com.google.android.libraries.curvular.v.j(
                    com.google.android.libraries.curvular.v.r(-2),
                    com.google.android.libraries.curvular.v.J(1),
                    com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0)))),
            showExpandArrow
                ? TransitViewFactory.expandArrow(
                    Boolean.valueOf(arrowExpanded),
                    com.google.android.libraries.curvular.v.t(Dimensions.mediumSize()),
                    com.google.android.libraries.curvular.v.q(Dimensions.mediumSize()))
                : com.google.android.libraries.curvular.f.m.e,

            !showStreetView
                ? com.google.android.libraries.curvular.f.m.e
                : createStreetViewImage(viewModel().getShowStreetView(), 0, 8)
                    .a(com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) ARROW_PADDING),
                        com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) ICON_PADDING))));
  }

  /**
   * Returns a container holding a web image view followed by an overlay built from the drawable
   * ic_sv_arrow. The image's URL, click handler and logging parameters are each read from the view
   * model. FIT_XY stretches the image to fill its bounds without keeping its aspect ratio.
   */
  protected final com.google.android.libraries.curvular.f.h_2 createStreetViewImage(
      Boolean showStreetView, int yMarginDp, int maxHeightDp) {
    // The ints are widened to double so they pass through the same ternary as the constants. An
    // int is always a mathematical integer, so the second branch always runs: 0 gives 1, and 8
    // gives 8 << 8 | 1 = 2049. The 0xffffff mask keeps only the low 24 bits, so negative values or
    // values above 16777215 come out changed.
    double yMargin = yMarginDp;
    double maxHeight = maxHeightDp;

    // The overlay's size 5.0 is whole, so 1281 (5 << 8 | 1) is used.
    return com.google.android.libraries.curvular.v.e(
        new com.google.android.libraries.curvular.f.ag(
            cm.a(showStreetView),
            true,
            new com.google.android.libraries.curvular.f.m[0]),
        WebImageView.webImageView(
            com.google.android.libraries.curvular.v.g(R.string.STREET_VIEW),
            com.google.android.libraries.curvular.v.B(-1),
            com.google.android.libraries.curvular.v.r(-1),
            com.google.android.libraries.curvular.v.j(
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(yMargin)
                    ? (DoubleMath.roundToInt(yMargin * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : ((int) yMargin & 0xffffff) << 8 | 1)),
            com.google.android.libraries.curvular.v.i(
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(maxHeight)
                    ? (DoubleMath.roundToInt(maxHeight * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : ((int) maxHeight & 0xffffff) << 8 | 1)),
            com.google.android.libraries.curvular.v.a(ImageView.ScaleType.FIT_XY),
            cm.a(
                ViewPropertyKey.UE3_PARAMS, viewModel().getStreetViewLoggingParams(),
                com.google.android.libraries.curvular.a_2.e),
            com.google.android.libraries.curvular.v.b(viewModel().getStreetViewClickHandler()),
            WebImageView.imageUrl(viewModel().getStreetViewImageUrl())),
        com.google.android.libraries.curvular.v.i(
            com.google.android.libraries.curvular.v.t(80),
            com.google.android.libraries.curvular.v.B(-2),
            com.google.android.libraries.curvular.v.r(-2),
            com.google.android.libraries.curvular.v.i(
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(5.0)
                    ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
            com.google.android.libraries.curvular.v.l(
                com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_sv_arrow))));
  }

  /**
   * rootWidth and context are not read. The cast throws ClassCastException if the bound object is
   * not a RouteSummaryModel. Each call creates a new DirectionsStepLayout and passes it to the
   * input alongside the model's step list.
   */
  @Override
  protected final void a(int rootWidth, com.google.android.libraries.curvular.di o,
      Context context, com.google.android.libraries.curvular.by input) {
    RouteSummaryModel model = (RouteSummaryModel) o;
    input.a(
        new DirectionsStepLayout(),
        model.getSteps());
  }

  /** Lazily resolves the bound view model from the binder's type argument. */
  private RouteSummaryModel viewModel() {
    // The model is resolved only while the inherited field u_3 is null; later calls reuse the
    // stored instance.
    if (u_3 == null) {
      // A parameterized type is reduced to its raw Class, and a plain type is cast to Class, so
      // both forms reach the same call as a Class.
      Type type = b();
      u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This cast throws ClassCastException if the resolved instance is not a RouteSummaryModel.
    return (RouteSummaryModel) u_3;
  }
}
