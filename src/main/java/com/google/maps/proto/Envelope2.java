/*
 * Holds revision_ and identifier_ plus a per-object status byte; a() reads or sets that byte and
 * also returns new instances, EnvelopeBuilder2 objects, the default instance and a lazily made
 * PARSER.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;

public final class Envelope2 extends bk<Envelope2, EnvelopeBuilder2> implements dh {
  private static volatile dp<Envelope2> PARSER;
  public int revision_;
  public UserActionEvent identifier_;
  private Envelope2() {
  }
  public static final Envelope2 defaultInstance;
  static {
    Envelope2 instance = new Envelope2();
    bk.ag_2.put(Envelope2.class, instance);
    defaultInstance = instance;
  }
  /**
   * 2 means nothing recorded yet; instance initializers run in the constructor, so the default
   * instance built in the static block above also starts at 2.
   */
  private byte memoizedIsInitialized = 2;
  // Generated message operations, selected by index.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method-1) {
    case 0:
      return memoizedIsInitialized;
    case 1:
      // Any non-null arg records 1 and null records 0, replacing the initial 2; the next case-0
      // request returns the new value.
      memoizedIsInitialized = arg != null ? (byte) 1 : 0;
      return null;
    case 2:
      {
        Object[] info = new Object[] {
            "",
            "",
        };
        return new com.google.ag.du(defaultInstance, 
            "", info);
      }
    case 3:
      return new Envelope2();
    case 4:
      return new EnvelopeBuilder2();
    case 5:
      return defaultInstance;
    case 6:
      dp<Envelope2> parser = PARSER;
      if (parser == null) {
        synchronized (Envelope2.class) {
          parser = PARSER;
          if (parser == null) {
            PARSER = parser = new bm<>(defaultInstance);
          }
        }
      }
      return parser;
    }
    throw new UnsupportedOperationException();
  }
}
