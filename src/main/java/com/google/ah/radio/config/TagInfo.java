/*
 * Message type with an int count and a SearchResponse detail. a(int, Object) handles orders 1 to
 * 7. For instance, order 4 returns a fresh TagInfo, order 5 returns a TagInfoBuilder seeded with
 * defaultInstance, and order 7 returns the bm parser, created at most once.
 */
package com.google.ah.radio.config;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.query.SearchResponse;

public final class TagInfo extends bk<TagInfo, TagInfoBuilder> implements dh {
  public static final TagInfo defaultInstance;
  /**
   * Begins at 2. Order 2 replaces it with 1 or 0 depending on whether obj is null.
   */
  private byte memoizedIsInitialized = 2;
  private static volatile dp<TagInfo> PARSER;
  public int count;
  public SearchResponse detail;

  private TagInfo() {}

  @Override
  protected final Object a(int order, Object obj) {
    // order is one more than the operation index; 0 is not a valid operation.
    if (order == 0) {
      throw new NullPointerException();
    }
    switch (order - 1) {
      case 0:
        break;
      case 1:
        boolean x = obj != null;
        memoizedIsInitialized = (byte) (x ? 1 : 0);
        return null;
      case 2:
        Object[] objects = new Object[2];
        objects[0] = "";
        objects[1] = "";
        return new du(defaultInstance, "", objects);
      case 3:
        return new TagInfo();
      case 4:
        return new TagInfoBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<TagInfo> p = PARSER;
        // PARSER is double-checked, and it is volatile, so the class lock is taken only when the
        // first read still finds no parser.
        if (p == null) {
          synchronized (TagInfo.class) {
            p = PARSER;
            if (p == null) {
              p = new bm<TagInfo>(defaultInstance);
              PARSER = p;
            }
          }
        }
        return p;
      default:
        throw new UnsupportedOperationException();
    }
    return memoizedIsInitialized;
  }

  static {
    defaultInstance = new TagInfo();
    bk.ag_2.put(TagInfo.class, defaultInstance);
  }
}
