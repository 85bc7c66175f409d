/*
 * Builds SessionConfig from its default instance; only code in this package can construct it.
 */
package com.google.ai.session;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SessionConfigBuilder extends bl<SessionConfig, SessionConfigBuilder> implements dh {

   SessionConfigBuilder() {
      super(SessionConfig.DEFAULT_INSTANCE);
   }
}
