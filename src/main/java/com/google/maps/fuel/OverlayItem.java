/*
 * Declares a message type with an untyped value, an int type, an int flags field and a remembered
 * initialization byte, served through the numbered operations of a.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class OverlayItem extends bk<OverlayItem, OverlayItemBuilder>
  implements dh {

  private OverlayItem() {
    // Field initializers such as memoizedIsInitialized = 2 run before this body even though they
    // are declared below it.
    type = 0;
  }

  /**
   * Declared as Object, so nothing in this class restricts what it holds.
   */
  public Object value;
  public int type;
  private byte memoizedIsInitialized = 2;
  public int flags;

  // Answers the message runtime's requests, selected by op.
  @Override
  protected final Object a(int op, Object schema) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = (byte) (schema == null ? 0 : 1);
        return null;
      case 2:
        // LayoutGroup is the only class named in the array, which is rebuilt on every op-3 call.
        Object[] schema2 = {"", "", "", LayoutGroup.class};
        return new du(DEFAULT_INSTANCE, "", schema2);
      case 3:
        return new OverlayItem();
      case 4:
        return new OverlayItemBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<OverlayItem> type = PARSER;
        if (type == null) {
          synchronized (OverlayItem.class) {
            type = PARSER;
            if (type == null) {
              type = new bm<OverlayItem>(DEFAULT_INSTANCE);
              PARSER = type;
            }
          }
        }
        return type;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile dp<OverlayItem> PARSER;
  public static final OverlayItem DEFAULT_INSTANCE;
  static {
    OverlayItem instance = new OverlayItem();
    DEFAULT_INSTANCE = instance;
    ag_2.put(OverlayItem.class, instance);
  }
}
