/*
 * Builder for Session, seeded with Session.defaultInstance and made by Session's operation 5.
 */
package com.google.common.logging.proto;

public final class SessionBuilder extends com.google.ag.bl<Session, SessionBuilder> implements com.google.ag.dh {
    SessionBuilder() {
        super(Session.defaultInstance);
    }
}
