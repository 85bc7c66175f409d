/*
 * Defines a message with two ints, a nested OfferingItem, a payload, a list of OfferingEntry
 * values and an OfferingResponseMetadata, answering numbered requests through one dispatch method.
 * Its object array names OfferingEntry.class and OfferingResponseTypeMap's verifier.
 * DEFAULT_INSTANCE is put into bk.ag_2 when the class is initialized, and PARSER is built lazily.
 */
package com.google.maps.offering.detail;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class OfferingResponse extends bk<OfferingResponse, OfferingResponseBuilder> implements dh {
  public static final OfferingResponse DEFAULT_INSTANCE;
  private static volatile dp<OfferingResponse> PARSER = null;
  public int version;
  public int flags;
  public OfferingItem item;
  public com.google.ag.q payload = com.google.ag.q.a;
  public ce<OfferingEntry> entries;
  public OfferingResponseMetadata meta;

  static {
    DEFAULT_INSTANCE = new OfferingResponse();
    bk.ag_2.put(OfferingResponse.class, DEFAULT_INSTANCE);
  }

  private OfferingResponse() {
    // Every instance starts entries at the one static dt.b object rather than null.
    ce emptyList = dt.b;
    this.entries = emptyList;
  }

  // Returns what the message runtime asks for under the given operation index.
  @Override
  protected final Object a(int i, Object arg) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", OfferingEntry.class, "", OfferingResponseTypeMap.getVerifier(), ""});
      case 3:
        return new OfferingResponse();
      case 4:
        return new OfferingResponseBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<OfferingResponse> parser = PARSER;
        // Once PARSER is set, this unsynchronized check returns it without locking, so only the
        // first callers contend for the class monitor.
        if (parser == null) {
          synchronized (com.google.maps.offering.detail.OfferingResponse.class) {
            parser = PARSER;
            if (parser == null) {
              bm newParser = new bm(DEFAULT_INSTANCE);
              parser = newParser;
              PARSER = newParser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
