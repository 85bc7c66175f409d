/*
 * Package-private builder that passes UserAtPlace.DEFAULT_INSTANCE to its superclass as the
 * starting point.
 */
package com.google.maps.proto;

public final class UserAtPlaceBuilder extends com.google.ag.bl<UserAtPlace, UserAtPlaceBuilder> implements com.google.ag.dh {
    UserAtPlaceBuilder() {
        super(UserAtPlace.DEFAULT_INSTANCE);
    }
}
