/*
 * Defines a message type with two public fields, an int rank and a SessionInfo source, whose
 * method a answers numbered requests. It keeps a per-instance status byte. Case 2 passes the
 * descriptor a two-element array, one element per field.
 */
package com.google.ah.query.result;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.config.session.SessionInfo;

public final class ResultRef extends bk<ResultRef, ResultRefBuilder> implements dh {
  public static final ResultRef DEFAULT_INSTANCE = new ResultRef();
  private static volatile dp<ResultRef> PARSER;
  public int rank;
  public SessionInfo source;
  /**
   * The initial 2 lies outside the 0 or 1 that case 1 writes, so it marks an instance case 1 has
   * not touched.
   */
  private byte memoizedIsInitialized = 2;

  static {
    bk.ag_2.put(ResultRef.class, DEFAULT_INSTANCE);
  }

  private ResultRef() {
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
        return new ResultRef();
      case 4:
        return new ResultRefBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        parser = PARSER;
        if (parser == null) {
          synchronized (ResultRef.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm(DEFAULT_INSTANCE);
              PARSER = (dp<ResultRef>) parser;
            }
          }
        }
        return parser;
      default:
        // Reached for ids above 7 and for negative ids; id 0 throws before the switch.
        throw new UnsupportedOperationException();
    }
  }
}
