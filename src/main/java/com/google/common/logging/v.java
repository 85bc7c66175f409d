package com.google.common.logging;

/**
 * The short names of logged visual-element event types, each a LogEventType. A code is its name
 * read as a number whose digits are a=1, ..., z=26, A=27, ..., Z=52, as in LogEventTypes.
 */
public final class v extends LogEventType implements dh {
  public static final v l = new v(12);
  public static final v q = new v(17);
  public static final v r = new v(18);
  public static final v I = new v(35);
  public static final v J = new v(36);
  public static final v V = new v(48);
  public static final v ad = new v(56);
  public static final v ak = new v(63);
  public static final v aI = new v(87);
  public static final v aK = new v(89);
  public static final v aL = new v(90);
  public static final v aQ = new v(95);
  public static final v aT = new v(98);

  /** The number that is logged; the same as the code. */
  public final int aX;

  private v(int code) {
    super(code, (byte) 0);
    this.aX = code;
  }

  /** The value of the same code as the given one, which equals it. */
  public static v of(LogEventType value) {
    return value instanceof v ? (v) value : new v(value.code);
  }

  @Override
  public int a() {
    return aX;
  }
}
