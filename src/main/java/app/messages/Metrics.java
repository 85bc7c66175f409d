/*
 * Message of twenty int fields, metric01 to metric20, served through method a's numbered requests:
 * a constant byte, null, a du over twenty field entries, new Metrics and MetricsBuilder objects,
 * the default instance and a parser built once.
 */
package app.messages;

public final class Metrics extends com.google.ag.bk<Metrics, MetricsBuilder> implements com.google.ag.dh {

  private Metrics() { }

  public static final Metrics DEFAULT_INSTANCE = new Metrics();
  static { com.google.ag.bk.ag_2.put(Metrics.class, DEFAULT_INSTANCE); }
  private static volatile com.google.ag.dp<Metrics> parser;

  /**
   * Each of the twenty ints starts at 0 until set.
   */
  public int metric01;
  public int metric02;
  public int metric03;
  public int metric04;
  public int metric05;
  public int metric06;
  public int metric07;
  public int metric08;
  public int metric09;
  public int metric10;
  public int metric11;
  public int metric12;
  public int metric13;
  public int metric14;
  public int metric15;
  public int metric16;
  public int metric17;
  public int metric18;
  public int metric19;
  public int metric20;

  @java.lang.Override
  protected final Object a(
      int method, Object arg) {
    // Example: a call with method 6 lands on case 5 and returns DEFAULT_INSTANCE, the same object
    // every time.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Twenty entries, one per metric field, the same count as the declarations above.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
        };
        String info =
            "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new Metrics();
      case 4:
        return new MetricsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Created once, on first use.
        Object result = parser;
        if (result == null) {
          // Threads that find parser null wait on Metrics.class; the first to enter creates it and
          // the rest reuse it on the recheck.
          synchronized (Metrics.class) {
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
