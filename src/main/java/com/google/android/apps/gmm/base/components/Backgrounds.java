/*
 * Builds a shared set of DrawableValue backgrounds once, in the static initializer. Each one comes
 * from RippleFactory, which is given a fill color resource, a second color resource or 0, and one
 * of the RippleProperties in Styles. Three fields are also wrapped by shadowedBackground into a
 * LayeredBackground. Whenever that LayeredBackground is asked for a Drawable for a Context, it
 * calls createShadowDrawable to paint an inset, glowing oval and stacks the ripple drawable on top
 * of it. The three public methods build the same kind of ripple from ColorValue2 arguments instead
 * of resource ids.
 */
package com.google.android.apps.gmm.base.components;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.TypedValue;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public final class Backgrounds {
  public static final DrawableValue blackScrimEnd;
  public static final DrawableValue blackScrim;
  public static final DrawableValue whiteEnd;
  public static final DrawableValue white;
  public static final DrawableValue grey200WithBorder;
  public static final DrawableValue blueEnd;
  public static final DrawableValue blue;
  public static final DrawableValue blueWithOverlay;
  public static final DrawableValue redEnd;
  public static final DrawableValue grey300End;

  /**
   * Despite the "Shadowed" and "Shadow" suffixes, only mapButtonShadow, grey800OnBlackShadow and
   * grey700Shadow are wrapped in shadowedBackground. The other FAB-style fields get their circular
   * look only from the FAB ripple styles.
   */
  public static final DrawableValue blueShadowed;
  public static final DrawableValue blueDarkShadowed;
  public static final DrawableValue blueGreyShadowed;
  public static final DrawableValue grey200OnWhiteShadowed;
  public static final DrawableValue grey800OnBlackShadow;
  public static final DrawableValue grey800OnBlackShadowed;
  public static final DrawableValue grey700Shadow;
  public static final DrawableValue redShadowed;
  public static final DrawableValue grey200OnWhite;
  public static final DrawableValue grey800End;
  public static final DrawableValue grey800;
  public static final DrawableValue grey800OnBlack;
  public static final DrawableValue grey300OnGrey200;
  public static final DrawableValue grey200OnGrey800;
  public static final DrawableValue grey700OnGrey900;
  public static final DrawableValue grey200OnWhiteMini;
  public static final DrawableValue blueMini;
  public static final DrawableValue blueDarkMini;
  public static final DrawableValue grey800OnBlackMini;
  public static final DrawableValue blueGreyMini;
  public static final DrawableValue nightBlueEnd;
  public static final DrawableValue mapButtonShadow;

  static {
    // A local alias for Styles.plainStyle. Because the field is read here, Styles is initialized
    // before any ripple below is built.
    RippleProperties plainRipple = Styles.plainStyle;

    // Backgrounds whose names end in "End" use Styles.endStyle, which Styles sets to
    // RippleFactory.noRipple.
    blackScrimEnd = RippleFactory.createRippleFromResources(R.color.qu_black_alpha_06, 0,
        Styles.endStyle);
    blackScrim = RippleFactory.createRippleFromResources(R.color.qu_black_alpha_06, 0, plainRipple);
    whiteEnd =
        RippleFactory.createRippleFromResources(R.color.quantum_greywhite1000, 0, Styles.endStyle);
    white =
        RippleFactory.createRippleFromResources(R.color.quantum_greywhite1000, 0, plainRipple);
    grey200WithBorder =
        RippleFactory.createRippleFromResources(R.color.quantum_grey200, R.color.qu_grey_50, plainRipple);
    blueEnd =
        RippleFactory.createRippleFromResources(R.color.quantum_googblue300, 0, Styles.endStyle);
    blue = RippleFactory.createRippleFromResources(R.color.quantum_googblue300, 0, plainRipple);
    blueWithOverlay = RippleFactory.createRippleFromResources(R.color.quantum_googblue300,
        R.color.qu_white_alpha_20, Styles.endStyle);
    redEnd = RippleFactory.createRippleFromResources(R.color.quantum_googred400, 0,
        Styles.endStyle);
    grey300End =
        RippleFactory.createRippleFromResources(R.color.quantum_grey300, 0, Styles.endStyle);
    RippleFactory.createRippleFromResources(R.color.quantum_grey300, 0, Styles.fabStyle);
    RippleFactory.createRippleFromResources(R.color.quantum_googblue300, 0, plainRipple);
    grey200OnWhite = RippleFactory.createRippleFromResources(R.color.quantum_grey200,
        R.color.quantum_greywhite1000, Styles.endStyle);
    RippleFactory.createRippleFromResources(R.color.qu_google_red_500, R.color.qu_google_red_500,
        Styles.endStyle);
    grey800End = RippleFactory.createRippleFromResources(R.color.qu_grey_800, 0, Styles.endStyle);
    grey800 = RippleFactory.createRippleFromResources(R.color.qu_grey_800, 0, plainRipple);
    grey800OnBlack = RippleFactory.createRippleFromResources(
        R.color.qu_grey_800, R.color.quantum_greyblack1000, Styles.endStyle);
    grey300OnGrey200 = RippleFactory.createRippleFromResources(
        R.color.quantum_grey300, R.color.quantum_grey200, Styles.endStyle);
    grey200OnGrey800 = RippleFactory.createRippleFromResources(
        R.color.quantum_grey200, R.color.qu_grey_800, Styles.endStyle);
    grey700OnGrey900 = RippleFactory.createRippleFromResources(
        R.color.quantum_grey700, R.color.quantum_grey900, Styles.endStyle);

    // FAB
    RippleProperties fabRipple = Styles.fabStyle;
    // The FAB styles are built in Styles' static block from the full-size and mini circle
    // drawables. The "Mini" fields differ from their full-size partners only in which of these two
    // styles they use.
    RippleProperties miniFabRipple = Styles.miniFabStyle;
    grey200OnWhiteShadowed = RippleFactory.createRippleFromResources(R.color.quantum_grey200,
        R.color.quantum_greywhite1000, fabRipple);
    // Border width: 0.8 (a float widened to double) is not whole, so the fractional branch runs.
    // 102.4 rounds HALF_EVEN to 102, which packs as 102<<8|0x11, or about 0.797 dp. Shadow radius:
    // 2.5 is not whole either, so 320 packs as 320<<8|0x11, exactly 2.5 dp.
    mapButtonShadow = shadowedBackground(
        RippleFactory.createRippleFromResources(R.color.quantum_grey200, R.color.quantum_greywhite1000, fabRipple),
        AndroidResource.cachedColor(R.color.map_button_shadow_day),
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.800000011920929)
            ? (DoubleMath.roundToInt(102.4000015258789, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(2.5)
            ? (DoubleMath.roundToInt(320.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 513));
    grey200OnWhiteMini = RippleFactory.createRippleFromResources(R.color.quantum_grey200,
        R.color.quantum_greywhite1000, miniFabRipple);
    RippleFactory.createRippleFromResources(R.color.quantum_grey300,
        R.color.quantum_grey100, miniFabRipple);
    blueShadowed =
        RippleFactory.createRippleFromResources(R.color.quantum_googblue300, R.color.quantum_googblue600, fabRipple);
    blueMini =
        RippleFactory.createRippleFromResources(R.color.quantum_googblue300, R.color.quantum_googblue600, miniFabRipple);
    grey800OnBlackShadowed = RippleFactory.createRippleFromResources(
        R.color.qu_grey_800, R.color.quantum_greyblack1000, fabRipple);
    // Same 0.8 dp border as mapButtonShadow, but the radius is 4.0. That value is whole, so the
    // literal 1025 (4<<8|1, 4 dp) is used, with a translucent white glow.
    grey800OnBlackShadow = shadowedBackground(
        RippleFactory.createRippleFromResources(R.color.qu_grey_800, R.color.quantum_greyblack1000, fabRipple),
        AndroidResource.cachedColor(R.color.qu_white_alpha_24),
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.800000011920929)
            ? (DoubleMath.roundToInt(102.4000015258789, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1025));
    grey700Shadow = shadowedBackground(
        RippleFactory.createRippleFromResources(R.color.qu_grey_700, R.color.quantum_grey900, fabRipple),
        AndroidResource.cachedColor(R.color.qu_white_alpha_24),
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.800000011920929)
            ? (DoubleMath.roundToInt(102.4000015258789, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1025));
    grey800OnBlackMini = RippleFactory.createRippleFromResources(
        R.color.qu_grey_800, R.color.quantum_greyblack1000, miniFabRipple);
    redShadowed =
        RippleFactory.createRippleFromResources(R.color.quantum_googred700, R.color.qu_google_red_500, fabRipple);
    RippleFactory.createRippleFromResources(R.color.quantum_googredA200, R.color.quantum_googredA100, fabRipple);
    blueDarkShadowed =
        RippleFactory.createRippleFromResources(R.color.qu_google_blue_600, R.color.qu_google_blue_800, fabRipple);
    blueDarkMini =
        RippleFactory.createRippleFromResources(R.color.qu_google_blue_600, R.color.qu_google_blue_800, miniFabRipple);
    blueGreyMini = RippleFactory.createRippleFromResources(R.color.qu_blue_grey_300,
        R.color.qu_blue_grey_500, miniFabRipple);
    blueGreyShadowed = RippleFactory.createRippleFromResources(R.color.quantum_bluegrey500,
        R.color.quantum_bluegrey50, fabRipple);

    nightBlueEnd = RippleFactory.createRippleFromResources(R.color.qu_google_blue_900,
        R.color.qu_navigation_night_blue, Styles.endStyle);
  }

  /**
   * Uses endStyle. The nullable colors are passed on unchanged, so any null handling happens
   * inside RippleFactory.
   */
  public static DrawableValue defaultBackground(@Nullable ColorValue2 color, @Nullable ColorValue2 darkColor) {
    return RippleFactory.createRippleFromDrawables(color, darkColor, Styles.endStyle);
  }

  /**
   * Identical to defaultBackground except that it uses plainStyle.
   */
  public static DrawableValue plainBackground(@Nullable ColorValue2 color, @Nullable ColorValue2 darkColor) {
    return RippleFactory.createRippleFromDrawables(color, darkColor, Styles.plainStyle);
  }

  /**
   * Identical to defaultBackground except that it uses rawStyle, which Styles sets to
   * RippleFactory.maskedRipple.
   */
  public static DrawableValue centeredBackground(@Nullable ColorValue2 color, @Nullable ColorValue2 darkColor) {
    return RippleFactory.createRippleFromDrawables(color, darkColor, Styles.rawStyle);
  }

  /**
   * The args array holds all four inputs and is passed on to the DrawableValue base class. No
   * Drawable is made here; LayeredBackground builds a fresh one per Context on each createDrawable
   * call.
   */
  private static DrawableValue shadowedBackground(final DrawableValue background, final ColorValue2 color, final Dimension borderWidth, final Dimension shadowRadius) {
      return new LayeredBackground(new Object[] {
              background, color, borderWidth, shadowRadius}, color, borderWidth, shadowRadius, background);
  }

  /**
   * Builds the shadow layer that LayeredBackground places under the ripple. It is an oval filled
   * and stroked in the resolved color, with a blurred shadow of the same color, wrapped so that it
   * sits 4 dp in from the layer bounds.
   */
  static Drawable createShadowDrawable(final Context context, ColorValue2 color,
      Dimension strokeWidth, Dimension shadowRadius) {
    final OvalShape shape = new OvalShape();
    final ShapeDrawable shadowedCircle = new ShapeDrawable(shape);
    final Paint paint = shadowedCircle.getPaint();
    paint.setColor(color.resolveColor(context));
    // FILL_AND_STROKE makes the stroke add half its width outside the oval edge. This widens the
    // colored rim that casts the shadow.
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    Float strokeScale = 2.0f;
    // The stroke width is built from strokeWidth and the factor 2 through ScaledFloatSpec,
    // resolved to pixels for this context.
    paint.setStrokeWidth(new ScaledFloatSpec(new Object[] {strokeWidth, strokeScale}, strokeWidth, strokeScale).getPixels(context));
    // Zero x and y offsets make the shadow an even glow on all sides. Reusing the paint color ties
    // the glow's color to the given color.
    paint.setShadowLayer(shadowRadius.getPixelSize(context), 0.0f, 0.0f, paint.getColor());
    // 4.0 is whole, so the packed value is the literal 1025, that is 4<<8|1, meaning 4 dp.
    DimensionValue inset = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1025);
    // Converts the packed dimension to whole pixels for this display. For example, at density 2.0,
    // 4 dp gives an inset of 8 px on every side.
    int i = TypedValue.complexToDimensionPixelOffset(inset.value, context.getResources().getDisplayMetrics());
    return new InsetOvalDrawable(shadowedCircle, i);
  }
}
