/*
 * Hands PhotoInfo.DEFAULT_INSTANCE to the bl superclass through a package-private constructor.
 */
package com.google.data.proto.entity.photo;

public final class PhotoInfoBuilder extends com.google.ag.bl<PhotoInfo, PhotoInfoBuilder> implements com.google.ag.dh {
    PhotoInfoBuilder() {
        super(PhotoInfo.DEFAULT_INSTANCE);
    }
}
