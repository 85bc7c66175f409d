/*
 * Defines a message with three strings, four ints and a tags list of MapLayerInfo values,
 * answering numbered requests through one dispatch method. Its object array names the
 * OfferingType, OfferingRecommendation and OfferingOrigin verifiers and MapLayerInfo.class.
 */
package com.google.maps.offering;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.MapLayerInfo;

public final class OfferingRecord extends bk<OfferingRecord, OfferingRecordBuilder> implements dh {
  public static final OfferingRecord DEFAULT_INSTANCE;
  private static volatile dp<OfferingRecord> PARSER = null;
  public String title = "";
  public String reference = "";
  public int stage;
  public int flags;
  public ce<MapLayerInfo> tags;
  public String summary = "";
  public int priority;
  public int rank;

  static {
    // DEFAULT_INSTANCE is assigned before the put, so bk.ag_2 receives the built instance and not
    // null.
    DEFAULT_INSTANCE = new OfferingRecord();
    bk.ag_2.put(OfferingRecord.class, DEFAULT_INSTANCE);
  }

  private OfferingRecord() {
    // Every instance, DEFAULT_INSTANCE included, starts tags at the one static dt.b object instead
    // of null.
    ce emptyList = dt.b;
    this.tags = emptyList;
  }

  // Returns what the message runtime asks for under the given operation index.
  @Override
  protected final Object a(int i, Object arg) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", OfferingType.verifier(), "", OfferingRecommendation.verifier(), "", "", MapLayerInfo.class, "", OfferingOrigin.getVerifier(), ""});
      case 3:
        return new OfferingRecord();
      case 4:
        return new OfferingRecordBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<OfferingRecord> parser = PARSER;
        // This is double-checked locking. The volatile read skips the lock once PARSER is set, and
        // the second read inside the lock stops two racing threads from each storing a new bm.
        if (parser == null) {
          synchronized (com.google.maps.offering.OfferingRecord.class) {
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
