/*
 * Hands UserImage's shared default instance to the base class constructor.
 */
package com.google.maps.proto;

public final class UserImageBuilder extends com.google.ag.bl<UserImage, UserImageBuilder> implements com.google.ag.dh {
    UserImageBuilder() {
        super(UserImage.DEFAULT_INSTANCE);
    }
}
