/*
 * Builder whose package-private constructor starts bl from SessionConfig.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class SessionConfigBuilder extends com.google.ag.bl<SessionConfig, SessionConfigBuilder> implements com.google.ag.dh {
    SessionConfigBuilder() {
        super(SessionConfig.DEFAULT_INSTANCE);
    }
}
