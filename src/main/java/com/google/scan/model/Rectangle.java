/*
 * Rectangle carries a bitField and a Label field, which starts null because nothing initializes
 * it. Method a answers, by op, with the shared DEFAULT_INSTANCE, new Rectangles,
 * RectangleBuilders, or one parser kept in a volatile field. RectangleBuilder also starts from
 * that default.
 */
package com.google.scan.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Rectangle extends bk<Rectangle, RectangleBuilder> implements dh {
  public int bitField;
  public Label label;

  private Rectangle() {}

  public static final Rectangle DEFAULT_INSTANCE;
  private static volatile dp<Rectangle> PARSER;

  static {
    DEFAULT_INSTANCE = new Rectangle();
    // Because this runs at class load, bk.ag_2 holds the default before any call to method a can
    // return it.
    bk.ag_2.put(Rectangle.class, DEFAULT_INSTANCE);
  }

  // Answers the message runtime's requests; op selects which one.
  @Override
  protected final Object a(int op, Object arg) {
    Object result;
    int callType = op - 1;
    // Case 0 returns the byte 1 and case 1 returns null. Values of op above 7 throw
    // UnsupportedOperationException.
    if (op == 0) throw null;
    switch (callType) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        result = null;
        break;
      case 2:
        Object[] objects = {"", ""};
        Rectangle message = DEFAULT_INSTANCE;
        result = new du(message, "", objects);
        break;
      case 3:
        result = new Rectangle();
        break;
      case 4:
        result = new RectangleBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (Rectangle.class) {
            result = PARSER;
            if (result == null) {
              result = new bm(DEFAULT_INSTANCE);
              PARSER = (dp<Rectangle>) result;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }
}
