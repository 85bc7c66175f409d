/*
 * Holds a list of Item entries, the element type of the entries list, and answers the numbered
 * requests of method a like the other message classes.
 */
package app.messages;

public final class Group extends com.google.ag.bk<Group, GroupBuilder> implements com.google.ag.dh {

  private Group() { }

  public static final Group DEFAULT_INSTANCE = new Group();
  static { com.google.ag.bk.ag_2.put(Group.class, DEFAULT_INSTANCE); }
  private static volatile com.google.ag.dp<Group> parser;

  /**
   * Starts as the same shared dt.b value Batch uses for groups, cast through raw ce to the
   * Item-typed list.
   */
  public com.google.ag.ce<Item> entries = (com.google.ag.ce<Item>) (com.google.ag.ce) com.google.ag.dt.b;

  @java.lang.Override
  protected final Object a(
      int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Item.class sits in the array after a string entry, matching the element type of entries.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            Item.class,
        };
        String info =
            "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      // Cases 3 and 4 build a fresh Group and a fresh GroupBuilder respectively.
      case 3:
        return new Group();
      case 4:
        return new GroupBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Created once, on first use.
        Object result = parser;
        if (result == null) {
          synchronized (Group.class) {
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
