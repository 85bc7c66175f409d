package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.indoor.IndoorLevelIdList;

/**
 * Base tile, offset and indoor level of a label.
 */
public final class LabelAnchor {
  /**
   * The base tile/feature of the label.
   */
  @f.a.a_2
  public final FeatureId tile;

  /**
   * The offset of this anchor; always 0.
   */
  public final float offset;

  /**
   * The indoor level id for this anchor.
   */
  @f.a.a_2
  public final IndoorLevelIdList tileData;

  /**
   * Constructs a label anchor; the offset argument is ignored.
   */
  protected LabelAnchor(@f.a.a_2 FeatureId tile, float offset,
      @f.a.a_2 IndoorLevelIdList tileData) {
    // Both tile and tileData may be null.
    this.tile = tile;
    // The offset argument is ignored, so every anchor has offset 0.
    this.offset = 0;
    this.tileData = tileData;
  }
}
