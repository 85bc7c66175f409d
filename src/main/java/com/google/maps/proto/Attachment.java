/*
 * Stores attachment_, presence_ and mode_ for one object and serves numbered requests through a():
 * fresh instances, AttachmentBuilder objects, the default instance made at class load, and a
 * PARSER value built once on first demand.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;

public final class Attachment extends bk<Attachment, AttachmentBuilder> implements dh {
  private static volatile dp<Attachment> PARSER;
  public AttachmentContent attachment_;
  public int presence_;
  public BoundsMessage mode_;
  private Attachment() {
  }
  public static final Attachment defaultInstance;
  static {
    Attachment instance = new Attachment();
    bk.ag_2.put(Attachment.class, instance);
    defaultInstance = instance;
  }
  // Generated message operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    // Request numbers are shifted down by one, so 1 to 7 reach cases 0 to 6; a(7, null) lands on
    // case 6, while 0 or 8 falls through to the throw.
    switch (method-1) {
    case 0:
      return (byte) 1;
    case 1:
      return null;
    case 2:
      {
        Object[] info = new Object[] {
            "",
            "",
            "",
        };
        return new com.google.ag.du(defaultInstance, 
            "", info);
      }
    case 3:
      return new Attachment();
    case 4:
      return new AttachmentBuilder();
    case 5:
      return defaultInstance;
    case 6:
      dp<Attachment> parser = PARSER;
      if (parser == null) {
        synchronized (Attachment.class) {
          parser = PARSER;
          if (parser == null) {
            PARSER = parser = new bm<>(defaultInstance);
          }
        }
      }
      return parser;
    }
    throw new UnsupportedOperationException();
  }
}
