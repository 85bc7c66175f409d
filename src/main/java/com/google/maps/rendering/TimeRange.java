/*
 * Holds an int kind and a long start. Its a() returns a fixed byte 1 and ignores index 2 rather
 * than storing anything. The remaining indices produce a du, a new TimeRange, a TimeRangeBuilder,
 * the default, or a parser created once.
 */
package com.google.maps.rendering;

public final class TimeRange extends
    com.google.ag.bk<TimeRange, TimeRangeBuilder>
    implements com.google.ag.dh {
  private TimeRange() {}

  private static volatile com.google.ag.dp<TimeRange> PARSER;
  public static final TimeRange DEFAULT_INSTANCE = new TimeRange();

  public int kind;


  public long start;

  // The runtime selects the operation by a one-based index; zero is invalid.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    // Index 2 becomes case 1 and returns null without reading arg.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Two entries are passed to du along with info and DEFAULT_INSTANCE.
        Object[] objects = new Object[] {
          "",
          "",
        };
        String info =
            "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new TimeRange();
      }
      case 4: {
        return new TimeRangeBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<TimeRange> parser = PARSER;
        if (parser == null) {
          // If two threads both see a null PARSER, the second one inside the lock finds it set and
          // returns the same bm.
          synchronized (TimeRange.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    // Registers the already assigned default under TimeRange.class.
    com.google.ag.bk.ag_2.put(TimeRange.class, DEFAULT_INSTANCE);
  }
}
