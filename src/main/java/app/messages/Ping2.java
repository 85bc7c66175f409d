/*
 * Holds a message with no fields of its own, so its descriptor array is empty. Its default
 * instance, its new instances and its PingBuilder2 values carry nothing beyond what the base class
 * holds. The static block registers that default in com.google.ag.bk.ag_2 by Ping2.class. Method a
 * serves the same seven indexed results as the other message classes here.
 */
package app.messages;

public final class Ping2 extends
    com.google.ag.bk<Ping2, PingBuilder2> implements com.google.ag.dh {
  private Ping2() { }
  public static final Ping2 DEFAULT_INSTANCE;
  static {
    Ping2 defaultInstance = new Ping2();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(Ping2.class, defaultInstance);

  }
  private static volatile com.google.ag.dp<Ping2> PARSER;
  // Generated-message operations, selected by index; index 0 is invalid.
  @Override
  protected final Object a(
				       int method,
				       Object arg) {
    if (method == 0) {
      throw null;
    }
    // Any index outside 1 to 7, such as 8, finds no case and ends in an
    // UnsupportedOperationException.
    switch (method - 1) {
    case 0: {
      return (byte) 1;
    }
    case 1: {
      return null;
    }
    case 2: {
      // With no fields, the array has no entries.
      Object[] objects = new Object[] {
      };
      String info =
	"";
      return new com.google.ag.du(
				       DEFAULT_INSTANCE, info, objects);
    }
    case 3: {
      return new Ping2();
    }
    case 4: {
      return new PingBuilder2();
    }
    case 5: {
      return DEFAULT_INSTANCE;
    }
    case 6: {
      com.google.ag.dp<Ping2> parser = PARSER;
      if (parser == null)
	{
	  synchronized (Ping2.class) {
	    parser = PARSER;
	    if (parser == null) {
	      PARSER = parser =
		new com.google.ag.bm<Ping2>(DEFAULT_INSTANCE);
	    }
	  }
	}
      return parser;
    }
    }
    throw new UnsupportedOperationException();
  }
}
