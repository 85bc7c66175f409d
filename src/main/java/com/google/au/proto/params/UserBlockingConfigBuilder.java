/*
 * Builder for UserBlockingConfig; its constructor passes the shared default instance to the
 * superclass.
 */
package com.google.au.proto.params;

public final class UserBlockingConfigBuilder extends com.google.ag.bl<UserBlockingConfig, UserBlockingConfigBuilder> implements com.google.ag.dh {
    UserBlockingConfigBuilder() {
        super(UserBlockingConfig.DEFAULT_INSTANCE);
    }
}
