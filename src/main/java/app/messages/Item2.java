/*
 * Holds a message with a Credential detail and three int fields: index, weight and size. Loading
 * the class builds a default instance with a null detail and zero ints. It stores that default
 * both in DEFAULT_INSTANCE and in com.google.ag.bk.ag_2 under Item2.class. Batch3 names
 * Item2.class in its own descriptor array.
 */
package app.messages;

public final class Item2 extends
    com.google.ag.bk<Item2, ItemBuilder2> implements com.google.ag.dh {
  /**
   * The constructor is private, so instances come only from the static block and case 3 of a, each
   * with a null detail and zero ints.
   */
  private Item2() { }
  public Credential detail;
  public int index;
  public int weight;
  public int size;
  public static final Item2 DEFAULT_INSTANCE;
  static {
    Item2 defaultInstance = new Item2();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(Item2.class, defaultInstance);

  }
  private static volatile com.google.ag.dp<Item2> PARSER;
  // Generated-message operations, selected by index; index 0 is invalid.
  @Override
  protected final Object a(
				       int method,
				       Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
    case 0: {
      // The value is boxed to a Byte, since a returns Object.
      return (byte) 1;
    }
    case 1: {
      return null;
    }
    case 2: {
      // The array has four string entries, the same count as the instance fields.
      Object[] objects = new Object[] {
				       "",
				       "",
				       "",
				       "",
      };
      String info =
	"";
      return new com.google.ag.du(
				       DEFAULT_INSTANCE, info, objects);
    }
    case 3: {
      return new Item2();
    }
    case 4: {
      return new ItemBuilder2();
    }
    case 5: {
      return DEFAULT_INSTANCE;
    }
    case 6: {
      com.google.ag.dp<Item2> parser = PARSER;
      if (parser == null)
	{
	  synchronized (Item2.class) {
	    parser = PARSER;
	    if (parser == null) {
	      PARSER = parser =
		new com.google.ag.bm<Item2>(DEFAULT_INSTANCE);
	    }
	  }
	}
      return parser;
    }
    }
    throw new UnsupportedOperationException();
  }
}
