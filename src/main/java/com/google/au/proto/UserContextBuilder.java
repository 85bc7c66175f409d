/*
 * Builder whose package-private constructor hands UserContext.DEFAULT_INSTANCE to its superclass.
 */
package com.google.au.proto;

public final class UserContextBuilder extends com.google.ag.bl<UserContext, UserContextBuilder> implements com.google.ag.dh {
    UserContextBuilder() {
        super(UserContext.DEFAULT_INSTANCE);
    }
}
