/*
 * Passes the default instance of com.google.au.proto.ImageOptions, not this package's
 * ImageOptions, to its superclass through a public constructor.
 */
package com.google.protos.client.proto;

public final class ImageOptionsBuilder extends com.google.ag.bl<com.google.au.proto.ImageOptions, ImageOptionsBuilder> implements com.google.ag.dh {
    public ImageOptionsBuilder() {
        super(com.google.au.proto.ImageOptions.DEFAULT_INSTANCE);
    }
}
