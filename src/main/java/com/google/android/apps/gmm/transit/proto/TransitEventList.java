/*
 * Wraps one repeated field, events, holding TransitEvent2 entries; the class keeps a single
 * default instance registered in bk.ag_2 at load time, and its dispatch method a serves that
 * instance, fresh instances, builders and one shared parser by integer code.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

/**
 * Auto-generated proto.
 */
public final class TransitEventList extends bk<TransitEventList,
    TransitEventListBuilder> implements dh {
  public static final TransitEventList defaultInstance;

  static {
    TransitEventList instance = new TransitEventList();
    defaultInstance = instance;
    bk.ag_2.put(TransitEventList.class, instance);
  }

  public ce<TransitEvent2> events;

  private TransitEventList() {
    // Casting through the raw type ce lets dt.b be assigned as a ce<TransitEvent2> without a
    // generic type check, so every new instance, the default one included, starts with that same
    // dt.b reference rather than null.
    ce<TransitEvent2> emptyList = (ce<TransitEvent2>) (ce) dt.b;
    this.events = emptyList;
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
          Object[] objects = {"", TransitEvent2.class};
          return new du(defaultInstance, "", objects);
        case 3:
          return new TransitEventList();
        case 4:
          return new TransitEventListBuilder();
        case 5:
          return defaultInstance;
        case 6:
          // The volatile read lets callers skip the lock once the parser exists; the repeated read
          // under the class lock keeps two racing threads from each building one.
          dp<TransitEventList> localParser = parser;
          if (localParser == null) {
            synchronized (TransitEventList.class) {
              localParser = parser;
              if (localParser == null) {
                bm<TransitEventList> newParser = new bm<>(defaultInstance);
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

  private static volatile dp<TransitEventList> parser;

}
