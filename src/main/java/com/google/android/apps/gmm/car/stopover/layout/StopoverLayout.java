/*
 * Builds the declarative view tree for the stopover card, and the fixed FrameLayout params the
 * card is placed with. The tree is a DefaultFocusingFrameLayout root whose one child lists a
 * tappable destination panel, an empty layout sized size80Dp, and a dismiss row. Every data-driven
 * property reads the bound StopoverViewModel. a() resolves it from the type returned by b()
 * whenever the inherited u_3 field is still null. isNavigating feeds the backgrounds and focus
 * properties, and isVisible feeds properties on the indicator, navigate icon and text column. The
 * two click properties take what onPlaceDetailsRefresh and onDismiss return.
 */
package com.google.android.apps.gmm.car.stopover.layout;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.stopover.viewmodel.StopoverViewModel;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StopoverLayout
  extends bs<StopoverViewModel>
{
  /**
   * Each id comes from its own bq.a() call during class initialization. idPrimaryText is given to
   * the navigate icon and named by the root's DEFAULT_FOCUS and the focus-center properties.
   * idSecondaryText is given to the indicator and used as a focus target. idClose goes to the
   * close icon and idContainer to the root.
   */
  private static final int idPrimaryText = bq.a();
  private static final int idClose = bq.a();
  private static final int idSecondaryText = bq.a();
  private static final int idContainer = bq.a();
  // 320dp
  private static final aw widthSpec = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(320.0)
      ? (com.google.common.o.a_2.a(40960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 81921);
  
  /**
   * Sizes the card with the shared 320dp widthSpec and a 192dp height, both resolved to pixels
   * against carContext.context. Gravity 80 is Gravity.BOTTOM, so the card sits at the bottom of
   * its FrameLayout parent.
   */
  public static FrameLayout.LayoutParams createLayoutParams(CarContext carContext)
  {
    // The height is 192dp.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthSpec.c(carContext.context),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(192.0)
        ? (com.google.common.o.a_2.a(24576.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 49153).c(carContext.context));
    int margin = CarSizes.iconPadding16Dp.c(carContext.context);
    // Left, right and bottom margins share the iconPadding16Dp value; only the top margin comes
    // from CarSizes.defaultStateTint.
    layoutParams.setMargins(margin, CarSizes.defaultStateTint.b(carContext.context), margin, margin);
    layoutParams.gravity = 80;
    return layoutParams;
  }
  
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a()
  {
    // Ten slots for the destination panel, filled in order: the 128dp size, the background, the
    // click, two focus-center properties, an isNavigating property, the UE3 params, the indicator,
    // the navigate icon and the text column.
    m[] destinationProperties = new m[10];
    // 128dp
    int destinationHeight = !com.google.common.o.a_2.a(128.0)
        ? (com.google.common.o.a_2.a(16384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 32769;
    // The constant 32769 equals 128 × 256 + 1: the dp value sits above the low byte, and the low
    // byte holds 1. The other branch rounds 16384 (128 × 128) half-even, keeps its low 24 bits,
    // shifts them left 8 and ors in 0x11. The 320, 192, 64, 24, 16 and 8dp values follow the same
    // pattern; for example, 81921 = 320 × 256 + 1 and 4097 = 16 × 256 + 1.
    destinationProperties[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(destinationHeight));
    // The view model is resolved lazily from the bound type before each use.
    if (u_3 == null) {
      // If b() returns a ParameterizedType, only its raw type is passed on; any other Type is cast
      // directly to Class before e_2.a receives it.
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean navigating = u_3.isNavigating();
    // The panel background comes as two DayNightDrawable pairs, one for navigating and one for
    // idle. Each pair holds a day ripple and a night ripple built with the flags true and false.
    ag navigatingDayBackground = CarIcons.rippleBackground(null, -1384273465, true, false);
    ag navigatingNightBackground = CarIcons.rippleBackground(null, -1375731713, true, false);
    ac navigatingBackground = v.a(new DayNightDrawable(navigatingDayBackground, navigatingNightBackground));
    ag idleDayBackground = CarIcons.rippleBackground(null, 385875968, true, false);
    ag idleNightBackground = CarIcons.rippleBackground(null, 671088639, true, false);
    // cm.a receives isNavigating with the navigating pair first and the idle pair second.
    destinationProperties[1] = cm.a(navigating, navigatingBackground, v.a(new DayNightDrawable(idleDayBackground, idleNightBackground)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The click property is built from the dk that onPlaceDetailsRefresh returns. In
    // StopoverViewModelImpl that method advances the directions state machine.
    destinationProperties[2] = VisualElements.onClick(u_3.onPlaceDetailsRefresh());
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean navigatingForFocus = u_3.isNavigating();
    Integer primaryTextId = idPrimaryText;
    ac primaryFocus = cm.a(CarWidgetProperty.FOCUS_CENTER, primaryTextId, com.google.android.libraries.curvular.a_2.e);
    Integer minusOne = -1;
    // The first focus-center property pairs isNavigating with idPrimaryText and, as the other
    // value, the id -1.
    destinationProperties[3] = cm.a(navigatingForFocus, primaryFocus, cm.a(CarWidgetProperty.FOCUS_CENTER, minusOne, com.google.android.libraries.curvular.a_2.e));
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean navigatingForSecondFocus = u_3.isNavigating();
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean visible = u_3.isVisible();
    Integer secondaryTextId = idSecondaryText;
    ac secondaryFocus = cm.a(CarWidgetProperty.FOCUS_CENTER, secondaryTextId, com.google.android.libraries.curvular.a_2.e);
    Integer fallbackFocusId = idPrimaryText;
    // The second focus-center property nests an isVisible pair (idSecondaryText, or idPrimaryText
    // as fallback) inside the isNavigating pair, whose other value is again -1. isNavigating and
    // isVisible are fetched again for each property rather than reused.
    destinationProperties[4] = cm.a(navigatingForSecondFocus, cm.a(visible, secondaryFocus, cm.a(CarWidgetProperty.FOCUS_CENTER, fallbackFocusId, com.google.android.libraries.curvular.a_2.e)),
        cm.a(CarWidgetProperty.FOCUS_CENTER, minusOne, com.google.android.libraries.curvular.a_2.e));
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    destinationProperties[5] = v.u(u_3.isNavigating());
    ParamsBuilder2 destinationParamsBuilder = Ue3LoggingParams.builder();
    destinationParamsBuilder.clientLeafVe = aq.gV;
    Ue3LoggingParams destinationParams = destinationParamsBuilder.build();
    // The check logs an error but does not throw, and the params are attached either way. It fires
    // only when bf.a holds for both server fields and clientLeafVe is null; clientLeafVe was set
    // to aq.gV just before.
    if (bf.a(destinationParams.serverEi) && bf.a(destinationParams.serverVed) && destinationParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    destinationProperties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, destinationParams,
        com.google.android.libraries.curvular.a_2.e);
    // The indicator carries idSecondaryText, iconSize, -1, gravity 17 (the value of
    // Gravity.CENTER), iconInset16Dp and, last, the isVisible value.
    m[] indicatorProperties = new m[6];
    indicatorProperties[0] = v.m(Integer.valueOf(idSecondaryText));
    indicatorProperties[1] = v.b((af) CarSizes.iconSize);
    indicatorProperties[2] = v.r(minusOne);
    indicatorProperties[3] = v.t(Integer.valueOf(17));
    indicatorProperties[4] = v.a((Object) CarSizes.iconInset16Dp);
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    indicatorProperties[5] = v.s(u_3.isVisible());
    destinationProperties[7] = v.m(indicatorProperties);
    m[] navigateIconProperties = new m[7];
    navigateIconProperties[0] = v.m(Integer.valueOf(idPrimaryText));
    navigateIconProperties[1] = v.b((af) CarSizes.iconSize);
    navigateIconProperties[2] = v.a((af) CarSizes.iconSize);
    // 8388659 is the value of Gravity.START | Gravity.TOP; the text column reuses it.
    Integer startTopGravity = 8388659;
    navigateIconProperties[3] = v.t(startTopGravity);
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The navigate icon gets the same isVisible value through v.r, where the indicator used v.s.
    navigateIconProperties[4] = v.r(u_3.isVisible());
    navigateIconProperties[5] = v.l(CarIcons.focusableDayNightIcon(R.drawable.car_only_ic_navigate, -13408298, -12417548, -14002490, -1118482));
    navigateIconProperties[6] = v.a(ImageView.ScaleType.CENTER);
    destinationProperties[8] = v.i(navigateIconProperties);
    // Ten text column slots: layout values, the start-top gravity, isVisible, the CONTINUE_TO
    // label, the tertiary text and the details row.
    m[] textColumnProperties = new m[10];
    Integer one = 1;
    textColumnProperties[0] = v.J(one);
    textColumnProperties[1] = v.d(CarSizes.iconInset16Dp);
    textColumnProperties[2] = v.i(CarSizes.size80Dp);
    // 16dp
    int columnMargin = !com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    textColumnProperties[3] = v.f(new com.google.android.libraries.curvular.j.a_2(columnMargin));
    // 8dp
    int columnSpacing = !com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    textColumnProperties[4] = v.j(new com.google.android.libraries.curvular.j.a_2(columnSpacing));
    textColumnProperties[5] = v.t(startTopGravity);
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    textColumnProperties[6] = v.r(u_3.isVisible());
    // The CONTINUE_TO label is styled with the white gradient. The tertiary text below it uses the
    // blue gradient, and in StopoverViewModelImpl it is the second item's title.
    textColumnProperties[7] = v.z(v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.CONTINUE_TO)), v.k(Integer.valueOf(48)),
        v.F(one), TextStyles.createTextStyle(CarStyles.whiteGradientStyle, CarSizes.iconSize36Dp));
    m[] tertiaryTextProperties = new m[4];
    // The tertiary text passes -2 here, where most sibling children pass -1.
    tertiaryTextProperties[0] = v.r(Integer.valueOf(-2));
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    tertiaryTextProperties[1] = v.d(u_3.getTertiaryText());
    tertiaryTextProperties[2] = v.F(one);
    tertiaryTextProperties[3] = TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.iconSize36Dp);
    textColumnProperties[8] = v.z(tertiaryTextProperties);
    m[] detailsRowProperties = new m[5];
    detailsRowProperties[0] = v.J(Integer.valueOf(0));
    // 16 is the value of Gravity.CENTER_VERTICAL; the dismiss text reuses it twice.
    Integer centerVertical = 16;
    detailsRowProperties[1] = v.k(centerVertical);
    m[] distanceTextProperties = new m[4];
    distanceTextProperties[0] = v.r(minusOne);
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    distanceTextProperties[1] = v.d(u_3.getDistanceText());
    distanceTextProperties[2] = TextStyles.createTextStyle(CarStyles.whiteGradientStyle, CarSizes.iconSize36Dp);
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The distance text also carries the state's icon from getIcon.
    distanceTextProperties[3] = v.c(u_3.getIcon());
    detailsRowProperties[2] = v.z(distanceTextProperties);
    m[] separatorProperties = new m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean hasDistance = cm.a(u_3.getDistanceText());
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The separator's first property is derived through cm.b from both hasDistance and cm.a of the
    // summary text. Both texts are therefore read here as well as in their own views.
    separatorProperties[0] = v.r(cm.b(hasDistance, cm.a(u_3.getSummaryText())));
    separatorProperties[1] = v.r(minusOne);
    separatorProperties[2] = TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.iconSize36Dp);
    // The separator text is a middle dot (U+00B7) padded by one space on each side.
    separatorProperties[3] = v.d(" \u00b7 ");
    detailsRowProperties[3] = v.z(separatorProperties);
    m[] summaryTextProperties = new m[3];
    summaryTextProperties[0] = v.r(minusOne);
    summaryTextProperties[1] = TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.iconSize36Dp);
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Class<AdjustableFocusRippleCenterFrameLayout> destinationViewClass = AdjustableFocusRippleCenterFrameLayout.class;
    summaryTextProperties[2] = v.d(u_3.getSummaryText());
    detailsRowProperties[4] = v.z(summaryTextProperties);
    textColumnProperties[9] = v.j(detailsRowProperties);
    destinationProperties[9] = v.j(textColumnProperties);
    com.google.android.libraries.curvular.f.f_2 destinationView = new com.google.android.libraries.curvular.f.f_2(destinationViewClass, destinationProperties);
    // The dismiss row uses seven slots: the 64dp size, the background, the click from onDismiss,
    // an isNavigating property, the UE3 params, the close icon and the DISMISS text.
    m[] dismissProperties = new m[7];
    // 64dp
    int dismissHeight = !com.google.common.o.a_2.a(64.0)
        ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385;
    dismissProperties[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(dismissHeight));
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean navigatingForDismiss = u_3.isNavigating();
    ag dismissNavigatingDayBackground = CarIcons.rippleBackground(null, -1384273465, true, false);
    ag dismissNavigatingNightBackground = CarIcons.rippleBackground(null, -1375731713, true, false);
    ac dismissNavigatingBackground = v.a(new DayNightDrawable(dismissNavigatingDayBackground, dismissNavigatingNightBackground));
    ag dismissIdleDayBackground = CarIcons.rippleBackground(null, 385875968, true, false);
    ag dismissIdleNightBackground = CarIcons.rippleBackground(null, 671088639, true, false);
    // The dismiss row uses the same four colour ints and the same flags as the destination panel's
    // background.
    dismissProperties[1] = cm.a(navigatingForDismiss, dismissNavigatingBackground, v.a(new DayNightDrawable(dismissIdleDayBackground, dismissIdleNightBackground)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // In StopoverViewModelImpl, onDismiss pops the view stack within a single update batch; its dk
    // becomes this click property.
    dismissProperties[2] = VisualElements.onClick(u_3.onDismiss());
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    dismissProperties[3] = v.u(u_3.isNavigating());
    ParamsBuilder2 dismissParamsBuilder = Ue3LoggingParams.builder();
    // The same validation as the panel, with a different aq constant as the leaf VE.
    dismissParamsBuilder.clientLeafVe = aq.gU;
    Ue3LoggingParams dismissParams = dismissParamsBuilder.build();
    if (bf.a(dismissParams.serverEi) && bf.a(dismissParams.serverVed) && dismissParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    dismissProperties[4] = cm.a(ViewPropertyKey.UE3_PARAMS, dismissParams,
        com.google.android.libraries.curvular.a_2.e);
    m[] closeIconProperties = new m[7];
    closeIconProperties[0] = v.m(Integer.valueOf(idClose));
    closeIconProperties[1] = v.b((af) CarSizes.iconSize);
    closeIconProperties[2] = v.a((af) CarSizes.iconSize);
    // 8388627 is the value of Gravity.START | Gravity.CENTER_VERTICAL.
    closeIconProperties[3] = v.t(Integer.valueOf(8388627));
    if (u_3 == null) {
      Type type = b();
      u_3 = (StopoverViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean navigatingForClose = u_3.isNavigating();
    // The close icon reuses the four background colours but passes false as the third
    // rippleBackground argument, where the panel and dismiss row pass true.
    ag closeNavigatingDayBackground = CarIcons.rippleBackground(null, -1384273465, false, false);
    ag closeNavigatingNightBackground = CarIcons.rippleBackground(null, -1375731713, false, false);
    ac closeNavigatingBackground = v.a(new DayNightDrawable(closeNavigatingDayBackground, closeNavigatingNightBackground));
    ag closeIdleDayBackground = CarIcons.rippleBackground(null, 385875968, false, false);
    ag closeIdleNightBackground = CarIcons.rippleBackground(null, 671088639, false, false);
    closeIconProperties[4] = cm.a(navigatingForClose, closeNavigatingBackground, v.a(new DayNightDrawable(closeIdleDayBackground, closeIdleNightBackground)));
    // The close drawable is tinted once for day and once for night with PorterDuff SRC_IN, which
    // keeps the tint colour only where the drawable is opaque. The icon's shape stays the same and
    // only its colour changes.
    ag closeDayIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_close,
        new com.google.android.libraries.curvular.j.ac(-12369085), PorterDuff.Mode.SRC_IN);
    ag closeNightIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_close,
        new com.google.android.libraries.curvular.j.ac(-2171170), PorterDuff.Mode.SRC_IN);
    closeIconProperties[5] = v.l(new DayNightDrawable(closeDayIcon, closeNightIcon));
    closeIconProperties[6] = v.a(ImageView.ScaleType.CENTER);
    dismissProperties[5] = v.i(closeIconProperties);
    m[] dismissTextProperties = new m[7];
    dismissTextProperties[0] = v.i(CarSizes.size80Dp);
    // 24dp
    int dismissTextMargin = !com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
    Class<AdjustableFocusRippleCenterFrameLayout> dismissViewClass = AdjustableFocusRippleCenterFrameLayout.class;
    Class<DefaultFocusingFrameLayout> rootViewClass = DefaultFocusingFrameLayout.class;
    dismissTextProperties[1] = v.f(new com.google.android.libraries.curvular.j.a_2(dismissTextMargin));
    dismissTextProperties[2] = v.t(centerVertical);
    dismissTextProperties[3] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.DISMISS));
    dismissTextProperties[4] = v.a(TextUtils.TruncateAt.END);
    dismissTextProperties[5] = v.k(centerVertical);
    dismissTextProperties[6] = TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.iconSize36Dp);
    dismissProperties[6] = v.z(dismissTextProperties);
    com.google.android.libraries.curvular.f.f_2 dismissView = new com.google.android.libraries.curvular.f.f_2(dismissViewClass, dismissProperties);
    m[] rootProperties = new m[4];
    rootProperties[0] = v.m(Integer.valueOf(idContainer));
    Integer defaultFocusId = idPrimaryText;
    rootProperties[1] = cm.a(CarWidgetProperty.DEFAULT_FOCUS, defaultFocusId, com.google.android.libraries.curvular.a_2.e);
    rootProperties[2] = v.t(Integer.valueOf(80));
    // The order of the children matters: the panel, the empty size80Dp layout, then the dismiss
    // row, after the v.J value.
    rootProperties[3] = v.j(v.J(one), destinationView, CarBindings.emptyLayout(v.i(CarSizes.size80Dp)), dismissView);
    return new com.google.android.libraries.curvular.f.f_2(rootViewClass, rootProperties);
  }
}
