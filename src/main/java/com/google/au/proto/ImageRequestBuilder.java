/*
 * Builder that ImageRequest's a() returns for code 5, starting from ImageRequest.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class ImageRequestBuilder extends com.google.ag.bl<ImageRequest, ImageRequestBuilder> implements com.google.ag.dh {
    ImageRequestBuilder() {
        super(ImageRequest.DEFAULT_INSTANCE);
    }
}
