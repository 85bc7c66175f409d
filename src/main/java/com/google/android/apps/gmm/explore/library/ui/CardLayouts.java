/*
 * Builds reusable curvular layout specs for Explore cards: two CardView variants, an image tile
 * inside a frame, a subtitle, a caption and a text button with fixed dimensions. Each builder
 * assembles a fixed property array and then applies the caller's modifiers last through
 * .a(modifiers), so callers add to the preset rather than rebuild it. Every dimension is a packed
 * int made by the same ternary. Each literal passed to isMathematicalInteger in this file is a
 * whole number, so the constant after the colon is the one used. ExploreCardContentBinder lays out
 * one card's content with buildImageCard and buildCaption.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.support.v7.widget.CardView;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.mod.components.buttons.ModButtons;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.helpers.UniformCornerDrawable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Common presets for the card layouts. */
public final class CardLayouts {
  /**
   * 112.0 is whole, so the value is 28673, which is (112 << 8) | 0x01. The fractional branch would
   * instead place round(value × 128) above the tag 0x11; here that is 14336 = 112 × 128.
   */
  public static final com.google.android.libraries.curvular.j.aw cardElevationStyle =
      new com.google.android.libraries.curvular.j.a_2(
          !DoubleMath.isMathematicalInteger(112.0)
              ? (DoubleMath.roundToInt(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 28673);
  /**
   * Spacing preset taken from ModSpacing, not packed inline like the other dimensions here.
   */
  public static final com.google.android.libraries.curvular.j.aw defaultStyle =
      ModSpacing.createInset8();

  /**
   * Builds a CardView spec with zero card elevation and corner radius 8 (2049 = 8 << 8 | 1). Its
   * background is a UniformCornerDrawable filled white, with a 1-wide grey200 stroke (257 = 1 << 8
   * | 1) and the same radius 8. The caller's modifiers are applied after these three properties.
   */
  public static com.google.android.libraries.curvular.f.h_2 buildCardLayout(
      com.google.android.libraries.curvular.f.m... modifiers) {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[3];
    // 0.0 is whole, so the packed value is 1: zero in the upper bits with tag 0x01.
    com.google.android.libraries.curvular.j.a_2 elevation =
        new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1);
    properties[0] =
        cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, elevation,
            com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.j.a_2 cornerRadius =
        new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049);
    properties[1] =
        cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadius,
            com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.j.v fillColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_white);
    com.google.android.libraries.curvular.j.v strokeColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey200);
    com.google.android.libraries.curvular.j.a_2 strokeWidth =
        new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 257);
    // Kept equal to cornerRadius (both 2049). Change the two together, or the drawable's corners
    // will no longer match the CARD_CORNER_RADIUS value.
    com.google.android.libraries.curvular.j.a_2 backgroundRadius =
        new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049);
    com.google.android.libraries.curvular.g.e_2.b(fillColor);
    com.google.android.libraries.curvular.g.e_2.b(strokeColor);
    com.google.android.libraries.curvular.g.e_2.b(strokeWidth);
    com.google.android.libraries.curvular.g.e_2.b(backgroundRadius);
    com.google.android.libraries.curvular.g.e_2.b(fillColor);
    com.google.android.libraries.curvular.g.e_2.b(strokeColor);
    com.google.android.libraries.curvular.g.e_2.b(strokeWidth);
    com.google.android.libraries.curvular.g.e_2.b(backgroundRadius);
    Class cardClass = CardView.class;
    // UniformCornerDrawable gets the four values first as an Object array in fill, stroke, width,
    // radius order. It then gets them as separate arguments in fill, radius, width, stroke order.
    // Keep both lists in step when changing either.
    properties[2] =
        com.google.android.libraries.curvular.v.a(
            new UniformCornerDrawable(
                new Object[] {fillColor, strokeColor, strokeWidth, backgroundRadius},
                fillColor,
                backgroundRadius,
                strokeWidth,
                strokeColor));
    // f_2 pairs the CardView class with the three properties, and the caller's modifiers are
    // applied on top.
    return new com.google.android.libraries.curvular.f.f_2(cardClass, properties).a(modifiers);
  }

  /**
   * Like buildCardLayout but with elevation 2 (513 = 2 << 8 | 1) and a plain white
   * CARD_BACKGROUND_COLOR instead of a stroked drawable. The radius stays 8 (2049).
   */
  public static com.google.android.libraries.curvular.f.h_2 buildCompatCard(
      com.google.android.libraries.curvular.f.m... modifiers) {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[4];
    int elevationValue =
        !DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 513;
    com.google.android.libraries.curvular.j.a_2 elevation =
        new com.google.android.libraries.curvular.j.a_2(elevationValue);
    properties[0] =
        cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, elevation,
            com.google.android.libraries.curvular.a_2.e);
    int cornerRadiusValue =
        !DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049;
    Class cardClass = CardView.class;
    com.google.android.libraries.curvular.j.a_2 cornerRadius =
        new com.google.android.libraries.curvular.j.a_2(cornerRadiusValue);
    properties[1] =
        cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadius,
            com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.j.v backgroundColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_white);
    properties[2] =
        cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
            backgroundColor, com.google.android.libraries.curvular.a_2.e);
    // False leaves CardView's compat padding off, so CardView reserves no extra padding around the
    // card for its shadow.
    Boolean useCompatPadding = false;
    properties[3] =
        cm.a(com.google.android.libraries.curvular.v7support.b_2.USE_COMPAT_PADDING,
            useCompatPadding, com.google.android.libraries.curvular.a_2.e);
    return new com.google.android.libraries.curvular.f.f_2(cardClass, properties).a(modifiers);
  }

  /**
   * Inflates the single-line text layout with -2 and -1, which are Android's WRAP_CONTENT and
   * MATCH_PARENT values. It also passes two 16 dimensions (4097 = 16 << 8 | 1), two 20 dimensions
   * (5121 = 20 << 8 | 1), the SubtitleAlt1 text appearance and grey900 color. Caller modifiers
   * come last.
   */
  public static com.google.android.libraries.curvular.f.h_2 buildSubtitle(
      com.google.android.libraries.curvular.f.m... modifiers) {
    return com.google.android.libraries.curvular.v.a(
            R.layout.viewbinder_singlelinetextboxtextview_internal,
            new com.google.android.libraries.curvular.f.m[] {
              com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
              com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
              com.google.android.libraries.curvular.v.j(
                  new com.google.android.libraries.curvular.j.a_2(
                      !DoubleMath.isMathematicalInteger(16.0)
                          ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                              | 0x11
                          : 4097)),
              com.google.android.libraries.curvular.v.e(
                  new com.google.android.libraries.curvular.j.a_2(
                      !DoubleMath.isMathematicalInteger(16.0)
                          ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                              | 0x11
                          : 4097)),
              com.google.android.libraries.curvular.v.i(
                  new com.google.android.libraries.curvular.j.a_2(
                      !DoubleMath.isMathematicalInteger(20.0)
                          ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                              | 0x11
                          : 5121)),
              com.google.android.libraries.curvular.v.f(
                  new com.google.android.libraries.curvular.j.a_2(
                      !DoubleMath.isMathematicalInteger(20.0)
                          ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                              | 0x11
                          : 5121)),
              com.google.android.libraries.curvular.v.a(
                  com.google.android.libraries.curvular.j.b_2.e(
                      R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
              com.google.android.libraries.curvular.v.c(
                  com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900)),
              com.google.android.libraries.curvular.v.X(Integer.valueOf(5))
            })
        .a(modifiers);
  }

  /**
   * Produces a ModButtons.textButton spec, not a plain container, with -1/-2 size values and two
   * 16 dimensions (4097). Caller modifiers are applied after these.
   */
  public static com.google.android.libraries.curvular.f.h_2 buildPaddedLayout(
      com.google.android.libraries.curvular.f.m... modifiers) {
    return ModButtons.textButton(
            com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
            com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
            com.google.android.libraries.curvular.v.u(
                new com.google.android.libraries.curvular.j.a_2(
                    !DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 4097)),
            com.google.android.libraries.curvular.v.p(
                new com.google.android.libraries.curvular.j.a_2(
                    !DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 4097)),
            com.google.android.libraries.curvular.v.X(4))
        .a(modifiers);
  }

  /**
   * Lays out a frame sized from minSize that holds a WebImageView of iconSize with gravity 17,
   * Android's Gravity.CENTER value. The single cm.a(background) test feeds two places: the frame's
   * background alternatives (the stroked white drawable or the caller's background) and the icon's
   * v.f color alternatives (blue600 or white). Keep the two in step.
   */
  public static com.google.android.libraries.curvular.f.h_2 buildImageCard(
      com.google.android.libraries.curvular.j.aw minSize,
      @f.a.a_2 com.google.android.libraries.curvular.j.ag background,
      com.google.android.libraries.curvular.j.aw iconSize,
      @f.a.a_2 ImageModel imageModel,
      com.google.android.libraries.curvular.f.m... modifiers) {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[3];
    // minSize is cast to j.af, so a value of another type fails here with ClassCastException;
    // iconSize is cast the same way below.
    properties[0] =
        com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) minSize);
    Boolean useDefaultBackground = cm.a(background);
    com.google.android.libraries.curvular.j.v fillColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_white);
    com.google.android.libraries.curvular.j.v strokeColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey300);
    // 257 = (1 << 8) | 1, a stroke width of 1 in the same packing as buildCardLayout, but stroked
    // in grey300 instead of grey200.
    com.google.android.libraries.curvular.j.a_2 strokeWidth =
        new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 257);
    Float half = 0.5F;
    // The corner radius is built from minSize and 0.5F rather than from a fixed 8, so it follows
    // whatever size the caller passes.
    com.google.android.libraries.curvular.j.i_2 cornerRadius =
        new com.google.android.libraries.curvular.j.i_2(new Object[] {minSize, half}, minSize, half);
    com.google.android.libraries.curvular.g.e_2.b(fillColor);
    com.google.android.libraries.curvular.g.e_2.b(strokeColor);
    com.google.android.libraries.curvular.g.e_2.b(strokeWidth);
    com.google.android.libraries.curvular.g.e_2.b(cornerRadius);
    com.google.android.libraries.curvular.g.e_2.b(fillColor);
    com.google.android.libraries.curvular.g.e_2.b(strokeColor);
    com.google.android.libraries.curvular.g.e_2.b(strokeWidth);
    com.google.android.libraries.curvular.g.e_2.b(cornerRadius);
    // The Boolean is passed to cm.a together with both background alternatives. The default
    // drawable lists its inputs in the same two orders as in buildCardLayout.
    properties[1] =
        cm.a(
            useDefaultBackground,
            com.google.android.libraries.curvular.v.a(
                new UniformCornerDrawable(
                    new Object[] {fillColor, strokeColor, strokeWidth, cornerRadius},
                    fillColor,
                    cornerRadius,
                    strokeWidth,
                    strokeColor)),
            com.google.android.libraries.curvular.v.a(background));
    // imageModel is used twice: through cm.a for v.C, and directly by WebImageView.imageModel.
    properties[2] =
        WebImageView.webImageView(
            com.google.android.libraries.curvular.v.C(cm.a(imageModel)),
            com.google.android.libraries.curvular.v.c(
                (com.google.android.libraries.curvular.j.af) iconSize),
            com.google.android.libraries.curvular.v.t(Integer.valueOf(17)),
            WebImageView.imageModel(imageModel),
            cm.a(
                cm.a(background),
                com.google.android.libraries.curvular.v.f(
                    com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600)),
                com.google.android.libraries.curvular.v.f(
                    com.google.android.libraries.curvular.j.b_2.a(R.color.google_white))));
    // v.e wraps the three properties; caller modifiers follow, as with the v.t(1) that
    // ExploreCardContentBinder passes.
    return com.google.android.libraries.curvular.v.e(properties).a(modifiers);
  }

  /**
   * Text spec with -2/-1 size values, END truncation, the Caption text appearance and mod_grey650
   * color. The text itself comes from the caller's modifiers, as ExploreCardContentBinder supplies
   * it via v.d(getCaption()).
   */
  public static com.google.android.libraries.curvular.f.h_2 buildCaption(
      com.google.android.libraries.curvular.f.m... modifiers) {
    return com.google.android.libraries.curvular.v.z(
            com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
            com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
            com.google.android.libraries.curvular.v.X(Integer.valueOf(4)),
            com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END),
            com.google.android.libraries.curvular.v.a(
                com.google.android.libraries.curvular.j.b_2.e(
                    R.style.TextAppearance_GoogleMaterial_Caption)),
            com.google.android.libraries.curvular.v.c(
                com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650)))
        .a(modifiers);
  }
}
