/*
 * Builds the view spec for one card's content: a clickable container holding an image tile from
 * CardLayouts.buildImageCard and a caption from CardLayouts.buildCaption. The bound item is read
 * through the inherited u_3 field. u_3 is resolved lazily from the binder's generic type before
 * each getter call. The color given to the constructor fills the tile's background, and three
 * static packed dimensions size the tile, the icon and the caption.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.graphics.Paint;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.cm;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binds an {@link ExploreCardContentItem}. */
public class ExploreCardContentBinder
    extends com.google.android.libraries.curvular.bs<ExploreCardContentItem> {
  /**
   * 44 is whole, so the value is 11265 = (44 << 8) | 1. It is used below as the image tile's
   * minimum size, not for any title.
   */
  private static final com.google.android.libraries.curvular.j.aw titleStyle =
      new com.google.android.libraries.curvular.j.a_2(
          !DoubleMath.isMathematicalInteger(44.0)
              ? (DoubleMath.roundToInt(5632.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 11265);

  /**
   * 6145 = (24 << 8) | 1; passed as the icon size inside the tile.
   */
  private static final com.google.android.libraries.curvular.j.aw subtitleStyle =
      new com.google.android.libraries.curvular.j.a_2(
          !DoubleMath.isMathematicalInteger(24.0)
              ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 6145);

  /**
   * 1537 = (6 << 8) | 1; given to the caption through v.j.
   */
  private static final com.google.android.libraries.curvular.j.aw iconStyle =
      new com.google.android.libraries.curvular.j.a_2(
          !DoubleMath.isMathematicalInteger(6.0)
              ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 1537);

  public static final com.google.android.libraries.curvular.j.aw stateStyles;

  private final com.google.android.libraries.curvular.j.v backgroundColor;

  static {
    // The third entry's whole-number branch yields 7682 = (30 << 8) | 0x02. Its low-byte tag
    // differs from the 0x01 used by every other dimension in these files, and its fractional tag
    // is 0x12 instead of 0x11.
    com.google.android.libraries.curvular.j.aw[] dimensions = {
      titleStyle,
      iconStyle,
      new com.google.android.libraries.curvular.j.a_2(
          !DoubleMath.isMathematicalInteger(30.0)
              ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
              : 7682)
    };
    stateStyles = new com.google.android.libraries.curvular.j.h_2(dimensions, dimensions);
  }

  /**
   * The color goes both to the superclass and to a field that fills the tile's background in a().
   */
  public ExploreCardContentBinder(com.google.android.libraries.curvular.j.v backgroundColor) {
    super(backgroundColor);
    this.backgroundColor = backgroundColor;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Seven slots, all filled in order: two size values, v.J(1), the click listener, the log
    // params, the image tile and the caption.
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[7];
    properties[0] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
    properties[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    Integer one = 1;
    properties[2] = com.google.android.libraries.curvular.v.J(one);
    // Resolves u_3 on first use. It takes b()'s type, unwraps a ParameterizedType to its raw
    // class, and obtains an instance of that class from e_2.a. The same check is repeated before
    // each later read, so every getter call runs only after this resolution.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExploreCardContentItem) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[3] =
        com.google.android.libraries.curvular.v.b(
            u_3.getClickListener(com.google.android.libraries.curvular.g.e_2.b()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExploreCardContentItem) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = u_3.getUe3Params();
    properties[4] =
        cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params, com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.j.aw imageSize = titleStyle;
    com.google.android.libraries.curvular.j.v color = this.backgroundColor;
    // A FILL-style shape with the constructor's color and an empty argument array, passed to
    // buildImageCard as its background.
    com.google.android.libraries.curvular.j.ag background =
        com.google.android.libraries.curvular.j.ah.a(
            new com.google.android.libraries.curvular.j.bw(new Object[0]),
            color,
            Paint.Style.FILL,
            null);
    com.google.android.libraries.curvular.j.aw iconSize = ExploreCardContentBinder.subtitleStyle;
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExploreCardContentItem) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // titleStyle (44) becomes the tile's minimum size and subtitleStyle (24) the icon size. The
    // trailing v.t(1) is applied after buildImageCard's own properties.
    properties[5] =
        CardLayouts.buildImageCard(
            imageSize,
            background,
            iconSize,
            u_3.getImage(),
            com.google.android.libraries.curvular.v.t(one));
    // Holds the iconStyle dimension, v.F(2) and the item's caption text; buildCaption applies them
    // after its own properties.
    com.google.android.libraries.curvular.f.m[] captionProperties =
        new com.google.android.libraries.curvular.f.m[3];
    captionProperties[0] = com.google.android.libraries.curvular.v.j(iconStyle);
    captionProperties[1] = com.google.android.libraries.curvular.v.F(Integer.valueOf(2));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExploreCardContentItem) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    captionProperties[2] = com.google.android.libraries.curvular.v.d(u_3.getCaption());
    properties[6] = CardLayouts.buildCaption(captionProperties);
    return com.google.android.libraries.curvular.v.j(properties);
  }
}
