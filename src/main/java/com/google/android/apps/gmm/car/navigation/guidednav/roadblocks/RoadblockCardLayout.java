/*
 * Builds the node tree for the destination roadblock card. A default-focusing frame holds a card,
 * and the card's column stacks a title and subtitle block, a spacer, a continue button, another
 * spacer and an exit button. Every binding that needs model data reads it from the u_3 instance of
 * RoadblockViewModel, which a() creates the first time it is needed. The shared static id fields
 * tie the pieces together: the root names the continue button as its default focus, and each
 * button names its own icon as its focus center.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.roadblocks;

import android.graphics.PorterDuff;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.navigation.prompt.PromptTextLayout;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the destination roadblock card.
 */
public class RoadblockCardLayout extends bs<RoadblockViewModel> {

  /**
   * The ids are assigned once when the class initializes and are shared by every instance.
   * continueButtonId is both the continue button's id and the root's DEFAULT_FOCUS value, so both
   * places must keep reading the same field.
   */
  private static final int continueButtonId = bq.a();
  private static final int exitButtonId = bq.a();
  /**
   * Set on the continue button's navigate icon and named as that button's FOCUS_CENTER when it is
   * focusable.
   */
  private static final int focusCenterId = bq.a();
  /**
   * Does the same for the exit button's close icon.
   */
  private static final int closeButtonId = bq.a();

  /**
   * Set on both buttons, so changing it changes the continue and exit buttons together.
   */
  private static final aw largeLayoutParams;

  /**
   * Used only as the card's CONTENT_PADDING_TOP.
   */
  private static final aw smallLayoutParams;

