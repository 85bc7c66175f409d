/*
 * Package-private constructor passes UserAction.DEFAULT_INSTANCE to the com.google.ag.bl base
 * constructor.
 */
package com.google.maps.model;

public final class UserActionBuilder extends com.google.ag.bl<UserAction, UserActionBuilder> implements com.google.ag.dh {
    UserActionBuilder() {
        super(UserAction.DEFAULT_INSTANCE);
    }
}
