/*
 * Hands UserAtThisPlace's shared default instance to the base class when constructed.
 */
package com.google.maps.proto;

public final class UserAtThisPlaceBuilder extends com.google.ag.bl<UserAtThisPlace, UserAtThisPlaceBuilder> implements com.google.ag.dh {
    UserAtThisPlaceBuilder() {
        super(UserAtThisPlace.DEFAULT_INSTANCE);
    }
}
