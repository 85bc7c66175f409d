/*
 * Measurement is a two-field data class, an int unit_ and a float value_. Its only instances are
 * DEFAULT_INSTANCE and those made by a(4, ...), because its constructor is private.
 */
package com.google.common.logging.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

 public final class Measurement extends bk<Measurement, MeasurementBuilder>
   implements dh
 {
   public static final Measurement DEFAULT_INSTANCE = new Measurement();
   private static volatile dp<Measurement> PARSER;
   public int unit_;
   public float value_;

  static
  {
    bk.ag_2.put(Measurement.class, DEFAULT_INSTANCE);
  }
 
  private Measurement()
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
      return new du(DEFAULT_INSTANCE, "", new Object[] { "", "" });
    case 3:
      return new Measurement();
    case 4:
      return new MeasurementBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    // The volatile PARSER is read once without a lock and then checked again inside the class
    // lock, so concurrent first callers still store only one bm.
    dp localResponseMessage = PARSER;
    if (localResponseMessage == null)
      synchronized (Measurement.class)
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
