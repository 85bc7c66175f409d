/*
 * Declares no members; seeds bl's constructor with SessionInfo's shared DEFAULT_INSTANCE.
 */
package com.google.config.schema;

public final class SessionInfoBuilder extends com.google.ag.bl<SessionInfo, SessionInfoBuilder> implements com.google.ag.dh {
    SessionInfoBuilder() {
        super(SessionInfo.DEFAULT_INSTANCE);
    }
}
