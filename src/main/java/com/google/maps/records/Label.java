/*
 * A record with one text field that starts empty, served through the same a(int, Object) requests
 * as the other records.
 */
package com.google.maps.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label
  extends bk<Label, LabelBuilder>
  implements dh
{
  private static volatile dp<Label> PARSER;
  public static final Label DEFAULT_INSTANCE = new Label();
  public int bitField0_;
  public String text_ = "";
  
  static
  {
    // Registers the default under Label.class; DEFAULT_INSTANCE is declared above, so it is
    // already set here.
    bk.ag_2.put(Label.class, DEFAULT_INSTANCE);
  }
  
  private Label() {}
  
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
      return new du(DEFAULT_INSTANCE, "", new Object[] { "", "" });
    case 3: 
      return new Label();
    case 4: 
      return new LabelBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      // Reads the volatile field once into a local, then checks it again under the class lock, so
      // callers racing on the first request all get the one parser that was stored.
      Object parser = PARSER;
      if (parser == null) {
        synchronized (Label.class)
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
