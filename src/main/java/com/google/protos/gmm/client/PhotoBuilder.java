/*
 * Package-private constructor passes Photo.DEFAULT_INSTANCE to the superclass.
 */
package com.google.protos.gmm.client;

public final class PhotoBuilder extends com.google.ag.bl<Photo, PhotoBuilder> implements com.google.ag.dh {
    PhotoBuilder() {
        super(Photo.DEFAULT_INSTANCE);
    }
}
