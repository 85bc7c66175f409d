/*
 * ScreenMetrics is a data class with widthPx_, heightPx_ and density_ ints and serves as the
 * viewport_ field of SessionSummary. By code, its method a hands out the default, fresh instances,
 * builders and one shared bm.
 */
package com.google.common.logging.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.optin.OptInStatus;

 public final class ScreenMetrics extends bk<ScreenMetrics, ScreenMetricsBuilder>
   implements dh
 {
   public static final ScreenMetrics DEFAULT_INSTANCE = new ScreenMetrics();
   private static volatile dp<ScreenMetrics> PARSER;
   public int widthPx_;
   public int heightPx_;
   public int density_;

  static
  {
    bk.ag_2.put(ScreenMetrics.class, DEFAULT_INSTANCE);
  }
 
  private ScreenMetrics()
  {
 }

  @Override
  protected final Object a(int paramInt, Object paramObject)
  {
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
      // A new du is built on each code 3 call rather than stored, and its array carries
      // OptInStatus.getVerifier() as the last element.
      return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", "", OptInStatus.getVerifier() });
    case 3:
      return new ScreenMetrics();
    // Code 5 gives a ScreenMetricsBuilder, whose constructor binds it to DEFAULT_INSTANCE.
    case 4:
      return new ScreenMetricsBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    dp localResponseMessage = PARSER;
    if (localResponseMessage == null)
      synchronized (ScreenMetrics.class)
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
