/*
 * Message with a boolean flag and an int mode; method a answers numbered requests with the byte 1,
 * null, a du over two entries, new Toggle or ToggleBuilder objects, the default or a single shared
 * parser.
 */
package app.messages;

public final class Toggle extends com.google.ag.bk<Toggle, ToggleBuilder> implements com.google.ag.dh {

  private Toggle() { }

  public static final Toggle DEFAULT_INSTANCE = new Toggle();
  static { com.google.ag.bk.ag_2.put(Toggle.class, DEFAULT_INSTANCE); }
  private static volatile com.google.ag.dp<Toggle> parser;

  /**
   * flag starts false and mode starts at 0.
   */
  public boolean flag;
  public int mode;

  @java.lang.Override
  protected final Object a(
      int method, Object arg) {
    // Cases 0 through 6 cover method 1 through 7; no case reads arg.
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
        return new Toggle();
      case 4:
        return new ToggleBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Created once, on first use.
        Object result = parser;
        if (result == null) {
          // Only the first thread to see parser null under the lock creates it.
          synchronized (Toggle.class) {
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
