package com.google.photo.metadata;

public final class PhotoTileInfoBuilder2 extends com.google.ag.bl<PhotoTileInfo, PhotoTileInfoBuilder2> implements com.google.ag.dh {
    PhotoTileInfoBuilder2() {
        super(PhotoTileInfo.DEFAULT_INSTANCE);
    }
}
