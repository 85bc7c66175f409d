/*
 * Builder for PhotoViewport, made by PhotoViewport.a on request 5 and seeded with PhotoViewport's
 * shared default instance.
 */
package com.google.maps.gmm.model;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for {@link PhotoViewport}.
 */
public final class PhotoViewportBuilder extends bl<PhotoViewport, PhotoViewportBuilder> implements dh {
    PhotoViewportBuilder() {
        super(PhotoViewport.DEFAULT_INSTANCE);
    }

}
