/*
 * Builder seeded with SessionState.DEFAULT_INSTANCE; its package-private constructor is called
 * from SessionState.a.
 */
package com.google.auth.response;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SessionStateBuilder extends bl<SessionState, SessionStateBuilder> implements dh {
    SessionStateBuilder() {
        super(SessionState.DEFAULT_INSTANCE);
    }
}
