/*
 * Declares the arrival card as a tree of view nodes. From top to bottom it holds a title,
 * subtitle, route summary, a row of three session figures, a panorama image and a focusable
 * restart-navigation area, separated by dividers. Each node's properties are filled into a
 * fixed-size array, slot by slot, before the node is created. Values are read from the bound view
 * model through viewModel() while a() builds the tree. The has-methods of that model decide which
 * rows the tree ties to visibility data.
 */
package com.google.android.apps.gmm.car.arrival.layout;

import android.annotation.TargetApi;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ClickProperties;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.arrival.viewmodel.ArrivalViewModel;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.car.views.MultiSizeTextView;
import com.google.android.apps.gmm.navigation.icons.NavigationIcons;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.cf;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.c.gb;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout declaration for the arrival card.
 */
@TargetApi(21)
public class ArrivalLayout extends bs<ArrivalViewModel> {

  /**
   * Both IDs are obtained once when the class loads. FOCUS_AREA_ID goes on the focus area's root.
   * IMAGE_FRAME_FOCUS_ANCHOR_ID goes on the navigate icon and is also named as the focus area's
   * FOCUS_CENTER, so those two uses must keep referring to this one constant.
   */
  private static final int FOCUS_AREA_ID = bq.a();
  private static final int IMAGE_FRAME_FOCUS_ANCHOR_ID = bq.a();
  /**
   * Ordered size candidates given to the title's MultiSizeTextView as PREFERRED_TEXT_SIZES. The
   * count passed to gb.a must match the number of array entries.
   */
  private static final gb<aw> CARD_TEXT_SIZES =
      gb.a(2, new Object[] {CarSizes.titleTextSize, CarSizes.subtitleTextSize});
  /**
   * Size candidates for the subtitle, shifted one step smaller than the title's list.
   */
  private static final gb<aw> INFO_TEXT_SIZES =
      gb.a(2, new Object[] {CarSizes.subtitleTextSize, CarSizes.bodyTextSize});
  // Packed dimension value.
  private static final aw INLINE_SPACING = new com.google.android.libraries.curvular.j.a_2(
      !com.google.common.o.a_2.a(336.0)
          ? (com.google.common.o.a_2.a(43008.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 86017);

  static {
    // The resulting dimension is not used.
    new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(96.0)
        ? (com.google.common.o.a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 24577);
  }

  /**
   * Builds each child first and joins them at the end. The order of arguments in the final call is
   * the order the rows appear in the card.
   */
  @Override
  protected final h_2 a() {
    // Each property array is sized to exactly the slots filled below. When adding a property, grow
    // the array too; an unfilled slot would be left null.
    m[] statsTable = new m[4];
    statsTable[0] = v.j(CarSizes.defaultPadding);
    statsTable[1] = v.e(CarSizes.defaultPadding);
    statsTable[2] = v.u(Boolean.valueOf(false));
    m[] statsRow = new m[3];
    // Each cell gets its own icon, label, value and UE3 visual element type, so the three figures
    // are logged separately.
    statsRow[0] = buildInfoView(
        b_2.b(R.drawable.car_only_schedule, CarStyles.secondaryText),
        b_2.d(R.string.NAVIGATION_SESSION_DURATION),
        viewModel().getSessionDuration(),
        ue3Params(aq.di));
    statsRow[1] = buildInfoView(
        b_2.b(R.drawable.car_only_road_distance, CarStyles.secondaryText),
        b_2.d(R.string.NAVIGATION_SESSION_DISTANCE),
        viewModel().getSessionDistance(),
        ue3Params(aq.dg));
    statsRow[2] = buildInfoView(
        b_2.b(R.drawable.car_only_speedometer, CarStyles.secondaryText),
        b_2.d(R.string.NAVIGATION_SESSION_AVERAGE_SPEED),
        viewModel().getAverageSpeed(),
        ue3Params(aq.df));
    statsTable[3] = v.w(statsRow);
    h_2 infoView = v.v(statsTable);

    m[] cardTitle = new m[12];
    Integer matchParent = -1;
    cardTitle[0] = v.B(matchParent);
    Integer wrapContent = -2;
    cardTitle[1] = v.r(wrapContent);
    cardTitle[2] = v.i(CarSizes.defaultPadding);
    cardTitle[3] = v.j(CarSizes.defaultPadding);
    cardTitle[4] = v.f(CarSizes.textPadding);
    Integer centerVertical = 16;
    cardTitle[5] = v.t(centerVertical);
    // This depends on hasSubtitle(), read once while the tree is built, so the title's layout
    // differs depending on whether the subtitle row is present.
    cardTitle[6] = cm.a(viewModel().hasSubtitle(), v.L(Integer.valueOf(0)),
        v.p(CarSizes.defaultPadding));
    cardTitle[7] = cm.a(CarWidgetProperty.PREFERRED_TEXT_SIZES, CARD_TEXT_SIZES,
        com.google.android.libraries.curvular.a_2.e);
    // Shared by the title and subtitle, so both are limited to the same number of lines.
    Integer maxLines = 2;
    cardTitle[8] = v.F(maxLines);
    // Built fresh on each call from the same expression later used for subtitleHeight, so both
    // texts get the same available height.
    com.google.android.libraries.curvular.j.a_2 titleHeight =
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(52.0)
            ? (com.google.common.o.a_2.a(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 13313);
    cardTitle[9] = cm.a(CarWidgetProperty.AVAILABLE_TEXT_HEIGHT, titleHeight,
        com.google.android.libraries.curvular.a_2.e);
    // In ArrivalViewModelImpl this is the place title, or the loading label when the title is
    // null.
    cardTitle[10] = v.d(viewModel().getAddress());
    cardTitle[11] = TextStyles.textAppearance(CarStyles.primaryText, CarSizes.titleTextSize);
    f_2 cardTitleView = new f_2(MultiSizeTextView.class, cardTitle);

    m[] subtitle = new m[12];
    subtitle[0] = v.B(matchParent);
    subtitle[1] = v.r(wrapContent);
    subtitle[2] = v.i(CarSizes.defaultPadding);
    subtitle[3] = v.f(CarSizes.textPadding);
    subtitle[4] = v.e(CarSizes.defaultPadding);
    subtitle[5] = v.t(centerVertical);
    // Tied to hasSubtitle(), which ArrivalViewModelImpl reports as false for home, work or missing
    // places.
    subtitle[6] = v.s(viewModel().hasSubtitle());
    subtitle[7] = cm.a(CarWidgetProperty.PREFERRED_TEXT_SIZES, INFO_TEXT_SIZES,
        com.google.android.libraries.curvular.a_2.e);
    subtitle[8] = v.F(maxLines);
    com.google.android.libraries.curvular.j.a_2 subtitleHeight =
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(52.0)
            ? (com.google.common.o.a_2.a(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 13313);
    subtitle[9] = cm.a(CarWidgetProperty.AVAILABLE_TEXT_HEIGHT, subtitleHeight,
        com.google.android.libraries.curvular.a_2.e);
    subtitle[10] = v.d(viewModel().getSubtitle());
    subtitle[11] = TextStyles.textAppearance(CarStyles.secondaryText, CarSizes.subtitleTextSize);
    f_2 subtitleView = new f_2(MultiSizeTextView.class, subtitle);

    m[] panorama = new m[5];
    panorama[0] = v.B(matchParent);
    panorama[1] = v.r(wrapContent);
    // Tied to hasPanorama(). getPanoramaCard() returns null whenever that is false, so the image
    // model below may be null.
    panorama[2] = v.s(viewModel().hasPanorama());
    panorama[3] = CarBindings.divider();
    m[] panoramaImage = new m[3];
    panoramaImage[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(108.0)
            ? (com.google.common.o.a_2.a(13824.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 27649));
    panoramaImage[1] = v.a(ImageView.ScaleType.CENTER_CROP);
    panoramaImage[2] = WebImageView.imageModel(viewModel().getPanoramaCard());
    panorama[4] = WebImageView.webImageView(panoramaImage);
    h_2 panoramaView = v.e(panorama);

    m[] routeSummary = new m[8];
    routeSummary[0] = v.B(matchParent);
    routeSummary[1] = v.r(wrapContent);
    routeSummary[2] = v.j(CarSizes.defaultPadding);
    routeSummary[3] = v.e(CarSizes.defaultPadding);
    // Tied to hasRoute(), which in ArrivalViewModelImpl is true exactly when getRouteSummary() is
    // non-null.
    routeSummary[4] = v.s(viewModel().hasRoute());
    routeSummary[5] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params(aq.dj),
        com.google.android.libraries.curvular.a_2.e);
    m[] routeSummaryIcon = new m[6];
    routeSummaryIcon[0] = v.b((af) CarSizes.iconSize);
    routeSummaryIcon[1] = v.a((af) CarSizes.iconSize);
    Integer startCenterVertical = 8388627;
    routeSummaryIcon[2] = v.t(startCenterVertical);
    routeSummaryIcon[3] = v.i(CarSizes.defaultPadding);
    routeSummaryIcon[4] = v.l(NavigationIcons.destinationIcon);
    routeSummaryIcon[5] = v.a(ImageView.ScaleType.CENTER_INSIDE);
    routeSummary[6] = v.i(routeSummaryIcon);
    m[] routeSummaryText = new m[5];
    routeSummaryText[0] = v.r(wrapContent);
    routeSummaryText[1] = v.i(CarSizes.smallPadding);
    routeSummaryText[2] = v.f(CarSizes.defaultPadding);
    routeSummaryText[3] = TextStyles.textAppearance(CarStyles.secondaryText, CarSizes.bodyTextSize);
    routeSummaryText[4] = v.d(viewModel().getRouteSummary());
    routeSummary[7] = v.z(routeSummaryText);
    h_2 routeSummaryView = v.e(routeSummary);

    m[] focusArea = new m[10];
    focusArea[0] = v.m(Integer.valueOf(FOCUS_AREA_ID));
    focusArea[1] = v.B(matchParent);
    focusArea[2] = v.a((af) CarSizes.buttonHeight);
    // The focus-UI flag is read separately for the background, the focus center and the focus
    // area's boolean property. All three reflect its value at build time.
    Boolean focusUiEnabled = CarApiHolder.INSTANCE.isFocusUiEnabled();
    DayNightDrawable background = new DayNightDrawable(
        CarIcons.rippleBackground(null, -1384273465, true, false),
        CarIcons.rippleBackground(null, -1375731713, true, false));
    DayNightDrawable alternateBackground = new DayNightDrawable(
        CarIcons.rippleBackground(null, 385875968, true, false),
        CarIcons.rippleBackground(null, 671088639, true, false));
    // ConditionalDrawable chooses between the two day/night ripple backgrounds according to
    // focusUiEnabled.
    focusArea[3] = v.a(new ConditionalDrawable(focusUiEnabled, background, alternateBackground));
    Boolean centerOnIcon = CarApiHolder.INSTANCE.isFocusUiEnabled();
    Integer focusCenterId = IMAGE_FRAME_FOCUS_ANCHOR_ID;
    Integer noFocusCenter = -1;
    // With focus UI enabled, the focus center is the navigate icon's anchor ID. Otherwise it is
    // -1, held in noFocusCenter.
    focusArea[4] = cm.a(centerOnIcon,
        cm.a(CarWidgetProperty.FOCUS_CENTER, focusCenterId,
            com.google.android.libraries.curvular.a_2.e),
        cm.a(CarWidgetProperty.FOCUS_CENTER, noFocusCenter,
            com.google.android.libraries.curvular.a_2.e));
    focusArea[5] = v.u(Boolean.valueOf(CarApiHolder.INSTANCE.isFocusUiEnabled()));
    focusArea[6] = ClickProperties.onClick(viewModel().getClickResult());
    focusArea[7] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params(aq.dk),
        com.google.android.libraries.curvular.a_2.e);
    m[] navigateIcon = new m[7];
    Boolean enabled = true;
    navigateIcon[0] = v.o(enabled);
    navigateIcon[1] = v.m(Integer.valueOf(IMAGE_FRAME_FOCUS_ANCHOR_ID));
    navigateIcon[2] = v.b((af) CarSizes.actionIconSize);
    navigateIcon[3] = v.a((af) CarSizes.actionIconSize);
    navigateIcon[4] = v.t(startCenterVertical);
    // SRC_IN keeps the icon's shape and fills it with the given color. This yields separate day
    // and night tints from one drawable.
    ag dayNavigateIcon = b_2.a(R.drawable.car_only_ic_navigate, new ac(-12369085),
        PorterDuff.Mode.SRC_IN);
    ag nightNavigateIcon = b_2.a(R.drawable.car_only_ic_navigate, new ac(-2171170),
        PorterDuff.Mode.SRC_IN);
    navigateIcon[5] = v.l(new DayNightDrawable(dayNavigateIcon, nightNavigateIcon));
    navigateIcon[6] = v.a(ImageView.ScaleType.CENTER);
    focusArea[8] = v.i(navigateIcon);
    // Label beside the icon showing the RESTART_NAVIGATION string, styled as primary body text.
    focusArea[9] = v.z(v.o(enabled), v.B(wrapContent), v.r(wrapContent),
        v.i(CarSizes.smallPadding), v.t(startCenterVertical), v.f(CarSizes.textPadding),
        v.c(b_2.d(R.string.RESTART_NAVIGATION)), v.L(enabled),
        TextStyles.textAppearance(CarStyles.primaryText, CarSizes.bodyTextSize));
    f_2 focusAreaView = new f_2(AdjustableFocusRippleCenterFrameLayout.class, focusArea);

    // Visual order is title, subtitle, divider, route summary, divider, session figures, panorama,
    // divider and focus area. The panorama node carries its own leading divider as well.
    return v.j(v.b((af) INLINE_SPACING), v.r(matchParent), v.J(Integer.valueOf(1)),
        cardTitleView, subtitleView, CarBindings.divider(), routeSummaryView,
        CarBindings.divider(), infoView, panoramaView, CarBindings.divider(), focusAreaView);
  }

  /** Returns the bound view model, creating it on first use. */
  private ArrivalViewModel viewModel() {
    // The cached model is created only while the field is null. For a parameterized type, the raw
    // class is passed to e_2.a, so generic arguments never reach it.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ArrivalViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    return u_3;
  }

  /** Builds logging params for the given visual element type, reporting invalid ones. */
  private static Ue3LoggingParams ue3Params(aq veType) {
    // Only clientLeafVe is set here. A non-null veType therefore keeps the third condition false,
    // and no error is logged.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Builds one cell of the session row. It holds a single-line icon, then the label, then the
   * value. Every cell is built the same way, so the three sit alike within their row.
   */
  private static h_2 buildInfoView(
      ag drawable, cf infoLabel, CharSequence infoValue, Ue3LoggingParams ue3Params) {
    m[] value = new m[7];
    Integer wrapContent = -2;
    value[0] = v.r(wrapContent);
    Integer matchParent = -1;
    value[1] = v.B(matchParent);
    Integer minTextSize = 4;
    value[2] = v.X(minTextSize);
    Integer one = 1;
    value[3] = v.F(one);
    // Text that does not fit on its single line is cut with an ellipsis at the end.
    value[4] = v.a(TextUtils.TruncateAt.END);
    value[5] = TextStyles.textAppearance(CarStyles.primaryText, CarSizes.bodyTextSize);
    value[6] = v.d(infoValue);
    h_2 valueView = v.z(value);
    h_2 labelView = v.z(v.r(wrapContent), v.B(matchParent), v.X(minTextSize), v.F(one),
        v.a(TextUtils.TruncateAt.END),
        TextStyles.textAppearance(CarStyles.secondaryText, CarSizes.labelTextSize),
        v.c(infoLabel));
    // The UE3 params are attached to the whole cell, not to the label or value alone.
    return v.j(v.B(Integer.valueOf(0)), v.r(wrapContent), v.c(Float.valueOf(1.0F)), v.J(one),
        cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params, com.google.android.libraries.curvular.a_2.e),
        v.i(v.t(one), v.l(drawable)),
        labelView, valueView);
  }
}
