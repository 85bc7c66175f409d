/*
 * Message joining an int index with a nested Metrics; method a serves numbered requests, returning
 * constants, a du over two entries, new Report or ReportBuilder objects, the default or a lazily
 * made parser.
 */
package app.messages;

public final class Report extends com.google.ag.bk<Report, ReportBuilder> implements com.google.ag.dh {

  private Report() { }

  public static final Report DEFAULT_INSTANCE = new Report();
  static { com.google.ag.bk.ag_2.put(Report.class, DEFAULT_INSTANCE); }
  private static volatile com.google.ag.dp<Report> parser;

  public int index;
  /**
   * metrics is null on a new Report; index starts at 0.
   */
  public Metrics metrics;

  @java.lang.Override
  protected final Object a(
      int method, Object arg) {
    // Method values map to case method minus one, so 3 gives case 2 and builds a du.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
        };
        String info =
            "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new Report();
      case 4:
        return new ReportBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Created once, on first use.
        Object result = parser;
        if (result == null) {
          // The second read inside the lock catches a parser set by another thread in the
          // meantime.
          synchronized (Report.class) {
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
