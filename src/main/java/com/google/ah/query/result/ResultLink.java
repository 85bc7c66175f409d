/*
 * Defines a message type with two public fields, a ResultEntry and an int, whose method a answers
 * numbered requests. ResultEntry in turn holds a ResultLink, so the two types refer to each other.
 * Case 2 passes a two-element array to the descriptor, one element per field.
 */
package com.google.ah.query.result;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ResultLink extends bk<ResultLink, ResultLinkBuilder> implements dh {
  public static final ResultLink DEFAULT_INSTANCE = new ResultLink();
  private static volatile dp<ResultLink> PARSER;
  public ResultEntry entry;
  public int url;
  /**
   * Holds 2 until case 1 runs; after that it is 0 for a null argument, otherwise 1.
   */
  private byte memoizedIsInitialized = 2;

  static {
    bk.ag_2.put(ResultLink.class, DEFAULT_INSTANCE);
  }

  private ResultLink() {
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
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
        return new ResultLink();
      case 4:
        return new ResultLinkBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        parser = PARSER;
        if (parser == null) {
          synchronized (ResultLink.class) {
            parser = PARSER;
            // This second check inside the lock stops two racing threads from each storing their
            // own parser.
            if (parser == null) {
              parser = new bm(DEFAULT_INSTANCE);
              PARSER = (dp<ResultLink>) parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
