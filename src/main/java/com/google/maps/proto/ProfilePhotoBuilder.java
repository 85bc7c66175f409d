/*
 * Created by ProfilePhoto request 5; the constructor hands the superclass
 * ProfilePhoto.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class ProfilePhotoBuilder extends com.google.ag.bl<ProfilePhoto, ProfilePhotoBuilder> implements com.google.ag.dh {
    ProfilePhotoBuilder() {
        super(ProfilePhoto.DEFAULT_INSTANCE);
    }
}
