/*
 * Builder for PhotoSwipe, created by PhotoSwipe.a on request 5 and seeded with PhotoSwipe's shared
 * default instance.
 */
package com.google.maps.gmm.model;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for {@link PhotoSwipe}.
 */
public final class PhotoSwipeBuilder extends bl<PhotoSwipe, com.google.maps.gmm.model.PhotoSwipeBuilder> implements dh {
    PhotoSwipeBuilder() {
        super(PhotoSwipe.DEFAULT_INSTANCE);
    }

}
