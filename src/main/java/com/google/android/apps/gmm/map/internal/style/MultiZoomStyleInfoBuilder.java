package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.camera.LabelSize;
import com.google.maps.rendering.FeatureExtension;

/**
 * A builder for {@link MultiZoomStyleInfo}s.
 */
public final class MultiZoomStyleInfoBuilder {
  // The multi-zoom style references
  public long multiZoomStyleId = -1L;
  public int multiZoomStyleIndex = -1;
  public int zoomGrade = 0;

  // The resolved style, either set directly or resolved from the style references.
  @f.a.a_2
  public Style resolvedStyle;

  // Whether build resolves the style from the lookup for a zoom grade or style id.
  public boolean useStyleRoot = false;

  // Text style overrides applied to styles resolved by build.
  public LabelSize overrideKey = LabelSize.DEFAULT_INSTANCE;

  // Returned by build when no style reference is set.
  @f.a.a_2
  public MultiZoomStyleInfo cachedInfo = null;

  public MultiZoomStyleInfoBuilder setMultiZoomInfo(boolean isPresentId, long multiZoomStyleId,
      boolean isPresentIndex, int multiZoomStyleIndex, FeatureExtension fe) {
    this.multiZoomStyleId = !isPresentId ? -1 : multiZoomStyleId;
    this.multiZoomStyleIndex = !isPresentIndex ? -1 : multiZoomStyleIndex;
    this.zoomGrade = (fe.flags & 1) != 0
        ? fe.zoomGrade
        : 0;
    return this;
  }

  // Applies the text style changes of the override key to the given style. If no override is set
  // or the style has no text style, the given style is returned unchanged.
  private Style applyOverrides(Style root) {
    if (overrideKey.equals(LabelSize.DEFAULT_INSTANCE)) {
      // no override
      return root;
    }
    TextStyle text = root.textStyle;
    if (text == null) {
      // label does not have a text subfield, no override
      return root;
    }
    TextStyleBuilder result = text.toBuilder();
    if ((overrideKey.width & 1) != 0) {
      result.setOutlineColor(overrideKey.depth);
    }
    if ((overrideKey.width & 2) == 2) {
      result.setAttributes(overrideKey.height);
    }
    StyleBuilder sresult = root.toBuilder();
    sresult.textStyle = result.build();

    return new Style(sresult);
  }

