/*
 * Builds two model transforms for a tile and sets tileMatrix's scale from the tile's zoom level
 * and maxIndex.
 */
package com.google.android.apps.gmm.map.area;

import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.overlay.ModelTransform;

public class AreaContext {
    public final ModelTransform viewMatrix;
    public final ModelTransform tileMatrix;

    AreaContext(TileCoord tile) {
        this.viewMatrix = new ModelTransform(tile);
        this.tileMatrix = new ModelTransform(tile);
        // 2^30 shifted by zoom, so zoom 10 gives 1048576. A maxIndex of 2 then reduces x and y to
        // 262144, while z keeps the full value.
        int fullScale = 1073741824 >> tile.zoom;
        int scale = fullScale;
        if (tile.maxIndex > 0) {
            scale >>= tile.maxIndex;
        }
        this.tileMatrix.scale[0] = scale;
        this.tileMatrix.scale[1] = scale;
        this.tileMatrix.scale[2] = fullScale;
        ModelTransform.createForZoom(tile, 1.0F);
        ModelTransform.createForZoom(tile, (float) Math.pow(2.0D, 18 - tile.zoom));
    }
}
