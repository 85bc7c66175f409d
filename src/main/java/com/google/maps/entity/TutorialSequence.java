/*
 * Holds int flags, a Span anchor and a ce list of ReportHeader steps, and answers numbered
 * requests through a. Method 3 builds a du whose objects array names ReportHeader.class, method 5
 * returns a new ServiceInfoBuilder, and method 7 returns a parser that is created once and cached.
 */
package com.google.maps.entity;

public final class TutorialSequence extends com.google.ag.bk<TutorialSequence, ServiceInfoBuilder> implements com.google.ag.dh {
  public static final TutorialSequence DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<TutorialSequence> PARSER;

  public int flags;
  public Span anchor;
  /**
   * Starts out pointing at the shared static dt.b, cast through the raw ce type to
   * ce<ReportHeader>, so every fresh instance begins with that same object.
   */
  public com.google.ag.ce<ReportHeader> steps =
      (com.google.ag.ce<ReportHeader>) (com.google.ag.ce)com.google.ag.dt.b;

  private TutorialSequence() {}

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2:
        Object[] objects = new Object[]{
            "",
            "",
            ReportHeader.class,
            "",
        };
        String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      case 3: return new TutorialSequence();
      case 4: return new ServiceInfoBuilder();
      case 5: return DEFAULT_INSTANCE;
      case 6: {
        com.google.ag.dp<TutorialSequence> actual = PARSER;
        if (actual == null) synchronized (TutorialSequence.class) {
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
    // Class initialization builds the default before it is put into bk.ag_2 keyed by class, so
    // later requests for methods 3, 6 and 7 all find it set.
    DEFAULT_INSTANCE = new TutorialSequence();
    com.google.ag.bk.ag_2.put(TutorialSequence.class, DEFAULT_INSTANCE);
  }
}
