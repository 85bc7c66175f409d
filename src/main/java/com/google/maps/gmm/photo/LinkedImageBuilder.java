package com.google.maps.gmm.photo;

/**
 * Passes LinkedImage.DEFAULT_INSTANCE to bl's constructor; LinkedImage.a creates one for request
 * 5.
 */
public final class LinkedImageBuilder extends com.google.ag.bl<LinkedImage, LinkedImageBuilder> implements com.google.ag.dh {
    LinkedImageBuilder() {
        super(LinkedImage.DEFAULT_INSTANCE);
    }
}
