/*
 * Holds a start time and an end time as ints, and its field info array carries Mode's verifier,
 * which accepts only 0, 1 and 2. Unlike most records here, it keeps no initialization flag.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Timing extends com.google.ag.bk<Timing, TimingBuilder> implements dh {
  public static final Timing DEFAULT_INSTANCE = new Timing();
  public int startTime;
  
  public int endTime;
  private static volatile dp<Timing> PARSER;
  
  private Timing() {}
  
  @Override
  protected final Object a(int method, Object arg1) {
    switch (method - 1) {
    case 0: 
      // Always reports 1; case 1 likewise ignores arg1 and stores nothing.
      return Byte.valueOf((byte) 1);
    case 1: 
      return null;
    case 2: 
      Object[] objects = { "", "", Mode.getVerifier() };
      Timing messageInfo = DEFAULT_INSTANCE;
      return new du(messageInfo, "", objects);
    case 3: 
      return new Timing();
    case 4: 
      return new TimingBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      // Built at most once per class: the second read under the lock stops a thread from replacing
      // a parser that another thread has just built.
      dp<Timing> parser = PARSER;
      if (parser == null) {
        synchronized (Timing.class) {
          parser = PARSER;
          if (parser == null) {
            parser = new com.google.ag.bm(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    }
    throw new UnsupportedOperationException();
  }
  
  static {
    com.google.ag.bk.ag_2.put(Timing.class, DEFAULT_INSTANCE);
  }
}
