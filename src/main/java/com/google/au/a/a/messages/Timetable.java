/*
 * Holds four int fields for start and end hour and minute in a message whose dispatcher a answers
 * numbered requests. It has no initialization cache, so code 1 returns 1. Code 3 passes du a
 * four-element field array. The other codes create instances or builders, return DEFAULT_INSTANCE,
 * or lazily build a single parser from it. The static block creates and registers the default
 * instance by class.
 */
package com.google.au.a.a.messages;

public final class Timetable
    extends com.google.ag.bk<Timetable, TimetableBuilder>
    implements com.google.ag.dh {

  public int startHour_;
  public int startMinute_;
  public int endHour_;
  public int endMinute_;

  /**
   * All four fields start at 0; the constructor sets no range on them.
   */
  private Timetable() {
    startHour_ = 0;
    startMinute_ = 0;
    endHour_ = 0;
    endMinute_ = 0;
  }

  @Override
  protected final Object a(int method, Object arg0) {
    // Operation codes are 1-based; 0 is rejected.
    int operation = method - 1;
    if (method == 0) {
      // Code 0 throws NullPointerException through throw null.
      throw null;
    }
    switch (operation) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
        };
        java.lang.String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new Timetable();
      }
      case 4: {
        return new TimetableBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<Timetable> parser = PARSER;
        // Double-checked locking with the volatile PARSER creates one parser even when several
        // threads ask at once.
        if (parser == null) {
          synchronized (Timetable.class) {
            parser = PARSER;
            if (parser == null) {
              com.google.ag.bm newParser =
                  new com.google.ag.bm<>(DEFAULT_INSTANCE);
              parser = newParser;
              PARSER = newParser;
            }
          }
        }
        return parser;
      }
    }
    // Reached for codes above 7 or below 0.
    throw new UnsupportedOperationException();
  }

  public static final Timetable DEFAULT_INSTANCE;
  static {
    Timetable defaultInstance = new Timetable();
    DEFAULT_INSTANCE = defaultInstance;
    // Stored through ag_2.put keyed by Timetable.class.
    com.google.ag.bk.ag_2.put(
        Timetable.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<Timetable> PARSER;
}
