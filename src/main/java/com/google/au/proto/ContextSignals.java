/*
 * Carries an int type plus two nested messages, deviceClock and window, both null until set, and
 * answers numbered operations through a. Unlike most siblings it keeps a per-instance byte
 * initState: operation 0 reports it and operation 1 overwrites it. The static block builds the
 * default instance and puts it into bk.ag_2, and the builder and the lazily made parser are seeded
 * from it.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.proto.records.TimingRecord;

public final class ContextSignals
 extends bk<ContextSignals, ContextSignalsBuilder>
 implements dh {

  private ContextSignals() {}
  public int type;
  public TimingRecord deviceClock;
  public ViewportHint window;

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(
     int method, Object arg) {
    int op = method - 1;
    if (method != 0) {
      switch (op) {
        case 0:
          // Returns 2 until operation 1 has run on this instance; afterwards 1 if that call's arg
          // was non-null, else 0.
          return initState;
        case 1:
          initState = arg != null ? (byte) 1 : (byte) 0;
          return null;
        case 2:
          return new du(defaultInstance,
           "",
           new Object[] {"", "", ""});
        case 3:
          return new ContextSignals();
        case 4:
          return new ContextSignalsBuilder();
        case 5:
          return defaultInstance;
        case 6:
          Object result = parser;
          if (result == null) {
            synchronized (ContextSignals.class) {
              result = parser;
              if (result == null) {
                result =
                 (parser = new bm<ContextSignals>(defaultInstance));
              }
            }
          }
          return result;
        default:
          throw new UnsupportedOperationException();
      }
    } else {
      throw null;
    }
  }

  public static final ContextSignals defaultInstance;
  static {
    defaultInstance = new ContextSignals();
    bk.ag_2.put(ContextSignals.class, defaultInstance);
  }

  private static volatile dp<ContextSignals> parser;
  private byte initState = 2;
}
