/*
 * Builds the identity used to tell whether a tile was already reported: the tile name, its status
 * (unknown status numbers count as COMPLETE) and the number of its first feature type, or -1 when
 * it has none.
 */
package com.google.android.apps.gmm.map.d;

import com.google.maps.proto.TileData;
import com.google.maps.proto.TileStatus;

abstract class MapContentKey {

  static MapContentKey fromTile(TileData data) {
    TileStatus status = TileStatus.forNumber(data.statusNumber);
    if (status == null) {
      status = TileStatus.COMPLETE;
    }

    // Number of the first feature type, or -1 when the tile has none
    int transform = data.features.size() > 0
        ? TileData.FEATURES_CONVERTER.a(Integer.valueOf(data.features.c(0))).number : -1;
    return new TileKeyImpl(data.name, status, transform);
  }

  abstract String getName();

  abstract TileStatus getStatus();

  abstract int getPriority();
}
