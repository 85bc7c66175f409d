/*
 * Groups an int count, five strings (title, subtitle, label, description and icon URL), an int
 * itemId and an untyped detail value. Its a(int, Object) follows the shared seven-code dispatch.
 * The array for code 3 names ListSeparator and ListFooter as classes, linking those two message
 * types to this one, and ListItemDetailsBuilder is what code 5 returns.
 */
package com.google.maps.gmm.proto2;

public final class ListItemDetails
    extends com.google.ag.bk<ListItemDetails, ListItemDetailsBuilder>
    implements com.google.ag.dh {
  /**
   * The five string fields start as empty strings rather than null; count_ and itemId start at 0.
   */
  public int count_ = 0;
  public String title_ = "";
  public String subtitle_ = "";
  public String label_ = "";
  public String description_ = "";
  public String iconUrl_ = "";
  public int itemId;
  /**
   * Typed Object and null until assigned, so holders must check and cast it.
   */
  public Object detail;
  private static volatile com.google.ag.dp<ListItemDetails> PARSER;
  public static final ListItemDetails DEFAULT_INSTANCE;
  static {
    ListItemDetails defaultInstance = new ListItemDetails();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(ListItemDetails.class, defaultInstance);
  }
  private ListItemDetails() {}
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
          // Ten entries: six strings, the ListSeparator and ListFooter class literals, then two
          // more strings.
          Object[] objects = {"", "", "", "", "", "", ListSeparator.class, ListFooter.class, "", ""};
          obj = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
          break;
      case 3:
          obj = new ListItemDetails();
          break;
      case 4:
          obj = new ListItemDetailsBuilder();
          break;
      case 5:
          obj = DEFAULT_INSTANCE;
          break;
      case 6:
          obj = PARSER;
          if (obj == null) {
              synchronized(ListItemDetails.class) {
                  obj = PARSER;
                  if (obj == null) {
                      com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                      obj = newParser;
                      PARSER = (com.google.ag.dp<ListItemDetails>) newParser;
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
