/*
 * Builder for PhotoTileInfo, handing PhotoTileInfo.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.photo.metadata;

public final class PhotoTileInfoBuilder extends com.google.ag.bl<PhotoTileInfo, PhotoTileInfoBuilder> implements com.google.ag.dh {
    PhotoTileInfoBuilder() {
        super(PhotoTileInfo.DEFAULT_INSTANCE);
    }
}
