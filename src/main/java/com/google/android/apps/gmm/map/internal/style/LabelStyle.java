/*
 * Holds one label's style as an immutable value: a z-index, an optional icon and text, a
 * multi-zoom style and a horizontal padding. The shorter constructors pass fixed defaults to the
 * full one, and equals, hashCode and toString all use these same five fields.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.a.ba;

/**
 * POJO wrapper for label styles.
 */
public class LabelStyle {
  public final int zIndex;
  @f.a.a_2
  public final Icon icon;
  @f.a.a_2
  public final String text;
  public final MultiZoomStyleInfo multiZoomStyle;
  public final float horizontalPadding;


  /**
   * Constructs a label style from all of its parts.
   */
  public LabelStyle(int zIndex, @f.a.a_2 Icon icon, @f.a.a_2 String text,
      MultiZoomStyleInfo multiZoomStyle, float horizontalPadding) {
    this.zIndex = zIndex;
    this.icon = icon;
    this.text = text;
    this.multiZoomStyle = multiZoomStyle;
    this.horizontalPadding = horizontalPadding;
  }

  /**
   * Constructs a text label style without an icon.
   */
  public LabelStyle(@f.a.a_2 String labelDefRef,
      MultiZoomStyleInfo multiZoomStyle) {
    // Text-only labels get z-index 3, no icon and zero padding.
    this(3, null, labelDefRef, multiZoomStyle, 0);
  }

  /**
   * Constructs a label style for a single resolved style.
   */
  public LabelStyle(Style style) {
    // A lone resolved style gets z-index 8, no icon or text, and padding -1.0.
    this(8, null, null, buildMultiZoomStyle(style), -1.0F);
  }

  /**
   * Wraps the resolved style in a multi-zoom info; the style must not be null.
   */
  private static MultiZoomStyleInfo buildMultiZoomStyle(Style style) {
    // Only resolvedStyle is set, so styleId, styleIndex and zoomInfo keep the builder's starting
    // values; a null style throws IllegalArgumentException.
    MultiZoomStyleInfoBuilder builder = MultiZoomStyleInfo.builder();
    builder.resolvedStyle = style;
    Style resolvedStyle = builder.resolvedStyle;
    if (resolvedStyle == null) {
      throw new IllegalArgumentException();
    }
    return new MultiZoomStyleInfo(builder.styleId, builder.styleIndex, builder.zoomInfo,
        resolvedStyle);
  }

  @Override
  public final int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + zIndex;
    // floatToIntBits agrees with equals: NaN paddings match each other, while 0.0 and -0.0 differ.
    result = prime * result + Float.floatToIntBits(horizontalPadding);
    result = prime * result + ((icon == null) ? 0 : icon.hashCode());
    // There is no null check here, so multiZoomStyle must be non-null for hashCode to work.
    result = prime * result + multiZoomStyle.hashCode();
    result = prime * result + ((text == null) ? 0 : text.hashCode());
    return result;
  }

  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
    if (this == obj) {
      return true;
    }
    // Using getClass rather than instanceof means a subclass never equals a plain LabelStyle.
    if (obj == null || this.getClass() != obj.getClass()) {
      return false;
    }
    LabelStyle other = (LabelStyle) obj;
    return this.zIndex == other.zIndex
        && Float.floatToIntBits(horizontalPadding) == Float.floatToIntBits(other.horizontalPadding)
        && ba.a(icon, other.icon)
        && ba.a(text, other.text)
        && ba.a(multiZoomStyle, other.multiZoomStyle);
  }

  @Override
  public final String toString() {
    ay helper = new ay(this.getClass().getSimpleName());
    az zIndexValue = new az();
    // Each entry is set as b of the node helper.a points to, and then helper.a moves to it, so
    // entries are chained in this order; swapping the two lines would make the node point to
    // itself.
    helper.a.b = zIndexValue;
    helper.a = zIndexValue;
    zIndexValue.c = String.valueOf(zIndex);
    zIndexValue.a = "components";
    az iconValue = new az();
    helper.a.b = iconValue;
    helper.a = iconValue;
    iconValue.c = icon;
    iconValue.a = "icon";
    az textValue = new az();
    helper.a.b = textValue;
    helper.a = textValue;
    textValue.c = text;
    textValue.a = "text";
    az multiZoomStyleValue = new az();
    helper.a.b = multiZoomStyleValue;
    helper.a = multiZoomStyleValue;
    multiZoomStyleValue.c = multiZoomStyle;
    multiZoomStyleValue.a = "multiZoomStyleInfo";
    az paddingValue = new az();
    helper.a.b = paddingValue;
    helper.a = paddingValue;
    paddingValue.c = String.valueOf(horizontalPadding);
    paddingValue.a = "horizontalPadding";
    return helper.toString();
  }
}
