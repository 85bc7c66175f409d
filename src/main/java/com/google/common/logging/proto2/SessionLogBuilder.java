/*
 * SessionLogBuilder comes from SessionLog.a(5, ...) and starts at SessionLog.DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

 public final class SessionLogBuilder extends bl<SessionLog, SessionLogBuilder>
   implements dh
 {
   SessionLogBuilder()
   {
    super(SessionLog.DEFAULT_INSTANCE);
  }
}
