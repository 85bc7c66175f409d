/*
 * Message with a string label and an int count, answering method a's numbered requests with
 * constants, new objects, the default instance or a parser made on first demand.
 */
package app.messages;

public final class Item extends com.google.ag.bk<Item, ItemBuilder> implements com.google.ag.dh {

  private Item() { }

  public static final Item DEFAULT_INSTANCE = new Item();
  static { com.google.ag.bk.ag_2.put(Item.class, DEFAULT_INSTANCE); }
  private static volatile com.google.ag.dp<Item> parser;

  /**
   * label starts as an empty string, not null; count starts at 0.
   */
  public String label = "";
  public int count;

  @java.lang.Override
  protected final Object a(
      int method, Object arg) {
    // Values of method outside 1 through 7 reach default and throw UnsupportedOperationException.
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
        return new Item();
      case 4:
        return new ItemBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Created once, on first use.
        Object result = parser;
        if (result == null) {
          synchronized (Item.class) {
            result = parser;
            if (result == null) {
              // created is assigned to both result and parser, so this call returns the same
              // object that later calls will read.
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
