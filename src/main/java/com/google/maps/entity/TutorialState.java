/*
 * Holds int flags, a DisplayDimensions size, a Tooltip and a ce list of LatLngPoint effects, so it
 * nests two of the message classes above. Through a, method 3 returns a du whose objects array
 * names LatLngPoint.class, method 5 returns a new TutorialStateBuilder, and method 7 returns a
 * parser that is cached on first use.
 */
package com.google.maps.entity;

public final class TutorialState extends com.google.ag.bk<TutorialState, TutorialStateBuilder> implements com.google.ag.dh {
  public static final TutorialState DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<TutorialState> PARSER;

  public int flags;
  public DisplayDimensions displaySize;
  public Tooltip tooltip;
  /**
   * Begins as the shared static dt.b, cast through the raw ce type, so all fresh instances start
   * from that one object.
   */
  public com.google.ag.ce<LatLngPoint> effects =
      (com.google.ag.ce<LatLngPoint>) (com.google.ag.ce)com.google.ag.dt.b;

  private TutorialState() {}

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2:
        Object[] objects = new Object[]{
            "",
            "",
            LatLngPoint.class,
            "",
            "",
        };
        String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      case 3: return new TutorialState();
      case 4: return new TutorialStateBuilder();
      case 5: return DEFAULT_INSTANCE;
      case 6: {
        com.google.ag.dp<TutorialState> actual = PARSER;
        if (actual == null) synchronized (TutorialState.class) {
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
    // Creating the default here, before the put into bk.ag_2, means TutorialStateBuilder's
    // constructor reads a built default once the class is initialized.
    DEFAULT_INSTANCE = new TutorialState();
    com.google.ag.bk.ag_2.put(TutorialState.class, DEFAULT_INSTANCE);
  }
}
