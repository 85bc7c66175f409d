/*
 * Builder for PhotoInfo, seeded with PhotoInfo's shared default instance.
 */
package com.google.maps.proto;

public final class PhotoInfoBuilder extends com.google.ag.bl<PhotoInfo, PhotoInfoBuilder> implements com.google.ag.dh {
    PhotoInfoBuilder() {
        super(PhotoInfo.DEFAULT_INSTANCE);
    }
}
