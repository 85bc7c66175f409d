/*
 * SessionSummaryBuilder is returned by SessionSummary.a(5, ...) and is seeded with
 * SessionSummary.DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

 public final class SessionSummaryBuilder extends bl<SessionSummary, SessionSummaryBuilder>
   implements dh
 {
   SessionSummaryBuilder()
   {
    super(SessionSummary.DEFAULT_INSTANCE);
  }
}
