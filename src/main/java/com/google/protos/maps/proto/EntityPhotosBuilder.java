/*
 * Builder for EntityPhotos, constructed in-package, that gives EntityPhotos.DEFAULT_INSTANCE to
 * bl's constructor.
 */
package com.google.protos.maps.proto;

public final class EntityPhotosBuilder extends com.google.ag.bl<EntityPhotos, EntityPhotosBuilder> implements com.google.ag.dh {
    EntityPhotosBuilder() {
        super(EntityPhotos.DEFAULT_INSTANCE);
    }
}
