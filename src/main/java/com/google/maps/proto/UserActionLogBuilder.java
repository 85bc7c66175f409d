/*
 * Package-private builder whose superclass constructor starts it from
 * UserActionLog.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class UserActionLogBuilder extends com.google.ag.bl<UserActionLog, UserActionLogBuilder> implements com.google.ag.dh {
    UserActionLogBuilder() {
        super(UserActionLog.DEFAULT_INSTANCE);
    }
}
