/*
 * Lets an object report its tile coordinate, which may be null.
 */
package com.google.android.apps.gmm.map.internal.style;

import javax.annotation.Nullable;

public interface HasTileCoord {
    @Nullable
    TileCoord getTileCoord();
}
