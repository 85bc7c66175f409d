/*
 * Holds an int count and a list of EventGroup items, and answers through a dispatch method a that
 * switches on an operation code. Other classes give a fixed answer for codes 1 and 2, but here
 * those codes read and write a per-instance byte, memoizedIsInitialized. The static block creates
 * and registers DEFAULT_INSTANCE. Code 6 returns that instance, and code 7's parser, built once,
 * wraps it.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemList3 extends bk<ItemList3, ItemListBuilder3> implements dh {
  private static volatile dp<ItemList3> PARSER;
  public static final ItemList3 DEFAULT_INSTANCE;
  static {
    ItemList3 defaultInstance = new ItemList3();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(ItemList3.class, defaultInstance);
  }

  public int count;
  /**
   * Starts at 2, a value case 1 never writes. A fresh instance reports 2. After a code 2 call it
   * reports 1 if arg was any non-null object, or 0 if arg was null.
   */
  private byte memoizedIsInitialized = 2;
  public ce<EventGroup> items = (ce<EventGroup>) (ce) dt.b;

  private ItemList3() {}

  @Override
  protected final Object a(int operationType, Object arg) {
    // operation codes start at 1; 0 means no operation was given
    if (operationType == 0) {
      throw new NullPointerException();
    }
    switch (operationType - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", EventGroup.class });
      case 3:
        return new ItemList3();
      case 4:
        return new ItemListBuilder3();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ItemList3> parser = PARSER;
        if (parser == null) {
          synchronized (ItemList3.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        break;
    }
    throw new UnsupportedOperationException();
  }
}
