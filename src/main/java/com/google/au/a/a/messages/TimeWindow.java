/*
 * Holds a duration, a unit and a kind number, and answers numbered requests through a. Case 2
 * builds a du whose array includes the com.google.maps.proto.OptionTypes verifier.
 */
package com.google.au.a.a.messages;

public final class TimeWindow extends com.google.ag.bk<TimeWindow, TimeWindowBuilder> implements com.google.ag.dh  {
  public static final TimeWindow DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<TimeWindow> PARSER;

  public long duration;

  public int unit;
  public int kind_;

  private TimeWindow() {
    // unit starts at -1 rather than Java's default 0, so DEFAULT_INSTANCE and each fresh instance
    // report -1 until it is set; duration and kind_ start at 0.
    unit = -1;
  }

  @java.lang.Override
  protected final java.lang.Object a(int $method, java.lang.Object $arg) {
    java.lang.Object result = null;
    // Index 0 marks a missing operation.
    if ($method == 0) {
      throw null;
    }
    switch ($method - 1) {
      case 0:
        // No initialization byte is kept, so case 0 always reports 1 and case 1 does nothing with
        // $arg.
        result = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[]{
            "",
            "",
            com.google.maps.proto.OptionTypes.getVerifier(),
            ""});
        break;
      case 3:
        result = new TimeWindow();
        break;
      case 4:
        result = new TimeWindowBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        com.google.ag.dp<TimeWindow> parser_ = PARSER;
        if (parser_ == null) {
          synchronized (TimeWindow.class) {
            parser_ = PARSER;
            if (parser_ == null) {
              PARSER = parser_ = new com.google.ag.bm(DEFAULT_INSTANCE);
            }
          }
        }
        result = parser_;
        break;
      default:
        throw new java.lang.UnsupportedOperationException();
    }
    return result;
  }

  static {
    // The instance is built first and only then passed with its class to ag_2.put, so the
    // registered value is never null.
    DEFAULT_INSTANCE = new TimeWindow();
    com.google.ag.bk.ag_2.put(TimeWindow.class, DEFAULT_INSTANCE);
  }
}
