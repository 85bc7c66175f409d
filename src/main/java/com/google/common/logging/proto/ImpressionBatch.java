/*
 * Declares a message carrying flags, a sequence number and a list of Attachment elements, and it
 * is the only message here whose a method stores a value for codes 1 and 2. Code 1 returns
 * memoizedIsInitialized, which starts at 2, and code 2 overwrites it with 0 when arg0 is null or 1
 * otherwise. The remaining codes return a descriptor naming Attachment.class, fresh objects, the
 * default instance or the parser.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.common.logging.Attachment;

public final class ImpressionBatch extends bk<ImpressionBatch, ImpressionBatchBuilder> implements dh {
  private static volatile dp<ImpressionBatch> PARSER;

  public static final ImpressionBatch DEFAULT_INSTANCE = new ImpressionBatch();

  public int flags;

  public int sequenceNumber;

  /**
   * Holds 2 until code 2 first runs, and only 0 or 1 afterwards.
   */
  private byte memoizedIsInitialized = 2;

  public ce<Attachment> elements;

  static {
    bk.ag_2.put(ImpressionBatch.class, DEFAULT_INSTANCE);
  }

  private ImpressionBatch() {
    // Starts from the same static dt.b object as ElementTree's list.
    elements = (ce) dt.b;
  }

  // Message runtime hooks, selected by a one-based operation code.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (methodToInvoke - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{
          "",
          "",
          Attachment.class,
          ""
        });
      case 3:
        return new ImpressionBatch();
      case 4:
        return new ImpressionBatchBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ImpressionBatch> parser = PARSER;
        if (parser == null) {
          synchronized (ImpressionBatch.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<ImpressionBatch>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }
}
