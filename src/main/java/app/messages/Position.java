/*
 * Message holding three int indices and an anchor of type StatusMessage from app.proto.status;
 * method a answers numbered requests with constants, fresh Position or PositionBuilder objects,
 * the default or a once-built parser.
 */
package app.messages;

import app.proto.status.StatusMessage;

public final class Position extends com.google.ag.bk<Position, PositionBuilder> implements com.google.ag.dh {

  private Position() { }

  public static final Position DEFAULT_INSTANCE = new Position();
  static { com.google.ag.bk.ag_2.put(Position.class, DEFAULT_INSTANCE); }
  private static volatile com.google.ag.dp<Position> parser;

  public int layerIndex;
  /**
   * anchor is the only reference field here and starts null; the three indices start at 0.
   */
  public StatusMessage anchor;
  public int columnIndex;
  public int rowIndex;

  @java.lang.Override
  protected final Object a(
      int method, Object arg) {
    // Case 1 returns null without reading arg, and case 0 returns the byte 1.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Four entries for the four declared fields.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
            "",
        };
        String info =
            "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new Position();
      case 4:
        return new PositionBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Created once, on first use.
        Object result = parser;
        if (result == null) {
          synchronized (Position.class) {
            result = parser;
            if (result == null) {
              com.google.ag.bm created = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              result = created;
              parser = created;
            }
          }
        }
        return result;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

}
