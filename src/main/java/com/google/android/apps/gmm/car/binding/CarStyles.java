/*
 * Holds the car UI's fixed colors as static constants. Some are plain ARGB ints built by
 * compositing a translucent foreground over an opaque background. The rest are DayNightColor pairs
 * holding one value for day and one for night, a few of them built from those composited ints.
 * Everything is computed once when the class initializes, in textual order. getStyleForMode maps a
 * Tags value to one of three pairs, two of which are private and reachable only through it, and
 * otherwise returns the caller's default.
 */
package com.google.android.apps.gmm.car.binding;

import android.support.v4.graphics.ColorUtils;

import f.meta.RuntimeMarker;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.libraries.curvular.drawable.ColorStateValue;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.maps.routing2.Tags;

/**
 * Day and night color pairs used by the car UI.
 */
public final class CarStyles {

  /**
   * Colors composited over their background colors. These are declared first because some of the
   * styles below are built from them.
   */
  public static final int whiteTextColor = ColorUtils.compositeColors(0xffffffff, 0xff0f9d58);
  /**
   * compositeColors blends the first color over the second using the first's alpha. Where that
   * alpha is 0xff, as in whiteTextColor, the result is just the foreground, 0xffffffff; the 0xde
   * alpha here lets about 13 percent of the background show through.
   */
  public static final int whiteTextColorFaded = ColorUtils.compositeColors(0xdeffffff, 0xff085a2b);
  private static final int darkTextColor = ColorUtils.compositeColors(0xffffffff, 0xff757575);
  private static final int darkTextColorFaded = ColorUtils.compositeColors(0xdeffffff, 0xff5a5a5a);
  public static final int grayTextColor = ColorUtils.compositeColors(0xccffffff, 0xff0b8043);
  public static final int grayTextColorFaded = ColorUtils.compositeColors(0x94ffffff, 0xff0c4d28);
  public static final int whiteOnBlueBackground = ColorUtils.compositeColors(0xffffffff, 0xff0b8043);
  public static final int translucentWhiteOnBlue = ColorUtils.compositeColors(0x59ffffff, 0xff0b8043);
  public static final int whiteOnGrayBackground = ColorUtils.compositeColors(0xdeffffff, 0xff0c4d28);
  public static final int translucentWhiteOnGray = ColorUtils.compositeColors(0x40ffffff, 0xff0c4d28);
  public static final int whiteOnGreenBackground = ColorUtils.compositeColors(0xffffffff, 0xff616161);
  public static final int translucentWhiteOnGreen = ColorUtils.compositeColors(0x59ffffff, 0xff616161);
  public static final int whiteOnRedBackground = ColorUtils.compositeColors(0xdeffffff, 0xff4d4d4d);
  /**
   * The 0x40 alpha lets roughly three quarters of 0xff4d4d4d show through.
   */
  public static final int translucentWhiteOnRed = ColorUtils.compositeColors(0x40ffffff, 0xff4d4d4d);

  /**
   * Colors for day and night.
   */
  public static final DayNightColor blueStyle = new DayNightColor(new ColorValue(0xffffffff),
      new ColorValue(0xff343f48));

  public static final DayNightColor grayStyle = new DayNightColor(new ColorValue(0xff5f6368),
      new ColorValue(0xffe8eaed));

  public static final DayNightColor lightGrayStyle = new DayNightColor(
      new ColorValue(0xffe8eaed), new ColorValue(0xff313a41));

  public static final DayNightColor translucentStyle = new DayNightColor(
      new ColorValue(0x39e8eaed), new ColorValue(0x3f313a41));

  public static final DayNightColor darkGrayStyle = new DayNightColor(
      new ColorValue(0xff5f6368), new ColorValue(0xffe8eaed));

  public static final DayNightColor paleStyle = new DayNightColor(
      new ColorValue(0x3f5f6368), new ColorValue(0x3fe8eaed));

  public static final DayNightColor pinkStyle = new DayNightColor(
      new ColorValue(0xffdadce0), new ColorValue(0xff313a41));

  public static final DayNightColor yellowStyle = new DayNightColor(
      new ColorValue(0xfffafafa), new ColorValue(0xff172026));

  public static final DayNightColor translucentGreenStyle = new DayNightColor(
      new ColorValue(0x1f000000), new ColorValue(0x1fffffff));

  // Constructed without being stored.
  static {
    new DayNightColor(
        new ColorValue(ColorUtils.compositeColors(0x1f000000, 0xfffafafa)),
        new ColorValue(ColorUtils.compositeColors(0x1fffffff, 0xff172026)));
  }

  public static final DayNightColor salmonStyle = new DayNightColor(
      new ColorValue(0xfff8f9fa), new ColorValue(0xff3d4654));

  public static final DayNightColor whiteBlueStyle = new DayNightColor(
      new ColorValue(0xffe8eaed), new ColorValue(0xff343f48));

  /**
   * The declared type is ColorValue2, so callers see this pair only as a ColorValue2, not as a
   * DayNightColor.
   */
  public static final ColorValue2 lavenderStyle = new DayNightColor(
      new ColorValue(0xff6a6c6f), new ColorValue(0xff9aa0a6));

  /**
   * Same colors as grayStyle and darkGrayStyle, but a separate instance, so an identity comparison
   * tells them apart.
   */
  public static final DayNightColor grayOnGrayStyle = new DayNightColor(
      new ColorValue(0xff5f6368), new ColorValue(0xffe8eaed));

  public static final DayNightColor orangeStyle = new DayNightColor(
      new ColorValue(0xffabaeb0), new ColorValue(0xff80868b));

