/*
 * Message carrying a payload, several int sizes and codes, a double ratio and a nested Bounds;
 * method a answers numbered requests with constants, new objects, the default, a du over eight
 * entries, or a parser made once.
 */
package app.messages;

public final class Record extends com.google.ag.bk<Record, RecordBuilder> implements com.google.ag.dh {

  private Record() { }

  public static final Record DEFAULT_INSTANCE = new Record();
  static { com.google.ag.bk.ag_2.put(Record.class, DEFAULT_INSTANCE); }
  private static volatile com.google.ag.dp<Record> parser;

  /**
   * payload starts as the shared q.a value instead of null.
   */
  public com.google.ag.q payload = com.google.ag.q.a;
  public int level;
  public int kind;
  /**
   * bounds is null until set; the ints and ratio start at 0.
   */
  public Bounds bounds;
  public int width;
  public int height;
  public double ratio;
  public int depth;

  @java.lang.Override
  protected final Object a(
      int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Eight entries, one for each declared field.
        java.lang.Object[] objects = new java.lang.Object[] {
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
        return new Record();
      case 4:
        return new RecordBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Created once, on first use.
        Object result = parser;
        if (result == null) {
          // Holding the Record.class lock while rechecking parser keeps creation to a single bm.
          synchronized (Record.class) {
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
