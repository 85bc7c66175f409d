package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.core.model.TileProjection;
import com.google.android.apps.gmm.map.indoor.IndoorLevelIdList;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.maps.rendering.FeatureExtensionKey;
import com.google.maps.rendering.proto.MultiZoomProto;
import com.google.maps.rendering.PathRequest;
import java.util.Arrays;

/**
 * A styled line feature with labels.
 */
public final class ZoomStyle extends StyledLine {
  /**
   * Anchor used for label placement.
   */
  public final LabelAnchor anchor;

  /**
   * Pieces of text describing this polyline.
   */
  public final LabelSpec[] labels;

  /**
   * A cached hashcode value. This will be set the first time that hashCode is
   * called.
   */
  private volatile int cachedHash;

  /**
   * Constructs a new zoom feature with a resolved style.
   */
  public ZoomStyle(int zOrder, float zGrade, float zWithinGrade, int uRepeat, int vRepeat,
      @f.a.a_2 FeatureId baseTile, Polyline[] geometry,
      LabelSpec[] labels, Style resolvedStyle, int patternCount,
      @f.a.a_2 IndoorLevelIdList indoorLevelIdList) {
    // zOrder is not passed on. The anchor always gets offset 0.
    super(resolvedStyle, zGrade, zWithinGrade, uRepeat, vRepeat, geometry, patternCount);
    this.labels = labels;
    anchor = new LabelAnchor(baseTile, 0f, indoorLevelIdList);
  }

  public ZoomStyle(int zOrder, float zGrade, float zWithinGrade, int uRepeat, int vRepeat,
      @f.a.a_2 FeatureId baseTile, Polyline[] geometry,
      LabelSpec[] labels, MultiZoomStyleInfo multiZoomStyle, int indexInTile,
      int patternCount, @f.a.a_2 IndoorLevelIdList indoorLevelIdList) {
    super(multiZoomStyle, indexInTile, zGrade, zWithinGrade, uRepeat, vRepeat, geometry,
        patternCount);
    this.labels = labels;
    anchor = new LabelAnchor(baseTile, 0f, indoorLevelIdList);
  }

  /**
   * Create a {@code ZoomStyle} instance from a path request.
   *
   * @param pathRequest source path request
   * @param zOrder z order passed to the new instance
   * @param projectedTile decodes the path geometry
   */
  public static ZoomStyle create(PathRequest pathRequest, int zOrder,
      TileProjection projectedTile, ZoomStyleLookup lookup) {
    // Decodes polylineCount polylines from the path's data and offsets.
    Polyline[] geometry = projectedTile.decodePolylines(
        pathRequest.polylineData,
        pathRequest.polylineOffsets,
        pathRequest.polylineCount);

    // Only a RoadTileInfo lookup supplies a grade; any other lookup gives 0. The grade is also
    // used as indexInTile by the multi-zoom constructor.
    int grade = (lookup instanceof RoadTileInfo)
        ? ((RoadTileInfo) lookup).header.grade : 0;

    // Offsets are in eighths of a grade, and 0 means unset. With grade 10, offset 0 gives 6 (grade
    // minus 4, floored at 0; grade 2 gives 0), and offset 12 gives 11.5.
    float gradeFlat = pathRequest.gradeFlatOffset == 0
        ? Math.max(0, grade - 4)
        : pathRequest.gradeFlatOffset / 8f + grade;

    // An unset offset gives 30. With grade 10, offset 16 gives 12.
    float gradeFull = pathRequest.gradeFullOffset != 0
        ? pathRequest.gradeFullOffset / 8f + grade : 30;

    com.google.ag.bq extension = com.google.ag.bk.a(FeatureExtensionKey.multiZoom);
    // The multiZoom extension must belong to the PathRequest message type. Otherwise
    // IllegalArgumentException is thrown.
    if (extension.a != (com.google.ag.bk) pathRequest.a(com.google.ag.br.b, null)) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    com.google.ag.bd allSetFields = pathRequest.D;
    com.google.ag.bp field = extension.c;
    // The value is null when the extension is not set, and then extension.b is used instead.
    Object value = allSetFields.b.get(field);
    if (value instanceof com.google.ag.ci) {
      value = com.google.ag.ci.a();
    }

    // Bit 512 of bitField0 is passed alongside styleId, and bit 256 alongside styleIndex.
    MultiZoomStyleInfo multiZoomStyle = MultiZoomStyleInfo.builder()
        .setMultiZoomInfo(
            (pathRequest.bitField0 & 512) == 512,
            pathRequest.styleId,
            (pathRequest.bitField0 & 256) == 256,
            pathRequest.styleIndex,
            (MultiZoomProto) (value != null ? extension.a(value) : extension.b))
        .build(lookup, grade);

    // Without a style id or index the style is resolved once up front.
    return multiZoomStyle.styleId == -1L && multiZoomStyle.styleIndex == 0
        ? new ZoomStyle(
            zOrder,
            gradeFlat,
            gradeFull,
            pathRequest.uRepeat,
            pathRequest.vRepeat,
            null,
            geometry,
            new LabelSpec[0],
            multiZoomStyle.resolveStyle(lookup, grade),
            pathRequest.patternCount,
            null)
        : new ZoomStyle(
            zOrder,
            gradeFlat,
            gradeFull,
            pathRequest.uRepeat,
            pathRequest.vRepeat,
            null,
            geometry,
            new LabelSpec[0],
            multiZoomStyle,
            grade,
            pathRequest.patternCount,
            null);
  }

