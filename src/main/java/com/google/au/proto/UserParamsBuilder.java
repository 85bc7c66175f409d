/*
 * Extends bl and passes UserParams.DEFAULT_INSTANCE to its constructor; UserParams request 5
 * creates one.
 */
package com.google.au.proto;

public final class UserParamsBuilder extends com.google.ag.bl<UserParams, UserParamsBuilder> implements com.google.ag.dh {
    UserParamsBuilder() {
        super(UserParams.DEFAULT_INSTANCE);
    }
}
