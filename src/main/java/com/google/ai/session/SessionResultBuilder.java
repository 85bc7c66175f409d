/*
 * Builds SessionResult from its default instance; only code in this package can construct it.
 */
package com.google.ai.session;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SessionResultBuilder extends bl<SessionResult, SessionResultBuilder> implements dh {

   SessionResultBuilder() {
      super(SessionResult.DEFAULT_INSTANCE);
   }
}
