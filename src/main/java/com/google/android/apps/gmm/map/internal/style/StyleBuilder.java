/*
 * Mutable, field-for-field counterpart of Style. Callers set the public fields directly and pass
 * the builder to the Style constructor, which takes each value by reference, or get one from
 * Style.toBuilder to change a copy. Fields the constructor does not set keep Java defaults: the
 * flags are false, the floats and waterFlatColor are zero, and the nullable references and
 * rasterColorFilter are null.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.proto.style.ProjectionBehavior;
import com.google.maps.rendering.Tag;

public class StyleBuilder
{
  @javax.annotation.Nullable
  public Icon icon;

  @javax.annotation.Nullable
  public TextStyle textStyle;

  @javax.annotation.Nullable
  public LabelStyle2 textBoxStyle;

  public boolean areaFillOff;

  public boolean areaStrokeOff;

  public boolean shaderOpOff;

  public boolean volumeOff;

  public boolean rasterOff;

  public int[] areaFillColors;

  public int[] volumeFillColors;

  public StrokeStyle[] areaStrokes;

  public StrokeStyle[] lineStrokes;

  public StrokeStyle[] volumeStrokes;

  public float rasterColorFilter[];

  public float maxScale;

  public float minScale;

  public int priority;

  public int layerIndex;

  public int zPlanes[];

  public com.google.android.apps.gmm.map.internal.vector.gl.TextureKey areaFillTextureKey;

  @javax.annotation.Nullable
  public Integer subtitleAnnotate;

  @javax.annotation.Nullable
  public Tag annotationRankingOptions;

  @javax.annotation.Nullable
  public CalloutStyleProto primaryGroupAnchorPoint;

  @javax.annotation.Nullable
  public ProjectionBehavior projectionBehavior;

  public long id;

  public float anchorOffsetX;

  public float anchorOffsetY;

  public float interGroupPadding;

  /**
   * Copied as is into the Style, where 0 reads as no flat color.
   */
  public int waterFlatColor;

  
  /**
   * Starts with the shared empty color and stroke arrays, id -1, both scales at 0.375 and no fill
   * texture key. zPlanes gets its own six-entry array of zeros.
   */
  public StyleBuilder()
  {
    areaFillColors = Style.EMPTY_INTS;
    volumeFillColors = Style.EMPTY_INTS;
    areaStrokes = Style.EMPTY_STROKES;
    lineStrokes = Style.EMPTY_STROKES;
    volumeStrokes = Style.EMPTY_STROKES;
    maxScale = 0.375F;
    minScale = 0.375F;
    priority = 0;
    layerIndex = 0;
    areaFillTextureKey = com.google.android.apps.gmm.map.internal.vector.gl.TextureKey.NONE;
    id = -1L;
    zPlanes = new int[6];
  }
}
