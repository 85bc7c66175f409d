/*
 * RouteStep is a data class with startIndex_, endIndex_ and kind_ ints. SessionSummary keeps a
 * list of these in steps_ and names RouteStep.class in its du array.
 */
package com.google.common.logging.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.optin.OptInReason;

 public final class RouteStep extends bk<RouteStep, RouteStepBuilder>
   implements dh
 {
   /**
    * Created before the static block runs, since static initializers execute in text order; it is
    * also what code 6 returns.
    */
   public static final RouteStep DEFAULT_INSTANCE = new RouteStep();
   private static volatile dp<RouteStep> PARSER;
   public int startIndex_;
   public int endIndex_;
   public int kind_;

  static
  {
    bk.ag_2.put(RouteStep.class, DEFAULT_INSTANCE);
  }
 
  private RouteStep()
  {
 }

  @Override
  protected final Object a(int paramInt, Object paramObject)
  {
    // Code 0 is rejected at once, because throw null raises a NullPointerException.
    if (paramInt == 0)
      throw null;
    switch (paramInt - 1)
    {
    default:
      throw new UnsupportedOperationException();
    case 0:
      return Byte.valueOf((byte) 1);
    case 1:
      return null;
    case 2:
      return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", OptInReason.getVerifier(), "" });
    case 3:
      return new RouteStep();
    case 4:
      return new RouteStepBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    // Code 7 leaves the switch here, while codes below 0 or above 7 reach the default and throw
    // UnsupportedOperationException.
    case 6:
    }
    dp localResponseMessage = PARSER;
    if (localResponseMessage == null)
      synchronized (RouteStep.class)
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
