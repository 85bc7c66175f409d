/*
 * Defines a message type with four public fields whose dispatch method a answers numbered
 * requests. Among them is a mutable status byte that case 1 sets and case 0 reads back. The parser
 * is built once from the default instance and shared by all callers.
 */
package com.google.ah.query;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.proto.records.TimingRecord;
import com.google.proto.records.CountRecord;
import com.google.ah.t.results.Diagnostics;

public final class SearchResponse extends bo<SearchResponse, SearchResponseBuilder> implements dh {
  public static final SearchResponse DEFAULT_INSTANCE = new SearchResponse();
  private static volatile dp<SearchResponse> PARSER;
  public Diagnostics body;
  public CountRecord header;
  public TimingRecord footer;
  public int version;
  /**
   * Starts at 2, a value case 1 never stores, so case 0 returning 2 means case 1 has not yet run
   * on this instance.
   */
  private byte memoizedIsInitialized = 2;

  static {
    bk.ag_2.put(SearchResponse.class, DEFAULT_INSTANCE);
  }

  private SearchResponse() {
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
        // Example: a(2, x) with a non-null x stores 1 from b, after which a(1, null) returns 1;
        // passing null instead stores 0.
        this.memoizedIsInitialized = argument == null ? (byte) 0 : b;
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case 3:
        return new SearchResponse();
      case 4:
        return new SearchResponseBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        parser = PARSER;
        if (parser == null) {
          synchronized (SearchResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm(DEFAULT_INSTANCE);
              PARSER = (dp<SearchResponse>) parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
