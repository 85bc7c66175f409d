package com.google.photo.metadata;

public final class PhotoTileInfoBuilder extends com.google.ag.bl<com.google.maps.gmm.photo.TileInfo, PhotoTileInfoBuilder> implements com.google.ag.dh {
    public PhotoTileInfoBuilder() {
        super(com.google.maps.gmm.photo.TileInfo.DEFAULT_INSTANCE);
    }
}
