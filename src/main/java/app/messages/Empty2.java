/*
 * Message type with no fields whose builder type is SeriesPoint; method a returns a constant, a du
 * built from an empty objects array, new instances, a SeriesPoint builder, the default instance or
 * a lazily made parser.
 */
package app.messages;

public final class Empty2 extends com.google.ag.bk<Empty2, SeriesPoint> implements com.google.ag.dh {

  private Empty2() { }

  public static final Empty2 DEFAULT_INSTANCE = new Empty2();
  static { com.google.ag.bk.ag_2.put(Empty2.class, DEFAULT_INSTANCE); }
  private static volatile com.google.ag.dp<Empty2> parser;

  @java.lang.Override
  protected final Object a(
      int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // No entries, matching the absence of declared fields.
        java.lang.Object[] objects = new java.lang.Object[] {
        };
        String info =
            "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new Empty2();
      case 4:
        // Case 4 yields a SeriesPoint rather than a class named after Empty2, as the type
        // parameter declares.
        return new SeriesPoint();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Created once, on first use.
        Object result = parser;
        if (result == null) {
          synchronized (Empty2.class) {
            result = parser;
            if (result == null) {
              com.google.ag.bm created = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              result = created;
              parser = created;
            }
          }
        }
        return result;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

}
