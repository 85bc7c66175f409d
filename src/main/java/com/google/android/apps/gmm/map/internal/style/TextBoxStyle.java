/*
 * Holds sixteen fixed values for a label box (fill color, outline StrokeStyle, drop shadow,
 * padding, caret and corner geometry, anchor points, shape and two flags) and exposes them as a
 * LabelStyle2. Values are set only in the constructor, so equals and hashCode give stable results.
 * Each field answers exactly one overridden getter, and equals compares this object's fields with
 * those getters on the other object, so adding or remapping a field means changing its getter,
 * equals, hashCode and toString together.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.common.c.en;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.style.ShapeType;

/**
 * Immutable value implementation of {@link LabelStyle2}.
 *
 */
final class TextBoxStyle extends LabelStyle2 {
  private final int fillColor;
  private final StrokeStyle outline;
  private final int dropShadowMajorAxisOffset;
  private final int dropShadowMinorAxisOffset;
  private final int dropShadowColor;
  private final float dropShadowBlurRadius;
  private final float majorAxisPadding;
  private final float minorAxisPadding;
  private final int caretHeight;
  private final int caretHeightCorner;
  private final int caretCornerOffsetDistance;
  private final float cornerRadius;
  private final en<CalloutStyleProto> supportedAnchorPoints;
  private final ShapeType shapeType;
  private final boolean allowIconNestling;
  private final boolean isRasterBox;

  /**
   * Stores the arguments as given with no checks; outline, supportedAnchorPoints and shapeType
   * must not be null, since equals and hashCode call methods on them.
   */
  TextBoxStyle(int fillColor, StrokeStyle outline, int dropShadowMajorAxisOffset,
      int dropShadowMinorAxisOffset, int dropShadowColor, float dropShadowBlurRadius,
      float majorAxisPadding, float minorAxisPadding, int caretHeight, int caretHeightCorner,
      int caretCornerOffsetDistance, float cornerRadius,
      en<CalloutStyleProto> supportedAnchorPoints, ShapeType shapeType, boolean allowIconNestling,
      boolean isRasterBox) {
    this.fillColor = fillColor;
    this.outline = outline;
    this.dropShadowMajorAxisOffset = dropShadowMajorAxisOffset;
    this.dropShadowMinorAxisOffset = dropShadowMinorAxisOffset;
    this.dropShadowColor = dropShadowColor;
    this.dropShadowBlurRadius = dropShadowBlurRadius;
    this.majorAxisPadding = majorAxisPadding;
    this.minorAxisPadding = minorAxisPadding;
    this.caretHeight = caretHeight;
    this.caretHeightCorner = caretHeightCorner;
    this.caretCornerOffsetDistance = caretCornerOffsetDistance;
    this.cornerRadius = cornerRadius;
    this.supportedAnchorPoints = supportedAnchorPoints;
    this.shapeType = shapeType;
    this.allowIconNestling = allowIconNestling;
    this.isRasterBox = isRasterBox;
  }

  @Override
  public int getColor() {
    return fillColor;
  }

  @Override
  public StrokeStyle getRenderer() {
    return outline;
  }

  /**
   * Returns dropShadowMajorAxisOffset; equals compares that field against getSize on the other
   * style, and each getter below is paired with its field in the same way.
   */
  @Override
  public int getSize() {
    return dropShadowMajorAxisOffset;
  }

  @Override
  public int getOutlineColor() {
    return dropShadowMinorAxisOffset;
  }

  @Override
  public int getLeading() {
    return dropShadowColor;
  }

  @Override
  public float getOutlineWidth() {
    return dropShadowBlurRadius;
  }

  @Override
  public float getTracking() {
    return majorAxisPadding;
  }

  @Override
  public float getAlpha() {
    return minorAxisPadding;
  }

  @Override
  public int getMinZoom() {
    return caretHeight;
  }

  @Override
  public int getMaxZoom() {
    return caretHeightCorner;
  }

  @Override
  public int getPriority() {
    return caretCornerOffsetDistance;
  }

  @Override
  public float getRotation() {
    return cornerRadius;
  }

  @Override
  public en<CalloutStyleProto> getAttributes() {
    return supportedAnchorPoints;
  }

  @Override
  public ShapeType getShape() {
    return shapeType;
  }

  @Override
  public boolean isVisible() {
    return allowIconNestling;
  }

  @Override
  public boolean isCollidable() {
    return isRasterBox;
  }

