/*
 * Describes the base transition layout as nested arrays of properties. The root holds a gradient
 * image and a DefaultFocusingFrameLayout, and the frame holds two CardViews and a footer. Each
 * node gets an id from TransitionHolder. The gradient's drawable slot receives the satellite flag
 * read from the view model, together with two gradient drawables.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.aw;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Implements the base layout for child transitions. */
public final class CarTransitionLayout extends bs<SatelliteToggleModel> {

  /**
   * The tree is built top-down into fixed-size arrays whose lengths equal the number of slots
   * filled, so adding a property means growing its array as well.
   */
  @Override
  protected com.google.android.libraries.curvular.f.h_2 a() {
    m[] rootProperties = new m[5];
    rootProperties[0] = com.google.android.libraries.curvular.v.l(Boolean.valueOf(false));
    // -1 is Android's ViewGroup.LayoutParams.MATCH_PARENT value; this one boxed Integer is reused
    // in root slots 1 and 2 and in gradient slot 1.
    Integer matchParent = -1;
    rootProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
    rootProperties[2] = com.google.android.libraries.curvular.v.B(matchParent);
    // The gradient image takes five properties: its id, matchParent, a size pair, its drawable and
    // its scale type.
    m[] gradientProperties = new m[5];
    gradientProperties[0] =
        com.google.android.libraries.curvular.v.m(Integer.valueOf(TransitionHolder.imageId));
    gradientProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
    // The same two-element size array is passed as both constructor arguments; the footer repeats
    // this pattern at its own size pair.
    aw[] gradientWidths = {CarSizes.tallCardStyle, CarSizes.iconSize96DpFocus};
    gradientProperties[2] = com.google.android.libraries.curvular.v.b(
        (com.google.android.libraries.curvular.j.af)
            new com.google.android.libraries.curvular.j.h_2(gradientWidths, gradientWidths));
    // The view model is resolved only while u_3 is null and then kept there. When b() reports a
    // ParameterizedType, its raw type is used instead, because a ParameterizedType is not itself a
    // Class.
    if (u_3 == null) {
      Type type = b();
      u_3 = (SatelliteToggleModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The flag is read once per call and passed on as a plain Boolean value.
    Boolean satelliteEnabled = u_3.isSatelliteEnabled();
    // The night gradient is referenced twice: once on its own here, and once paired with the day
    // gradient below.
    com.google.android.libraries.curvular.f.ac nightGradientSource =
        com.google.android.libraries.curvular.v.l(
            com.google.android.libraries.curvular.j.b_2.c(R.drawable.car_only_sidegradient_night));
    com.google.android.libraries.curvular.j.ag dayGradient =
        com.google.android.libraries.curvular.j.b_2.c(R.drawable.car_only_sidegradient_day);
    com.google.android.libraries.curvular.j.ag nightGradient =
        com.google.android.libraries.curvular.j.b_2.c(R.drawable.car_only_sidegradient_night);
    // The satellite flag is passed with two alternatives: the night-only gradient, and a
    // DayNightDrawable built from the day and night gradients.
    gradientProperties[3] = cm.a(satelliteEnabled, nightGradientSource,
        com.google.android.libraries.curvular.v.l(new DayNightDrawable(dayGradient, nightGradient)));
    // FIT_XY stretches the gradient to fill the view's bounds, ignoring its aspect ratio.
    gradientProperties[4] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.FIT_XY);
    rootProperties[3] = com.google.android.libraries.curvular.v.i(gradientProperties);
    // The frame has four slots: its id, the first card, the second card and the footer.
    m[] frameProperties = new m[4];
    frameProperties[0] =
        com.google.android.libraries.curvular.v.m(Integer.valueOf(TransitionHolder.cardId));
    m[] firstCardProperties = new m[3];
    firstCardProperties[0] =
        com.google.android.libraries.curvular.v.m(Integer.valueOf(TransitionHolder.innerCardId));
    // Packed dimension value for an elevation of 0.0.
    int firstElevation = !com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    com.google.android.libraries.curvular.j.a_2 firstElevationValue =
        new com.google.android.libraries.curvular.j.a_2(firstElevation);
    firstCardProperties[1] = cm.a(
        com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, firstElevationValue,
        com.google.android.libraries.curvular.a_2.e);
    // 0 as an ARGB color int has zero alpha, so it is fully transparent; both cards'
    // CARD_BACKGROUND_COLOR properties use it.
    Integer transparent = 0;
    firstCardProperties[2] = cm.a(
        com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, transparent,
        com.google.android.libraries.curvular.a_2.e);
    // The card's one-entry style array carries CarStyles.yellowStyle under CARD_BACKGROUND_COLOR,
    // the same key the card's properties set to transparent.
    Class firstCardClass = CardView.class;
    m[] firstCardStyle = new m[1];
    DayNightColor firstCardColor = CarStyles.yellowStyle;
    firstCardStyle[0] = cm.a(
        com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, firstCardColor,
        com.google.android.libraries.curvular.a_2.e);
    // The first card goes in frame slot 1, right after the frame's id.
    frameProperties[1] = (com.google.android.libraries.curvular.f.h_2)
        new com.google.android.libraries.curvular.f.f_2(firstCardClass, firstCardStyle)
            .a(firstCardProperties);
    // The second card mirrors the first except for its id. Its elevation expression is identical,
    // so both cards get the same value.
    m[] secondCardProperties = new m[3];
    secondCardProperties[0] =
        com.google.android.libraries.curvular.v.m(Integer.valueOf(TransitionHolder.secondCardId));
    // Packed dimension value for an elevation of 0.0.
    int secondElevation = !com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    // frameClass is used only when the root's last slot is built, as the class of the node that
    // holds frameProperties.
    Class<DefaultFocusingFrameLayout> frameClass = DefaultFocusingFrameLayout.class;
    com.google.android.libraries.curvular.j.a_2 secondElevationValue =
        new com.google.android.libraries.curvular.j.a_2(secondElevation);
    secondCardProperties[1] = cm.a(
        com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, secondElevationValue,
        com.google.android.libraries.curvular.a_2.e);
    secondCardProperties[2] = cm.a(
        com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, transparent,
        com.google.android.libraries.curvular.a_2.e);
    Class secondCardClass = CardView.class;
    m[] secondCardStyle = new m[1];
    DayNightColor secondCardColor = CarStyles.yellowStyle;
    secondCardStyle[0] = cm.a(
        com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, secondCardColor,
        com.google.android.libraries.curvular.a_2.e);
    frameProperties[2] = (com.google.android.libraries.curvular.f.h_2)
        new com.google.android.libraries.curvular.f.f_2(secondCardClass, secondCardStyle)
            .a(secondCardProperties);
    // The footer takes three properties: its id, CarSizes.defaultSizeSpecs and a size pair built
    // like the gradient's.
    m[] footerProperties = new m[3];
    footerProperties[0] =
        com.google.android.libraries.curvular.v.m(Integer.valueOf(TransitionHolder.footerId));
    footerProperties[1] = com.google.android.libraries.curvular.v.n(CarSizes.defaultSizeSpecs);
    aw[] footerWidths = {CarSizes.tallCardStyle, CarSizes.iconSize96DpFocus};
    footerProperties[2] = com.google.android.libraries.curvular.v.o(
        new com.google.android.libraries.curvular.j.h_2(footerWidths, footerWidths));
    // The footer is the last frame child, in slot 3.
    frameProperties[3] = com.google.android.libraries.curvular.v.e(footerProperties);
    // The frame fills the last root slot, after the gradient image in slot 3.
    rootProperties[4] = new com.google.android.libraries.curvular.f.f_2(frameClass, frameProperties);
    // Passes all five root properties through the same call that wraps the footer properties, and
    // returns its result.
    return com.google.android.libraries.curvular.v.e(rootProperties);
  }
}