  /**
   * Returns the base tile of the anchor, which may be null.
   */
  @f.a.a_2
  @Override
  public final FeatureId getBaseTile() {
    // May be null; create always passes a null base tile.
    return anchor.tile;
  }

  @Override
  public final int getTileSize() {
    // A tile size of 8 is what isLabelVisible and isHidden test before casting a StyleProvider to
    // ZoomStyle.
    return 8;
  }

  @Override
  public final int getLayerCount() {
    return 0;
  }

  /**
   * Returns true if the feature is a {@code ZoomStyle} and the style has line strokes and either
   * a stroke width or the lowest pattern bit set.
   *
   * @param feature The feature being evaluated.
   * @param labelStyle The current label style.
   */
  public static boolean isLabelVisible(StyleProvider feature,
      Style labelStyle) {
    // The cast below relies on a size of 8 meaning ZoomStyle. Any other StyleProvider returning 8
    // would throw ClassCastException.
    if (feature.getTileSize() != 8) {
      return false;
    }
    ZoomStyle truth = (ZoomStyle) feature;
    // Needs at least one line stroke, plus either a stroke width or bit 1 of patternCount.
    return labelStyle.lineStrokes.length != 0
        && (labelStyle.hasLineStrokeWidth() || (truth.patternCount & 1) != 0);
  }

  /**
   * Returns true if the feature is a {@code ZoomStyle} that {@link #isLabelVisible} rejects.
   *
   * @param feature The feature being evaluated.
   * @param labelStyle The inline style for the labeled feature.
   */
  public static boolean isHidden(StyleProvider feature,
      Style labelStyle) {
    // Features whose tile size is not 8 are never hidden by this test.
    return feature.getTileSize() == 8 && !isLabelVisible(feature, labelStyle);
  }

  @Override
  public final String toString() {
    ay helper = new ay(this.getClass().getSimpleName());
    az zGradeValue = new az();
    helper.a.b = zGradeValue;
    helper.a = zGradeValue;
    // The "zGrade" entry shows repeatX, and "zWithinGrade" shows repeatY.
    zGradeValue.c = String.valueOf(repeatX);
    zGradeValue.a = "zGrade";
    az zWithinGradeValue = new az();
    helper.a.b = zWithinGradeValue;
    helper.a = zWithinGradeValue;
    zWithinGradeValue.c = String.valueOf(repeatY);
    zWithinGradeValue.a = "zWithinGrade";
    az labelValue = new az();
    helper.a.b = labelValue;
    helper.a = labelValue;
    // Only the first label is printed, and null when there are none.
    labelValue.c = labels.length > 0 ? labels[0].toString() : null;
    labelValue.a = "labels[0]";
    az styleValue = new az();
    helper.a.b = styleValue;
    helper.a = styleValue;
    // Multi-zoom styles are looked up at styleZoom; otherwise zoom 0 is used.
    styleValue.c = getStyle(null, usesMultiZoomStyle ? styleZoom : 0);
    styleValue.a = "style";
    az multiZoomStyleValue = new az();
    helper.a.b = multiZoomStyleValue;
    helper.a = multiZoomStyleValue;
    multiZoomStyleValue.c = multiZoomStyle;
    multiZoomStyleValue.a = "multiZoomStyleInfo";
    az shiftValue = new az();
    helper.a.b = shiftValue;
    helper.a = shiftValue;
    shiftValue.c = String.valueOf(anchor.offset);
    shiftValue.a = "shift";
    return helper.toString();
  }

  @Override
  public final int hashCode() {
    // 0 means not yet computed, so a real hash of 0 is recomputed on every call. Concurrent
    // callers just compute the same value, as long as labels and patterns are not changed after
    // the first call.
    if (cachedHash == 0) {
      int h = 0;
      for (int i = 0; i < labels.length; i++) {
        LabelSpec l = labels[i];
        // The label index is weighted into the sum. Every nameText must be non-null.
        h += i * 5641 + l.nameText.hashCode();
        for (int j = 0; j < l.labelElements.size(); j++) {
          Style style = l.labelElements.get(j).multiZoomStyle.resolvedStyle;
          // Unresolved label styles add nothing to the hash.
          if (style != null) {
            h += i * 6337 + j * 3137 + style.hashCode();
          }
        }
      }
      // This equals 32*h + the patterns hash, with int overflow wrapping. For example, h 2 and
      // patterns hash 5 give 69.
      h = h + (h * 31 + Arrays.hashCode(patterns));
      cachedHash = h;
    }
    return cachedHash;
  }
}
