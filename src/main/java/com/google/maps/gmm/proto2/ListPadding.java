/*
 * Holds four int padding values (top, left, bottom and right) and answers the shared request codes
 * through a(int, Object). Its code-3 array is the only one in these files that carries value
 * checkers: three references to the ListStatus verifier, which accepts only the numbers 0 and 1.
 */
package com.google.maps.gmm.proto2;

public final class ListPadding
    extends com.google.ag.bk<ListPadding, ListPaddingBuilder>
    implements com.google.ag.dh {
  /**
   * All four fields start at 0, since none has an initialiser.
   */
  public int paddingTop;
  public int paddingLeft;
  public int paddingBottom;
  public int paddingRight;
  private static volatile com.google.ag.dp<ListPadding> PARSER;
  public static final ListPadding DEFAULT_INSTANCE;
  static {
    ListPadding defaultInstance = new ListPadding();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(ListPadding.class, defaultInstance);
  }
  private ListPadding() {}
  @Override
  protected final Object a(int i, Object arg) {
    Object obj;

    switch (i - 1) {
      case 0:
          obj = (byte) 1;
          break;
      case 1:
          obj = null;
          break;
      case 2:
          // Seven entries, with strings interleaved with ListStatus.internalValueVerifier(). That
          // call returns the same singleton each time, so all three slots share one checker that
          // returns true only for 0 or 1.
          Object[] objects = {"", "", ListStatus.internalValueVerifier(), "", ListStatus.internalValueVerifier(), "", ListStatus.internalValueVerifier()};
          obj = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
          break;
      case 3:
          obj = new ListPadding();
          break;
      case 4:
          obj = new ListPaddingBuilder();
          break;
      case 5:
          obj = DEFAULT_INSTANCE;
          break;
      case 6:
          obj = PARSER;
          if (obj == null) {
              synchronized(ListPadding.class) {
                  obj = PARSER;
                  if (obj == null) {
                      com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                      obj = newParser;
                      PARSER = (com.google.ag.dp<ListPadding>) newParser;
                  }
              }
          }
          break;
      default:
          throw new UnsupportedOperationException();
    }
    return obj;
  }
}
