/*
 * Holds a role number and a title string, answers the shared a(int, Object) requests, and builds
 * its parser once, on first demand, under the class lock.
 */
package com.google.maps.sharing;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SharingRecord
  extends bk<SharingRecord, SharingRecordBuilder>
  implements dh
{
  private static volatile dp<SharingRecord> PARSER;
  public static final SharingRecord DEFAULT_INSTANCE = new SharingRecord();
  public int bitField0_;
  public int role_;
  /**
   * The title starts empty rather than null, and role_ starts at 0.
   */
  public String title_ = "";
  
  static
  {
    // Registers the default under SharingRecord.class; the field is assigned first because static
    // initializers run in the order written.
    bk.ag_2.put(SharingRecord.class, DEFAULT_INSTANCE);
  }
  
  private SharingRecord() {}
  
  // Generated-message hook: 0 initialized flag, 2 field info, 3 new instance, 4 builder, 5 default instance, 6 shared parser.
  @Override
  protected final Object a(int method, Object arg)
  {
    if (method == 0) {
      throw null;
    }
    switch (method - 1)
    {
    default: 
      throw new UnsupportedOperationException();
    case 0: 
      return Byte.valueOf((byte)1);
    case 1: 
      return null;
    case 2: 
      // The RoleFlags verifier sits in the array; it accepts 0 to 5 because RoleFlags.forNumber
      // maps those to nonzero.
      Object[] objects = { "", "", RoleFlags.internalGetVerifier(), "" };
      return new du(DEFAULT_INSTANCE, "", objects);
    case 3: 
      return new SharingRecord();
    case 4: 
      return new SharingRecordBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      Object parser = PARSER;
      if (parser == null) {
        synchronized (SharingRecord.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            bm newParser = new bm<>(DEFAULT_INSTANCE);
            parser = newParser;
            PARSER = newParser;
          }
        }
      }
      return parser;
    }
  }
}
