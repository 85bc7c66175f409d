/*
 * ViewportState is a data class with width_ and height_ ints whose du array carries
 * TravelMode.getVerifier(). Its only instances are DEFAULT_INSTANCE and those made by a(4, ...),
 * because its constructor is private.
 */
package com.google.common.logging.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.model.entity.travel.TravelMode;

 public final class ViewportState extends bk<ViewportState, ViewportStateBuilder>
   implements dh
 {
   public static final ViewportState DEFAULT_INSTANCE = new ViewportState();
   private static volatile dp<ViewportState> PARSER;
   public int width_;
   public int height_;

  static
  {
    bk.ag_2.put(ViewportState.class, DEFAULT_INSTANCE);
  }
 
  private ViewportState()
  {
 }

  @Override
  protected final Object a(int paramInt, Object paramObject)
  {
    // A code of 0 never reaches the switch, because throw null raises a NullPointerException;
    // negative codes reach the default case instead.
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
      return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", TravelMode.getVerifier() });
    case 3:
      return new ViewportState();
    case 4:
      return new ViewportStateBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    // Code 7 breaks out of the switch with no value, so control continues to the PARSER lookup.
    case 6:
    }
    dp localResponseMessage = PARSER;
    if (localResponseMessage == null)
      synchronized (ViewportState.class)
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
