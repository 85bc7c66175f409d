/*
 * Holds a list of Group values and answers the numbered requests of method a, returning a
 * constant, a du built from the default instance, new instances and builders, the shared default,
 * or a parser created once.
 */
package app.messages;

public final class Batch extends com.google.ag.bk<Batch, BatchBuilder> implements com.google.ag.dh {

  private Batch() { }

  /**
   * Registered under Batch.class by the static block that runs right after this assignment.
   */
  public static final Batch DEFAULT_INSTANCE = new Batch();
  static { com.google.ag.bk.ag_2.put(Batch.class, DEFAULT_INSTANCE); }
  private static volatile com.google.ag.dp<Batch> parser;

  public com.google.ag.ce<Group> groups = (com.google.ag.ce<Group>) (com.google.ag.ce) com.google.ag.dt.b;

  @java.lang.Override
  protected final Object a(
      int method, Object arg) {
    // Shifting by one maps method 1 to case 0 and method 7 to case 6; anything else throws.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            Group.class,
        };
        String info =
            "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new Batch();
      case 4:
        return new BatchBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Created once, on first use.
        Object result = parser;
        if (result == null) {
          // Rechecking under the class lock stops two first callers from both creating a parser.
          synchronized (Batch.class) {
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
