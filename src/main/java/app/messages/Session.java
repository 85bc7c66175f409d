/*
 * Holds a message with a Credential meta and int state and count fields; Batch3 keeps a list of
 * these. Unlike the other message classes here, its second type argument and its case 4 result is
 * AppComponent2, whose constructor takes Session.DEFAULT_INSTANCE. The static block sets that
 * default and registers it by Session.class.
 */
package app.messages;

public final class Session extends
    com.google.ag.bk<Session, AppComponent2> implements com.google.ag.dh {
  private Session() {  }
  public Credential meta;
  public int state;
  public int count;
  public static final Session DEFAULT_INSTANCE;
  static {
    Session defaultInstance = new Session();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(Session.class, defaultInstance);

  }
  private static volatile com.google.ag.dp<Session> PARSER;
  // Generated-message operations, selected by index; index 0 is invalid.
  @Override
  protected final Object a(
				       int method,
				       Object arg) {
    if (method == 0) {
      throw null;
    }
    // For example, method 5 becomes case 4 and returns a new AppComponent2.
    switch (method - 1) {
    case 0: {
      return (byte) 1;
    }
    case 1: {
      return null;
    }
    case 2: {
      Object[] objects = new Object[] {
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
      return new Session();
    }
    case 4: {
      // AppComponent2 is returned here because it is the type named in the extends clause.
      return new AppComponent2();
    }
    case 5: {
      return DEFAULT_INSTANCE;
    }
    case 6: {
      com.google.ag.dp<Session> parser = PARSER;
      if (parser == null)
	{
	  synchronized (Session.class) {
	    parser = PARSER;
	    if (parser == null) {
	      PARSER = parser =
		new com.google.ag.bm<Session>(DEFAULT_INSTANCE);
	    }
	  }
	}
      return parser;
    }
    }
    throw new UnsupportedOperationException();
  }
}
