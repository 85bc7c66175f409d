/*
 * Builder for SessionInfo, passing the shared default instance to its superclass.
 */
package com.google.session.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SessionInfoBuilder extends bl<
        SessionInfo, SessionInfoBuilder> implements dh {
  SessionInfoBuilder() {
    super(SessionInfo.DEFAULT_INSTANCE);
  }
}
