/*
 * Message with four boolean flags and an int code; method a serves the numbered requests, and case
 * 6 hands back a parser shared by all callers once made.
 */
package app.messages;

public final class Flags extends com.google.ag.bk<Flags, FlagsBuilder> implements com.google.ag.dh {

  private Flags() { }

  public static final Flags DEFAULT_INSTANCE = new Flags();
  static { com.google.ag.bk.ag_2.put(Flags.class, DEFAULT_INSTANCE); }
  private static volatile com.google.ag.dp<Flags> parser;

  /**
   * The booleans start false and code starts at 0.
   */
  public boolean active;
  public boolean visible;
  public boolean locked;
  public int code;
  public boolean archived;

  @java.lang.Override
  protected final Object a(
      int method, Object arg) {
    // Case 0 always returns 1 here, and case 1 ignores arg and returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Five entries, one per declared field.
        java.lang.Object[] objects = new java.lang.Object[] {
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
        return new Flags();
      case 4:
        return new FlagsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Created once, on first use.
        Object result = parser;
        if (result == null) {
          // Locking on Flags.class covers the window where two threads both saw parser as null.
          synchronized (Flags.class) {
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