  /**
   * Lists all sixteen fields in declaration order; outline and supportedAnchorPoints appear
   * through their own toString.
   */
  @Override
  public String toString() {
    return "TextBoxStyle{"
         + "fillColor=" + fillColor + ", "
         + "outline=" + outline + ", "
         + "dropShadowMajorAxisOffset=" + dropShadowMajorAxisOffset + ", "
         + "dropShadowMinorAxisOffset=" + dropShadowMinorAxisOffset + ", "
         + "dropShadowColor=" + dropShadowColor + ", "
         + "dropShadowBlurRadius=" + dropShadowBlurRadius + ", "
         + "majorAxisPadding=" + majorAxisPadding + ", "
         + "minorAxisPadding=" + minorAxisPadding + ", "
         + "caretHeight=" + caretHeight + ", "
         + "caretHeightCorner=" + caretHeightCorner + ", "
         + "caretCornerOffsetDistance=" + caretCornerOffsetDistance + ", "
         + "cornerRadius=" + cornerRadius + ", "
         + "supportedAnchorPoints=" + supportedAnchorPoints + ", "
         + "shapeType=" + shapeType + ", "
         + "allowIconNestling=" + allowIconNestling + ", "
         + "isRasterBox=" + isRasterBox
         + "}";
  }

  /**
   * Equal to any LabelStyle2 whose sixteen getters return matching values, not only to another
   * TextBoxStyle. Ints and booleans use ==, object fields use equals, and floats compare
   * Float.floatToIntBits results, so NaN matches NaN while 0.0f and -0.0f do not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LabelStyle2) {
      LabelStyle2 that = (LabelStyle2) o;
      return (this.fillColor == that.getColor())
          && (this.outline.equals(that.getRenderer()))
          && (this.dropShadowMajorAxisOffset == that.getSize())
          && (this.dropShadowMinorAxisOffset == that.getOutlineColor())
          && (this.dropShadowColor == that.getLeading())
          && (Float.floatToIntBits(this.dropShadowBlurRadius) ==
               Float.floatToIntBits(that.getOutlineWidth()))
          && (Float.floatToIntBits(this.majorAxisPadding) ==
               Float.floatToIntBits(that.getTracking()))
          && (Float.floatToIntBits(this.minorAxisPadding) ==
               Float.floatToIntBits(that.getAlpha()))
          && (this.caretHeight == that.getMinZoom())
          && (this.caretHeightCorner == that.getMaxZoom())
          && (this.caretCornerOffsetDistance == that.getPriority())
          && (Float.floatToIntBits(this.cornerRadius) ==
               Float.floatToIntBits(that.getRotation()))
          && (this.supportedAnchorPoints.equals(that.getAttributes()))
          && (this.shapeType.equals(that.getShape()))
          && (this.allowIconNestling == that.isVisible())
          && (this.isRasterBox == that.isCollidable());
    }
    return false;
  }

  /**
   * Starts at 1, then for each of the sixteen fields in declaration order multiplies by 1000003
   * and XORs in the field's value, wrapping on int overflow; object fields contribute their own
   * hashCode and floats their bit pattern. With fillColor 5, the first steps give 1 × 1000003 =
   * 1000003, then 1000003 ^ 5 = 1000006.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= fillColor;
    h *= 1000003;
    h ^= outline.hashCode();
    h *= 1000003;
    h ^= dropShadowMajorAxisOffset;
    h *= 1000003;
    h ^= dropShadowMinorAxisOffset;
    h *= 1000003;
    h ^= dropShadowColor;
    h *= 1000003;
    h ^= Float.floatToIntBits(dropShadowBlurRadius);
    h *= 1000003;
    h ^= Float.floatToIntBits(majorAxisPadding);
    h *= 1000003;
    h ^= Float.floatToIntBits(minorAxisPadding);
    h *= 1000003;
    h ^= caretHeight;
    h *= 1000003;
    h ^= caretHeightCorner;
    h *= 1000003;
    h ^= caretCornerOffsetDistance;
    h *= 1000003;
    h ^= Float.floatToIntBits(cornerRadius);
    h *= 1000003;
    h ^= supportedAnchorPoints.hashCode();
    h *= 1000003;
    h ^= shapeType.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses.
    h ^= allowIconNestling ? 1231 : 1237;
    h *= 1000003;
    h ^= isRasterBox ? 1231 : 1237;
    return h;
  }
}
