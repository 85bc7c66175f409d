/*
 * Builder for SessionLog, whose constructor passes SessionLog.DEFAULT_INSTANCE to its superclass.
 */
package com.google.common.logging.directions;

public final class SessionLogBuilder extends com.google.ag.bl<SessionLog, SessionLogBuilder> implements com.google.ag.dh {
    SessionLogBuilder() {
        super(SessionLog.DEFAULT_INSTANCE);
    }
}
