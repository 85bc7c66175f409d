/*
 * Builder that passes PhotoImageKey.DEFAULT_INSTANCE to its base; made by PhotoImageKey.a for code
 * 5.
 */
package com.google.photo.metadata;

public final class PhotoImageKeyBuilder extends com.google.ag.bl<PhotoImageKey, PhotoImageKeyBuilder> implements com.google.ag.dh {
    PhotoImageKeyBuilder() {
        super(PhotoImageKey.DEFAULT_INSTANCE);
    }
}
