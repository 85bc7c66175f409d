/*
 * Builds SessionOptions from its default instance; only code in this package can construct it.
 */
package com.google.ai.session;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SessionOptionsBuilder extends bl<SessionOptions, SessionOptionsBuilder> implements dh {

   SessionOptionsBuilder() {
      super(SessionOptions.DEFAULT_INSTANCE);
   }
}
