/*
 * Message extending bo rather than bk, with scalar, string and nested message fields; unlike the
 * other message classes, method a keeps a memoized byte that case 0 returns and case 1 overwrites.
 */
package app.messages;

public final class Request extends com.google.ag.bo<Request, RequestBuilder> implements com.google.ag.dh {

  private Request() { }

  public static final Request DEFAULT_INSTANCE = new Request();
  static { com.google.ag.bk.ag_2.put(Request.class, DEFAULT_INSTANCE); }
  private static volatile com.google.ag.dp<Request> parser;

  public int offset;
  /**
   * title starts empty rather than null; toggle, report and extras start null.
   */
  public String title = "";
  public Toggle toggle;
  public Report report;
  public Summary extras;
  public int total;
  /**
   * Starts at 2; case 1 sets it to 0 when arg is null and to 1 otherwise, so after a non-null arg
   * later case 0 calls return 1.
   */
  private byte memoizedIsInitialized = 2;

  @java.lang.Override
  protected final Object a(
      int method, Object arg) {
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      case 2: {
        // The fifth entry comes from RequestKind.verifier() instead of a string literal.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
            "",
            RequestKind.verifier(),
            "",
            "",
        };
        String info =
            "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new Request();
      case 4:
        return new RequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Created once, on first use.
        Object result = parser;
        if (result == null) {
          synchronized (Request.class) {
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
