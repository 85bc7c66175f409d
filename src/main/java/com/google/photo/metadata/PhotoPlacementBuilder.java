/*
 * Package-private subclass of com.google.ag.bl over PhotoPlacement, built from
 * PhotoPlacement.DEFAULT_INSTANCE.
 */
package com.google.photo.metadata;

public final class PhotoPlacementBuilder extends com.google.ag.bl<PhotoPlacement, PhotoPlacementBuilder> implements com.google.ag.dh {
    PhotoPlacementBuilder() {
        super(PhotoPlacement.DEFAULT_INSTANCE);
    }
}
