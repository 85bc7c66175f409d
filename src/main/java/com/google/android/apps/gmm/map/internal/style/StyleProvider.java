/*
 * Declares what a style source reports: whether it is enabled, its zoom range, base tile, tile
 * size, layer and style counts, its rule, and symbol results and counts per StyleEntryTable.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.FeatureId;

public interface StyleProvider {
  /**
   * As an interface field this is implicitly public static final, set by running buildTypeNames
   * when the interface is initialized, so it is always true.
   */
  boolean TYPE_NAMES_BUILT = buildTypeNames();

  /** Builds the table of feature type names; the table itself is not kept. */
  static boolean buildTypeNames() {
    String[] typeNames = {"UNUSED", "TYPE_EMPTY_FEATURE", "TYPE_ROAD", "TYPE_AREA",
        "TYPE_BUILDING", "UNUSED", "TYPE_RASTER", "TYPE_POINT_OF_INTEREST", "TYPE_LINE", "UNUSED",
        "UNUSED", "TYPE_LINE_LABEL", "TYPE_STRIPIFIED_MESH", "TYPE_SHADER_OP"};
    return true;
  }

  boolean isEnabled();

  int getMinZoom();
  int getMaxZoom();

  @f.a.a_2
  FeatureId getBaseTile();
  int getTileSize();

  int getLayerCount();

  int getStyleCount();

  MultiZoomStyleInfo getRule();

  Style getSymbolResult(@f.a.a_2 StyleEntryTable ste);

  int getSymbolCount(@f.a.a_2 StyleEntryTable ste);
}
