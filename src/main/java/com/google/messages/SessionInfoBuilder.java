/*
 * Made in SessionInfo's dispatch method; its package-private constructor passes
 * SessionInfo.DEFAULT_INSTANCE to bn.
 */
package com.google.messages;

import com.google.ag.bn;
import com.google.ag.dh;

public final class SessionInfoBuilder extends bn<SessionInfo, SessionInfoBuilder> implements dh {
    SessionInfoBuilder() {
        super(SessionInfo.DEFAULT_INSTANCE);
    }
}
