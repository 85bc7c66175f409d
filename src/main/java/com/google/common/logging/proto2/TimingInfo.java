/*
 * TimingInfo is a data class with durationMs_ and sequence_ ints, and its du array ends with
 * Tier.getVerifier(). It follows the same coded dispatch and lazily stored bm as the other data
 * classes here.
 */
package com.google.common.logging.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.Tier;

 public final class TimingInfo extends bk<TimingInfo, TimingInfoBuilder>
   implements dh
 {
   public static final TimingInfo DEFAULT_INSTANCE = new TimingInfo();
   private static volatile dp<TimingInfo> PARSER;
   public int durationMs_;
   public int sequence_;

  static
  {
    // Runs during class initialization, so the default is registered before any call to a can run.
    bk.ag_2.put(TimingInfo.class, DEFAULT_INSTANCE);
  }
 
  private TimingInfo()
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
      return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", Tier.getVerifier() });
    case 3:
      return new TimingInfo();
    case 4:
      return new TimingInfoBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    // Only the first code 7 callers contend for the TimingInfo.class lock; every later call
    // returns the same bm object.
    dp localResponseMessage = PARSER;
    if (localResponseMessage == null)
      synchronized (TimingInfo.class)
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
