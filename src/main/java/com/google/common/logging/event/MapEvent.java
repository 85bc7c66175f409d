/*
 * Describes a map shape record of seven int fields and answers the coded requests of a(int,
 * Object). The object array it passes to du holds eight entries, with MapEventType's verifier in
 * third position.
 */
package com.google.common.logging.event;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class MapEvent extends bk<MapEvent, MapEventBuilder> implements dh {
  public static final MapEvent DEFAULT_INSTANCE = new MapEvent();
  private static volatile dp<MapEvent> PARSER;
  public int height_;
  public int originX_;
  public int originY_;
  public int radius_;
  public int strokeWidth_;
  public int type_;
  public int width_;

  private MapEvent() {
  }

  @Override
  protected final Object a(int i, Object obj) {
    // Code 1 returns the byte 1 and code 2 returns null. Codes 3 to 7 return, in order, the du
    // object, a new instance, a builder, the default and the parser.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", MapEventType.valueVerifier(), "", "", "", "", ""});
      case 3:
        return new MapEvent();
      case 4:
        return new MapEventBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<MapEvent> parser = PARSER;
        if (parser == null) {
          synchronized (MapEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Puts the default into bk.ag_2 under MapEvent.class once, when the class initializes.
    bk.ag_2.put(MapEvent.class, DEFAULT_INSTANCE);
  }

}
