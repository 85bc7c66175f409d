/*
 * Message pairing an int slot with a nested Position; method a answers the numbered requests,
 * returning new Placement or PlacementBuilder objects, the default, a du or a lazily made parser.
 */
package app.messages;

public final class Placement extends com.google.ag.bk<Placement, PlacementBuilder> implements com.google.ag.dh {

  private Placement() { }

  public static final Placement DEFAULT_INSTANCE = new Placement();
  static { com.google.ag.bk.ag_2.put(Placement.class, DEFAULT_INSTANCE); }
  private static volatile com.google.ag.dp<Placement> parser;

  public int slot;
  /**
   * position stays null on a new Placement until set, while slot starts at 0.
   */
  public Position position;

  @java.lang.Override
  protected final Object a(
      int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Two entries, matching the two declared fields.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
        };
        String info =
            "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new Placement();
      case 4:
        return new PlacementBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Created once, on first use.
        Object result = parser;
        if (result == null) {
          // Synchronizing on the class object means one lock guards parser creation for every
          // Placement call.
          synchronized (Placement.class) {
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
