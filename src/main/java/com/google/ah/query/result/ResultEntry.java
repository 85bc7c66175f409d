/*
 * Defines a message type holding seven public fields that point to other result types and to
 * outside record types, and its method a answers numbered requests. Case 2 builds a descriptor
 * from the default instance with a seven-element array, one element per public field. Case 6
 * shares a single parser across threads.
 */
package com.google.ah.query.result;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.trace.proto.SpanRecord;
import com.google.pagecache.proto.PageCacheMessage;

public final class ResultEntry extends bo<ResultEntry, ResultEntryBuilder> implements dh {
  public static final ResultEntry DEFAULT_INSTANCE = new ResultEntry();
  private static volatile dp<ResultEntry> PARSER;
  public ResultItem item;
  public int index;
  public ResultSummary summary;
  public ResultRef ref;
  public SpanRecord title;
  public PageCacheMessage snippet;
  public ResultLink link;
  /**
   * Starts at 2; case 1 replaces it with 0 for a null argument or 1 otherwise, and case 0 returns
   * whichever value is current.
   */
  private byte memoizedIsInitialized = 2;

  static {
    bk.ag_2.put(ResultEntry.class, DEFAULT_INSTANCE);
  }

  private ResultEntry() {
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
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
      case 3:
        return new ResultEntry();
      case 4:
        return new ResultEntryBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Fast path without locking once the parser exists; the volatile read sees a fully built
        // parser.
        parser = PARSER;
        if (parser == null) {
          synchronized (ResultEntry.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm(DEFAULT_INSTANCE);
              PARSER = (dp<ResultEntry>) parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