  /**
   *  Builds a MultiZoomStyleInfo from this builder. The zoom grade, multiZoomStyleId or
   *  multiZoomStyleIndex fields are used, in that order, to look up the resolved style in the
   *  given zoomStyleLookup.
   *
   *  @param zoomStyleLookup the lookup from which styles are resolved.
   *  @param forZoom The zoom for which the resolved style should be generated.
   *  @return the built MultiZoomStyleInfo.
   */
  public MultiZoomStyleInfo build(ZoomStyleLookup zoomStyleLookup, int forZoom) {

    // if a zoomGrade is present, optionally resolve the style for that grade
    if (zoomGrade != 0) {
      int minZoom = zoomGrade;
      if (useStyleRoot) {
        Style mzStyle = zoomStyleLookup.getStyleForGrade(minZoom).getStyle(forZoom);
        resolvedStyle = applyOverrides(mzStyle);
      }
      MultiZoomStyleInfo result = new MultiZoomStyleInfo(multiZoomStyleId, multiZoomStyleIndex,
          zoomGrade, resolvedStyle);
      // Replace an index-only reference by the style id mapped to that index.
      if (zoomStyleLookup instanceof RoadTileInfo) {
        RoadTileInfo roadTileInfo = (RoadTileInfo) zoomStyleLookup;
        if (result.multiZoomStyleId == -1L && result.zoomGrade == 0
            && result.multiZoomStyleIndex != -1) {
          if (roadTileInfo.styleIdIndex == null) {
            roadTileInfo.styleIdIndex = roadTileInfo.loadStyleIdIndex();
          }
          if (!roadTileInfo.styleIdsByIndex.isEmpty()
              && roadTileInfo.styleIdsByIndex.containsKey(result.multiZoomStyleIndex)) {
            MultiZoomStyleInfoBuilder remapped = MultiZoomStyleInfo.builder();
            remapped.multiZoomStyleId =
                roadTileInfo.styleIdsByIndex.get(result.multiZoomStyleIndex);
            result = new MultiZoomStyleInfo(remapped.multiZoomStyleId,
                remapped.multiZoomStyleIndex, remapped.zoomGrade, remapped.resolvedStyle);
          }
        }
      }
      return result;

    // If a multiZoomStyleId is present, optionally use it to look up the resolved style
    } else if (multiZoomStyleId != -1) {
      if (useStyleRoot) {
        Style mzStyle = zoomStyleLookup.getStyleForId(multiZoomStyleId).getStyle(forZoom);
        resolvedStyle = applyOverrides(mzStyle);
      }
      MultiZoomStyleInfo result = new MultiZoomStyleInfo(multiZoomStyleId, multiZoomStyleIndex,
          zoomGrade, resolvedStyle);
      // Replace an index-only reference by the style id mapped to that index.
      if (zoomStyleLookup instanceof RoadTileInfo) {
        RoadTileInfo roadTileInfo = (RoadTileInfo) zoomStyleLookup;
        if (result.multiZoomStyleId == -1L && result.zoomGrade == 0
            && result.multiZoomStyleIndex != -1) {
          if (roadTileInfo.styleIdIndex == null) {
            roadTileInfo.styleIdIndex = roadTileInfo.loadStyleIdIndex();
          }
          if (!roadTileInfo.styleIdsByIndex.isEmpty()
              && roadTileInfo.styleIdsByIndex.containsKey(result.multiZoomStyleIndex)) {
            MultiZoomStyleInfoBuilder remapped = MultiZoomStyleInfo.builder();
            remapped.multiZoomStyleId =
                roadTileInfo.styleIdsByIndex.get(result.multiZoomStyleIndex);
            result = new MultiZoomStyleInfo(remapped.multiZoomStyleId,
                remapped.multiZoomStyleIndex, remapped.zoomGrade, remapped.resolvedStyle);
          }
        }
      }
      return result;

    } else if (multiZoomStyleIndex != -1) {
      Style mzStyle = zoomStyleLookup.getStyleAtIndex(multiZoomStyleIndex).getStyle(forZoom);
      resolvedStyle = applyOverrides(mzStyle);
      MultiZoomStyleInfo result = new MultiZoomStyleInfo(multiZoomStyleId, multiZoomStyleIndex,
          zoomGrade, resolvedStyle);
      // Replace an index-only reference by the style id mapped to that index.
      if (zoomStyleLookup instanceof RoadTileInfo) {
        RoadTileInfo roadTileInfo = (RoadTileInfo) zoomStyleLookup;
        if (result.multiZoomStyleId == -1L && result.zoomGrade == 0
            && result.multiZoomStyleIndex != -1) {
          if (roadTileInfo.styleIdIndex == null) {
            roadTileInfo.styleIdIndex = roadTileInfo.loadStyleIdIndex();
          }
          if (!roadTileInfo.styleIdsByIndex.isEmpty()
              && roadTileInfo.styleIdsByIndex.containsKey(result.multiZoomStyleIndex)) {
            MultiZoomStyleInfoBuilder remapped = MultiZoomStyleInfo.builder();
            remapped.multiZoomStyleId =
                roadTileInfo.styleIdsByIndex.get(result.multiZoomStyleIndex);
            result = new MultiZoomStyleInfo(remapped.multiZoomStyleId,
                remapped.multiZoomStyleIndex, remapped.zoomGrade, remapped.resolvedStyle);
          }
        }
      }
      return result;

    } else if (cachedInfo != null) {
      return cachedInfo;

    } else if (resolvedStyle != null) {
      MultiZoomStyleInfo result = new MultiZoomStyleInfo(multiZoomStyleId, multiZoomStyleIndex,
          zoomGrade, resolvedStyle);
      // Replace an index-only reference by the style id mapped to that index.
      if (zoomStyleLookup instanceof RoadTileInfo) {
        RoadTileInfo roadTileInfo = (RoadTileInfo) zoomStyleLookup;
        if (result.multiZoomStyleId == -1L && result.zoomGrade == 0
            && result.multiZoomStyleIndex != -1) {
          if (roadTileInfo.styleIdIndex == null) {
            roadTileInfo.styleIdIndex = roadTileInfo.loadStyleIdIndex();
          }
          if (!roadTileInfo.styleIdsByIndex.isEmpty()
              && roadTileInfo.styleIdsByIndex.containsKey(result.multiZoomStyleIndex)) {
            MultiZoomStyleInfoBuilder remapped = MultiZoomStyleInfo.builder();
            remapped.multiZoomStyleId =
                roadTileInfo.styleIdsByIndex.get(result.multiZoomStyleIndex);
            result = new MultiZoomStyleInfo(remapped.multiZoomStyleId,
                remapped.multiZoomStyleIndex, remapped.zoomGrade, remapped.resolvedStyle);
          }
        }
      }
      return result;

    } else {
      // No style reference and no resolved style, return an info without a resolved style.
      return new MultiZoomStyleInfo(multiZoomStyleId, multiZoomStyleIndex, zoomGrade,
          resolvedStyle);
    }
  }
}
