/*
 * Pairs an int level with a message string as a message type; one default instance is made and put
 * into bk.ag_2 when the class loads, and the dispatch method a returns it, new instances, builders
 * or the shared parser by integer code.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Auto-generated proto.
 */
public final class TransitNotice extends bk<TransitNotice,
    TransitNoticeBuilder> implements dh {
  public static final TransitNotice defaultInstance;

  static {
    TransitNotice instance = new TransitNotice();
    defaultInstance = instance;
    bk.ag_2.put(TransitNotice.class, instance);
  }

  public int level;
  public String message;

  private TransitNotice() {
    // message starts as an empty string rather than null, so a fresh or default notice can be read
    // without a null check; level stays 0.
    this.message = "";
  }

  @Override
  protected final Object a(int i, Object obj) {
    int methodIndex = i - 1;
    if (i != 0) {
      switch (methodIndex) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          Object[] objects = {"", ""};
          return new du(defaultInstance, "", objects);
        case 3:
          return new TransitNotice();
        case 4:
          return new TransitNoticeBuilder();
        case 5:
          return defaultInstance;
        case 6:
          // Only the first caller that finds parser null under the class lock builds one; later
          // calls return the volatile field without locking.
          dp<TransitNotice> localParser = parser;
          if (localParser == null) {
            synchronized (TransitNotice.class) {
              localParser = parser;
              if (localParser == null) {
                bm<TransitNotice> newParser = new bm<>(defaultInstance);
                localParser = newParser;
                parser = newParser;
              }
            }
          }
          return localParser;
        default:
          throw new UnsupportedOperationException();
      }
    } else {
      throw null;
    }
  }

  private static volatile dp<TransitNotice> parser;

}
