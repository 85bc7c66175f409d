/*
 * Holds four int fields and one boolean, and answers operation numbers through a(int, Object) like
 * the other records here. Unlike most of them, it keeps no initialization flag, so the flag read
 * always gives 1 and the flag write does nothing.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Metrics extends com.google.ag.bk<Metrics, MetricsBuilder> implements dh {
  public static final Metrics DEFAULT_INSTANCE = new Metrics();
  public int count;
  public int limit;
  public int offset;
  public boolean enabled;
  public int total;
  private static volatile dp<Metrics> PARSER;
  
  private Metrics() {}
  
  @Override
  protected final Object a(int method, Object arg1) {
    switch (method - 1) {
    case 0: 
      // Always reports 1, whatever arg1 is; case 1 below likewise stores nothing.
      return (byte) 1;
    case 1: 
      return null;
    case 2: 
      Object[] objects = { "", "", "", "", "" };
      Metrics messageInfo = DEFAULT_INSTANCE;
      return new du(messageInfo, "", objects);
    case 3: 
      return new Metrics();
    case 4: 
      return new MetricsBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      // Lazily builds one parser from DEFAULT_INSTANCE under the class lock; PARSER is volatile,
      // so other threads see it once it is set.
      dp<Metrics> parser = PARSER;
      if (parser == null) {
        synchronized (Metrics.class) {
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
    com.google.ag.bk.ag_2.put(Metrics.class, DEFAULT_INSTANCE);
  }
}
