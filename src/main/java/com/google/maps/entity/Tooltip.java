/*
 * Holds a message string, a priority, a float duration and a placement, and answers numbered
 * requests through a. Method 1 gives the byte 1, method 3 a du built from the default instance,
 * method 4 a new Tooltip, method 5 a new RankingResponseBuilder, method 6 the default and method 7
 * a lazily built parser.
 */
package com.google.maps.entity;

public final class Tooltip extends com.google.ag.bk<Tooltip, RankingResponseBuilder> implements com.google.ag.dh {
  public static final Tooltip DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<Tooltip> PARSER;

  public String message = "";
  public int priority;
  public float duration;
  public int placement;

  private Tooltip() {}

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2:
        Object[] objects = new Object[]{
            "",
            "",
            ModeType.internalVerifier(),
            "",
            "",
        };
        String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      case 3: return new Tooltip();
      case 4: return new RankingResponseBuilder();
      case 5: return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking. The volatile read avoids locking once PARSER is set, and
        // rereading inside the lock keeps two threads from each creating a parser.
        com.google.ag.dp<Tooltip> actual = PARSER;
        if (actual == null) synchronized (Tooltip.class) {
          actual = PARSER;
          if (actual == null) {
            actual = new com.google.ag.bm<>(DEFAULT_INSTANCE);
            PARSER = actual;
          }
        }
        return actual;
      }
      default: throw new UnsupportedOperationException();
    }
  }

  static {
    DEFAULT_INSTANCE = new Tooltip();
    com.google.ag.bk.ag_2.put(Tooltip.class, DEFAULT_INSTANCE);
  }
}
