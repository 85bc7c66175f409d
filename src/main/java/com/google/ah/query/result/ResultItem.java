/*
 * Defines a message type with no public fields whose method a answers numbered requests. It keeps
 * a per-instance status byte that case 1 sets and case 0 reads. Unlike FilterList or FilterSpec,
 * it stores that byte rather than returning a constant 1.
 */
package com.google.ah.query.result;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ResultItem extends bk<ResultItem, ResultItemBuilder> implements dh {
  public static final ResultItem DEFAULT_INSTANCE = new ResultItem();
  private static volatile dp<ResultItem> PARSER;
  /**
   * Holds 2 until case 1 runs, then 0 or 1 depending on whether that call's argument was null.
   */
  private byte memoizedIsInitialized = 2;

  static {
    bk.ag_2.put(ResultItem.class, DEFAULT_INSTANCE);
  }

  private ResultItem() {
  }

  @Override
  protected final Object a(int method, Object argument) {
    Object parser;
    byte b = 1;
    // Method ids start at 1.
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
        this.memoizedIsInitialized = argument == null ? (byte) 0 : b;
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        // Each call returns a distinct new instance whose status byte starts at 2, not a copy of
        // this one.
        return new ResultItem();
      case 4:
        return new ResultItemBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        parser = PARSER;
        if (parser == null) {
          synchronized (ResultItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm(DEFAULT_INSTANCE);
              PARSER = (dp<ResultItem>) parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
