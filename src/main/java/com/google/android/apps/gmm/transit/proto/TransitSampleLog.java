/*
 * Carries a count, event type, duration, session id and a samples list as a message type, keeping
 * its default in DEFAULT_INSTANCE. The dispatch method a returns that instance, new instances,
 * builders or the shared parser by code, and its table is the one that includes the
 * TransitKindValues verifier.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cc;
import com.google.ag.ct;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Auto-generated proto.
 */
public final class TransitSampleLog extends bk<TransitSampleLog,
    TransitSampleLogBuilder> implements dh {
  public static final TransitSampleLog DEFAULT_INSTANCE;

  static {
    TransitSampleLog instance = new TransitSampleLog();
    DEFAULT_INSTANCE = instance;
    bk.ag_2.put(TransitSampleLog.class, instance);
  }

  public int count;
  public int eventType;
  public long durationMillis;
  public int sessionId;
  public cc samples;

  private TransitSampleLog() {
    // samples starts as the shared ct.b reference, not null, in every new instance and in the
    // default one.
    cc emptyList = ct.b;
    this.samples = emptyList;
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
          Object[] objects =
              {"", "", "", TransitKindValues.getVerifier(),
                  "", ""};
          return new du(DEFAULT_INSTANCE, "", objects);
        case 3:
          return new TransitSampleLog();
        case 4:
          return new TransitSampleLogBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          // The second read of parser inside the class lock stops two threads that both saw null
          // from each creating a parser; volatile makes the stored one visible to later unlocked
          // reads.
          dp<TransitSampleLog> localParser = parser;
          if (localParser == null) {
            synchronized (TransitSampleLog.class) {
              localParser = parser;
              if (localParser == null) {
                bm<TransitSampleLog> newParser = new bm<>(DEFAULT_INSTANCE);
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

  private static volatile dp<TransitSampleLog> parser;

}
