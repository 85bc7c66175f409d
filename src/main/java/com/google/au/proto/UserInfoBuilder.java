/*
 * Builder whose constructor passes UserInfo.DEFAULT_INSTANCE to its superclass.
 */
package com.google.au.proto;

public final class UserInfoBuilder extends com.google.ag.bl<UserInfo, UserInfoBuilder> implements com.google.ag.dh {
    UserInfoBuilder() {
        super(UserInfo.DEFAULT_INSTANCE);
    }
}