  public static final DayNightColor navyStyle = new DayNightColor(
      new ColorValue(0xff0f9d58), new ColorValue(0xff085a2b));

  public static final DayNightColor darkTealStyle = new DayNightColor(
      new ColorValue(0xff757575), new ColorValue(0xff5a5a5a));

  public static final DayNightColor deepBlueStyle = new DayNightColor(
      new ColorValue(0xff0b8043), new ColorValue(0xff0c4d28));

  public static final DayNightColor greenStyle = new DayNightColor(
      new ColorValue(0xff616161), new ColorValue(0xff4d4d4d));

  /**
   * Moving this above the ints it reads would make it pick up 0, because static fields initialize
   * in textual order and qualified names bypass the forward-reference check.
   */
  public static final DayNightColor whiteGreenStyle = new DayNightColor(
      new ColorValue(CarStyles.whiteTextColor), new ColorValue(CarStyles.whiteTextColorFaded));

  public static final DayNightColor tealStyle = new DayNightColor(
      new ColorValue(CarStyles.darkTextColor), new ColorValue(CarStyles.darkTextColorFaded));

  public static final DayNightColor translucentRedStyle = new DayNightColor(
      new ColorValue(CarStyles.grayTextColor), new ColorValue(CarStyles.grayTextColorFaded));

  // Constructed without being stored.
  static {
    new DayNightColor(new ColorValue(0xfff1f1f1), new ColorValue(0xff364551));
  }

  public static final DayNightColor peachStyle = new DayNightColor(
      new ColorValue(0xffeeeeee), new ColorValue(0xff243042));

  public static final DayNightColor tealAltStyle = new DayNightColor(
      new ColorValue(0xff323232), new ColorValue(0xff455a64));

  public static final DayNightColor roseStyle = new DayNightColor(
      new ColorValue(0xff212121), new ColorValue(0xfff5f5f5));

  public static final DayNightColor gradientBlueStyle = new DayNightColor(
      new ColorStateValue(0xff737373, 0xff616161),
      new ColorStateValue(0xff9e9e9e, 0xffeeeeee));

  /**
   * These are the uncomposited foregrounds behind whiteTextColor and whiteTextColorFaded.
   */
  public static final DayNightColor whiteOnWhiteStyle = new DayNightColor(
      new ColorValue(0xffffffff), new ColorValue(0xdeffffff));

  /**
   * Reuses the foreground alphas of grayTextColor and grayTextColorFaded, without their
   * backgrounds.
   */
  public static final DayNightColor translucentBlueStyle = new DayNightColor(
      new ColorValue(0xccffffff), new ColorValue(0x94ffffff));

  public static final DayNightColor orangeGradientStyle = new DayNightColor(
      new ColorStateValue(0xffef6c00, 0xffe65100),
      new ColorStateValue(0xffce5a00, 0xfffef6e0));

  // Constructed without being stored.
  static {
    new DayNightColor(
        new ColorStateValue(0xff3367d6, 0xff2a56c6),
        new ColorStateValue(0xff4285f4, 0xffeeeeee));
  }

  /**
   * Same pair of state values as the unstored instance just above, built as its own object.
   */
  public static final DayNightColor tealGradientStyle = new DayNightColor(
      new ColorStateValue(0xff3367d6, 0xff2a56c6),
      new ColorStateValue(0xff4285f4, 0xffeeeeee));

  public static final DayNightColor redStyle = new DayNightColor(
      new ColorValue(0xffc53929), new ColorValue(0xffe06055));

  /**
   * Identical colors to redStyle, kept as a distinct object.
   */
  public static final DayNightColor redAltStyle = new DayNightColor(
      new ColorValue(0xffc53929), new ColorValue(0xffe06055));

  public static final DayNightColor crimsonStyle = new DayNightColor(
      new ColorStateValue(0xffc53929, 0xffa52714),
      new ColorStateValue(0xffe06055, 0xffeda29b));

  private static final DayNightColor lightOrangeStyleAlt = new DayNightColor(
      new ColorStateValue(0xffee8100, 0xffe65100),
      new ColorStateValue(0xfff4b400, 0xfff7cb4d));

  private static final DayNightColor darkBlueGradientStyle = new DayNightColor(
            new ColorStateValue(0xff0b8043, 0xff055524),
            new ColorStateValue(0xff0f9d58, 0xff87ceac));

  /**
   * An alias, not a copy: defaultStyle == crimsonStyle holds, and it relies on crimsonStyle being
   * initialized above.
   */
  public static final DayNightColor defaultStyle = crimsonStyle;

  /**
   * Returns the style for the given mode, or {@code defaultColor} if the mode has none.
   */
  public static DayNightColor getStyleForMode(
      @RuntimeMarker Tags mode, DayNightColor defaultColor) {
    // Starting from the default means a null mode and every unmatched ordinal fall through to it
    // unchanged.
    DayNightColor result = defaultColor;
    if (mode != null) {
      // The mapping is by declaration position in Tags, so reordering or inserting constants there
      // shifts which mode gets which pair; ordinal 0 and any ordinal above 3 hit default. For
      // example, a mode whose ordinal is 2 returns lightOrangeStyleAlt, and one whose ordinal is 0
      // returns defaultColor.
      switch (mode.ordinal()) {
        case 1:
          result = CarStyles.crimsonStyle;
          break;
        case 2:
          result = CarStyles.lightOrangeStyleAlt;
          break;
        case 3:
          result = CarStyles.darkBlueGradientStyle;
          break;
        default:
          break;
      }
    }
    // Non-null whenever defaultColor is non-null, since each matched case assigns an already
    // initialized constant.
    return result;
  }

}
