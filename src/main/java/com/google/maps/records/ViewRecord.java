/*
 * Holds a mode int and a summary string, and is the nested record inside ProfileLink; its a(int,
 * Object) serves metadata, instances, builders, the default and a parser that is created lazily.
 */
package com.google.maps.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ViewRecord
  extends bk<ViewRecord, ViewRecordBuilder>
  implements dh
{
  private static volatile dp<ViewRecord> PARSER;
  public static final ViewRecord DEFAULT_INSTANCE = new ViewRecord();
  public int bitField0_;
  public int mode_;
  public String summary_ = "";
  
  static
  {
    bk.ag_2.put(ViewRecord.class, DEFAULT_INSTANCE);
  }
  
  private ViewRecord() {}
  
  // Generated-message hook: 0 initialized flag, 2 field info, 3 new instance, 4 builder, 5 default instance, 6 shared parser.
  @Override
  protected final Object a(int method, Object arg)
  {
    if (method == 0) {
      throw null;
    }
    // Unknown method numbers, such as 8 or -1, fall to the default branch and throw
    // UnsupportedOperationException.
    switch (method - 1)
    {
    default: 
      throw new UnsupportedOperationException();
    case 0: 
      return Byte.valueOf((byte)1);
    case 1: 
      return null;
    case 2: 
      // The ViewModeFlags verifier is included here; through the shifted forNumber lookup it
      // accepts only 0 and 1.
      Object[] objects = { "", "", ViewModeFlags.internalGetVerifier(), "" };
      return new du(DEFAULT_INSTANCE, "", objects);
    case 3: 
      return new ViewRecord();
    case 4: 
      return new ViewRecordBuilder();
    case 5: 
      // Method 6 ends here and returns the one DEFAULT_INSTANCE itself, not a copy.
      return DEFAULT_INSTANCE;
    case 6: 
      Object parser = PARSER;
      if (parser == null) {
        synchronized (ViewRecord.class)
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