  static {
    // Dimensions in dp; non-integer values use the fractional encoding.
    ResponsiveDimension large = new ResponsiveDimension(Alignment.THIRD,
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385), 370);
    // Every value expression here follows one pattern. When the test on the first number is false,
    // the second number is rounded half-even, masked to its low 24 bits and shifted left 8, with
    // 0x11 in the low byte; otherwise a fixed constant is used. The mask keeps the shifted value
    // within an int, so a rounded value above 0xFFFFFF would lose its high bits.
    com.google.android.libraries.curvular.j.a_2 largeBreakpointValue =
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
            ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433);
    // The new FlexDimensionNode takes 400 and the current breakpoints as its tail, so it is
    // prepended to any breakpoints the ResponsiveDimension already held rather than replacing
    // them.
    large.breakpoints = new FlexDimensionNode(largeBreakpointValue, 400, large.breakpoints);
    largeLayoutParams = large;
    ResponsiveDimension small = new ResponsiveDimension(Alignment.THIRD,
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073), 370);
    com.google.android.libraries.curvular.j.a_2 smallBreakpointValue =
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    // Built the same way as the large dimension, with smaller values but the same 370 and 400
    // numbers.
    small.breakpoints = new FlexDimensionNode(smallBreakpointValue, 400, small.breakpoints);
    smallLayoutParams = small;
  }

  @Override
  protected final h_2 a() {
    // Two slots: the default-focus property and the card node, which is filled in at the end. Each
    // array in this method is sized to the exact count of slots it fills, so a slot left unset
    // would stay null.
    m[] rootProperties = new m[2];
    Integer defaultFocusId = continueButtonId;
    rootProperties[0] = cm.a(CarWidgetProperty.DEFAULT_FOCUS, defaultFocusId,
        com.google.android.libraries.curvular.a_2.e);
    // Five slots: two card styles, an iconSize96Dp property, the top padding, and the column,
    // which goes into slot 4 near the end.
    m[] cardProperties = new m[5];
    cardProperties[0] = v.b((af) CarSizes.tallCompactCardStyle);
    cardProperties[1] = v.a((af) CarSizes.smallCardStyle);
    cardProperties[2] = v.i(CarSizes.iconSize96Dp);
    aw paddingTop = RoadblockCardLayout.smallLayoutParams;
    cardProperties[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CONTENT_PADDING_TOP, paddingTop,
        com.google.android.libraries.curvular.a_2.e);
    // Seven slots, filled in order: id, the value named vertical, the text block, a spacer, the
    // continue button, a spacer and the exit button.
    m[] columnProperties = new m[7];
    columnProperties[0] = v.m(Integer.valueOf(CarViewIds.viewIdFirst));
    Integer vertical = 1;
    columnProperties[1] = v.J(vertical);
    // Title and subtitle go in slots 5 and 6, after five layout properties; two of those use
    // iconPadding16Dp.
    m[] textBlockProperties = new m[7];
    textBlockProperties[0] = v.J(vertical);
    textBlockProperties[1] = v.r(Integer.valueOf(0));
    textBlockProperties[2] = v.c(Float.valueOf(1.0F));
    textBlockProperties[3] = v.i(CarSizes.iconPadding16Dp);
    textBlockProperties[4] = v.f(CarSizes.iconPadding16Dp);
    m[] titleProperties = new m[3];
    // startGravity is reused for the subtitle, so both lines share one alignment.
    Integer startGravity = 8388611;
    titleProperties[0] = v.k(startGravity);
    // Lazily creates the view model proxy that the bindings read from.
    if (u_3 == null) {
      Type type = b();
      // A parameterized type cannot be cast to Class, so its raw type is taken instead. The
      // repeated guards below create the instance only if u_3 is still null.
      u_3 = (RoadblockViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[1] = v.d(u_3.getTitle());
    // The title uses the primary text color and the subtitle the secondary one, both at
    // bodyTextSize.
    titleProperties[2] = TextStyles.createTextStyle(CarStyles.primaryTextColor, CarSizes.bodyTextSize);
    textBlockProperties[5] = v.z(titleProperties);
    m[] subtitleProperties = new m[3];
    subtitleProperties[0] = v.k(startGravity);
    if (u_3 == null) {
      Type type = b();
      u_3 = (RoadblockViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleProperties[1] = v.d(u_3.getSubtitle());
    subtitleProperties[2] = TextStyles.createTextStyle(CarStyles.secondaryTextColor, CarSizes.bodyTextSize);
    textBlockProperties[6] = v.z(subtitleProperties);
    columnProperties[2] = v.j(textBlockProperties);
    // A size80Dp spacer between the text and the continue button; a second spacer in slot 5
    // separates the two buttons.
    columnProperties[3] = CarBindings.emptyLayout(v.i(CarSizes.size80Dp));
    // Nine slots: id, size, background, focus center, focusable flag, click handler, icon, prompt
    // text and label.
    m[] continueProperties = new m[9];
    continueProperties[0] = v.m(Integer.valueOf(continueButtonId));
    continueProperties[1] = v.a((af) largeLayoutParams);
    if (u_3 == null) {
      Type type = b();
      u_3 = (RoadblockViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same isFocusable value feeds the background, the focus center and the focusable
    // property, so all three follow one model flag.
    Boolean continueFocusable = u_3.isFocusable();
    // The active and inactive backgrounds each have a day and a night ripple color. The exit
    // button repeats these exact four colors, so changing one button's look means changing both.
    ag continueActiveDay = CarIcons.rippleBackground(null, -1384273465, true, false);
    ag continueActiveNight = CarIcons.rippleBackground(null, -1375731713, true, false);
    ac continueActiveBackground = v.a(new DayNightDrawable(continueActiveDay, continueActiveNight));
    ag continueInactiveDay = CarIcons.rippleBackground(null, 385875968, true, false);
    ag continueInactiveNight = CarIcons.rippleBackground(null, 671088639, true, false);
    // The focusable flag comes first, followed by the active and the inactive day/night
    // backgrounds as the two choices.
    continueProperties[2] = cm.a(continueFocusable, continueActiveBackground,
        v.a(new DayNightDrawable(continueInactiveDay, continueInactiveNight)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (RoadblockViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean continueHasFocusCenter = u_3.isFocusable();
    Integer continueIconId = focusCenterId;
    ac continueFocusCenter = cm.a(CarWidgetProperty.FOCUS_CENTER, continueIconId,
        com.google.android.libraries.curvular.a_2.e);
    Integer noId = -1;
    // When focusable, the focus center names the navigate icon through focusCenterId; the other
    // choice is -1, held in noId, which the exit button reuses.
    continueProperties[3] = cm.a(continueHasFocusCenter, continueFocusCenter,
        cm.a(CarWidgetProperty.FOCUS_CENTER, noId, com.google.android.libraries.curvular.a_2.e));
    if (u_3 == null) {
      Type type = b();
      u_3 = (RoadblockViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    continueProperties[4] = v.u(u_3.isFocusable());
    if (u_3 == null) {
      Type type = b();
      u_3 = (RoadblockViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler is the model's onContinueClicked result, converted by
    // VisualElements.toNode.
    continueProperties[5] = VisualElements.toNode(u_3.onContinueClicked());
    // The icon view carries focusCenterId, uses size64Dp and centered scaling, and shows the
    // navigate drawable with four colors for focus and day/night.
    continueProperties[6] = v.i(v.m(Integer.valueOf(focusCenterId)), v.b((af) CarSizes.size64Dp),
        v.a(ImageView.ScaleType.CENTER),
        v.l(CarIcons.focusableDayNightIcon(R.drawable.car_only_ic_navigate, -13408298, -12417548, -14002490, -1118482)));
    PromptTextLayout promptLayout = new PromptTextLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (RoadblockViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<AdjustableFocusRippleCenterFrameLayout> continueButtonClass = AdjustableFocusRippleCenterFrameLayout.class;
    // The prompt text layout is bound to the model's getPromptViewModel result, with no extra
    // properties.
    continueProperties[7] = v.a(promptLayout, u_3.getPromptViewModel(), new m[0]);
    m[] continueLabelProperties = new m[5];
    continueLabelProperties[0] = v.i(CarSizes.size80Dp);
    // labelGravity and allCaps are shared by both button labels.
    Integer labelGravity = 8388627;
    continueLabelProperties[1] = v.k(labelGravity);
    // The continue label uses the CONTINUE_ROADBLOCKS string in all caps, with the accent color at
    // buttonTextSize. The exit label differs only in its string and color.
    continueLabelProperties[2] = v.W(R.string.CONTINUE_ROADBLOCKS);
    Boolean allCaps = true;
    continueLabelProperties[3] = v.d(allCaps);
    continueLabelProperties[4] = TextStyles.createTextStyle(CarStyles.accentTextColor, CarSizes.buttonTextSize);
    continueProperties[8] = v.z(continueLabelProperties);
    // The continue button becomes an AdjustableFocusRippleCenterFrameLayout node built from its
    // nine properties.
    columnProperties[4] = new com.google.android.libraries.curvular.f.f_2(continueButtonClass, continueProperties);
    columnProperties[5] = CarBindings.emptyLayout(v.i(CarSizes.size80Dp));
    // Eight slots, one fewer than the continue button because the exit button has no prompt text;
    // otherwise the order matches slot for slot.
    m[] exitProperties = new m[8];
    exitProperties[0] = v.m(Integer.valueOf(exitButtonId));
    exitProperties[1] = v.a((af) largeLayoutParams);
    if (u_3 == null) {
      Type type = b();
      u_3 = (RoadblockViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean exitFocusable = u_3.isFocusable();
    ag exitActiveDay = CarIcons.rippleBackground(null, -1384273465, true, false);
    ag exitActiveNight = CarIcons.rippleBackground(null, -1375731713, true, false);
    ac exitActiveBackground = v.a(new DayNightDrawable(exitActiveDay, exitActiveNight));
    ag exitInactiveDay = CarIcons.rippleBackground(null, 385875968, true, false);
    ag exitInactiveNight = CarIcons.rippleBackground(null, 671088639, true, false);
    exitProperties[2] = cm.a(exitFocusable, exitActiveBackground,
        v.a(new DayNightDrawable(exitInactiveDay, exitInactiveNight)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (RoadblockViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean exitHasFocusCenter = u_3.isFocusable();
    Integer closeIconId = RoadblockCardLayout.closeButtonId;
    // The exit button's focus center names the close icon through closeButtonId, with -1 as the
    // other choice.
    exitProperties[3] = cm.a(exitHasFocusCenter,
        cm.a(CarWidgetProperty.FOCUS_CENTER, closeIconId, com.google.android.libraries.curvular.a_2.e),
        cm.a(CarWidgetProperty.FOCUS_CENTER, noId, com.google.android.libraries.curvular.a_2.e));
    if (u_3 == null) {
      Type type = b();
      u_3 = (RoadblockViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    exitProperties[4] = v.u(u_3.isFocusable());
    if (u_3 == null) {
      Type type = b();
      u_3 = (RoadblockViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<AdjustableFocusRippleCenterFrameLayout> exitButtonClass = AdjustableFocusRippleCenterFrameLayout.class;
    // rootClass is used only for the node returned at the end.
    Class<DefaultFocusingFrameLayout> rootClass = DefaultFocusingFrameLayout.class;
    exitProperties[5] = VisualElements.toNode(u_3.onExitClicked());
    m[] closeIconProperties = new m[4];
    closeIconProperties[0] = v.m(Integer.valueOf(RoadblockCardLayout.closeButtonId));
    closeIconProperties[1] = v.b((af) CarSizes.size64Dp);
    closeIconProperties[2] = v.a(ImageView.ScaleType.CENTER);
    // SRC_IN keeps only the close icon's shape and fills it with the day or night color; the pair
    // is then combined with secondaryTextColor.
    ag closeIconDay = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_close,
        new com.google.android.libraries.curvular.j.ac(-12369085), PorterDuff.Mode.SRC_IN);
    ag closeIconNight = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_ic_close,
        new com.google.android.libraries.curvular.j.ac(-2171170), PorterDuff.Mode.SRC_IN);
    closeIconProperties[3] = v.l(com.google.android.libraries.curvular.j.b_2.a(
        new DayNightDrawable(closeIconDay, closeIconNight), CarStyles.secondaryTextColor));
    exitProperties[6] = v.i(closeIconProperties);
    // The exit label is built inline with the same size, gravity and all-caps setting as the
    // continue label, but uses the EXIT_NAVIGATION text and the secondary color.
    exitProperties[7] = v.z(v.i(CarSizes.size80Dp), v.k(labelGravity),
        v.W(Integer.valueOf(R.string.EXIT_NAVIGATION)), v.d(allCaps),
        TextStyles.createTextStyle(CarStyles.secondaryTextColor, CarSizes.buttonTextSize));
    columnProperties[6] = new com.google.android.libraries.curvular.f.f_2(exitButtonClass, exitProperties);
    // The finished column fills the card's last slot.
    cardProperties[4] = v.j(columnProperties);
    Class cardClass = CardView.class;
    m[] cardStyleProperties = new m[1];
    DayNightColor cardBackground = CarStyles.yellowStyle;
    // The card background color is CarStyles.yellowStyle.
    cardStyleProperties[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
        cardBackground, com.google.android.libraries.curvular.a_2.e);
    // The card node is created with its background property and then given the five card
    // properties; the cast expects that call to yield an h_2.
    rootProperties[1] = (h_2) new com.google.android.libraries.curvular.f.f_2(cardClass, cardStyleProperties)
        .a(cardProperties);
    // The DefaultFocusingFrameLayout root holds the default-focus property and the card.
    return new com.google.android.libraries.curvular.f.f_2(rootClass, rootProperties);
  }
}
