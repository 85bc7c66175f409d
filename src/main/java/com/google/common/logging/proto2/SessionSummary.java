/*
 * SessionSummary is a data class holding a sessionId_, a ScreenMetrics viewport_ and a list of
 * RouteStep entries. Its du array also names RouteStep.class, linking this type to the RouteStep
 * data class.
 */
package com.google.common.logging.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

 public final class SessionSummary extends bk<SessionSummary, SessionSummaryBuilder>
   implements dh
 {
   public static final SessionSummary DEFAULT_INSTANCE = new SessionSummary();
   private static volatile dp<SessionSummary> PARSER;
   public int sessionId_;
   public ScreenMetrics viewport_;
   /**
    * The list starts from dt.b, cast through the raw ce type to fit ce<RouteStep>; a generic cast
    * like this checks no element types at run time.
    */
   public ce<RouteStep> steps_ = (ce<RouteStep>) (ce) dt.b;

  static
  {
    bk.ag_2.put(SessionSummary.class, DEFAULT_INSTANCE);
  }
 
  private SessionSummary()
  {
 }

  @Override
  protected final Object a(int paramInt, Object paramObject)
  {
    if (paramInt == 0)
      throw null;
    // Codes map to cases by subtracting one, so codes 1 to 6 return at once, 7 falls through to
    // the PARSER lookup, and anything else throws.
    switch (paramInt - 1)
    {
    default:
      throw new UnsupportedOperationException();
    case 0:
      return Byte.valueOf((byte) 1);
    case 1:
      return null;
    case 2:
      return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", RouteStep.class, "" });
    case 3:
      return new SessionSummary();
    case 4:
      return new SessionSummaryBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    dp localResponseMessage = PARSER;
    if (localResponseMessage == null)
      synchronized (SessionSummary.class)
      {
        localResponseMessage = PARSER;
        if (localResponseMessage == null)
        {
          localResponseMessage = new bm(DEFAULT_INSTANCE);
          PARSER = localResponseMessage;
        }
      }
    return localResponseMessage;
  }
}
