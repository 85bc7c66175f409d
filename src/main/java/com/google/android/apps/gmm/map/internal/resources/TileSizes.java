package com.google.android.apps.gmm.map.internal.resources;

import android.content.res.Resources;
import com.google.android.apps.gmm.map.internal.style.TileSizeConstants;

/** The pixel size of map tiles on a screen: large tiles on high-density screens. */
public final class TileSizes {
  private TileSizes() {}

  public static int getTileSize(Resources resources) {
    return resources.getDisplayMetrics().density > 1.5f
        ? TileSizeConstants.LARGE_SIZE
        : TileSizeConstants.SMALL_SIZE;
  }
}
