/*
 * Holds a status, a result count, a q payload, a LocalGuideInfo and a ck in public fields, with
 * one default instance created and entered in bk.ag_2 at class load. The selector method a reports
 * or records an initialization byte, builds a du from the default instance, makes instances or
 * LocalGuideResponseBuilder objects, and hands out a parser created once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;
import com.google.common.logging.ck;

public final class LocalGuideResponse extends bk<LocalGuideResponse, LocalGuideResponseBuilder> implements dh {
  private static volatile dp<LocalGuideResponse> PARSER;
  public static final LocalGuideResponse DEFAULT_INSTANCE;
  public int status;
  public int resultCount;
  public q payload;
  public LocalGuideInfo localGuideInfo;
  public ck clientInfo;
  private byte memoizedIsInitialized;

  private LocalGuideResponse() {
    this.memoizedIsInitialized = 2;
    // The payload starts as q.a, not null; the object fields stay null until they are set.
    this.payload = q.a;
  }

  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        // The byte becomes 1 or 0 depending only on whether arg is null; the rest of arg is
        // ignored.
        this.memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
        return null;
      case 2:
        // This entry array holds no verifier and no class object, unlike the arrays in the other
        // files.
        Object[] objects = new Object[]{"", "", "", "", ""};
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new LocalGuideResponse();
      case 4:
        return new LocalGuideResponseBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<LocalGuideResponse> parser = PARSER;
        if (parser == null) {
          synchronized (LocalGuideResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }

        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    DEFAULT_INSTANCE = new LocalGuideResponse();
    bk.ag_2.put(LocalGuideResponse.class, DEFAULT_INSTANCE);
  }
}
