/*
 * Builder whose package-private constructor hands SessionEvent.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.au.proto;

public final class SessionEventBuilder extends com.google.ag.bl<SessionEvent, SessionEventBuilder> implements com.google.ag.dh {
    SessionEventBuilder() {
        super(SessionEvent.DEFAULT_INSTANCE);
    }
}
