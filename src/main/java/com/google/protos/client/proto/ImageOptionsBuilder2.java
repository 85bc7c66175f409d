/*
 * Hands ImageOptions.DEFAULT_INSTANCE to its superclass; ImageOptions creates one for request 5
 * through this package-private constructor.
 */
package com.google.protos.client.proto;

public final class ImageOptionsBuilder2 extends com.google.ag.bl<ImageOptions, ImageOptionsBuilder2> implements com.google.ag.dh {
    ImageOptionsBuilder2() {
        super(ImageOptions.DEFAULT_INSTANCE);
    }
}
