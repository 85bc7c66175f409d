/*
 * Holds a message with an owner Credential, a revision number and two lists, one of Item2 and one
 * of Session values. Loading the class creates one shared default instance and registers it by
 * class. The overridden method a maps an index to one of seven results: a byte 1, null, a
 * com.google.ag.du built around the default instance, a new Batch3, a new BatchBuilder3, the
 * default instance, or a parser that is created once and then cached.
 */
package app.messages;

public final class Batch3 extends
    com.google.ag.bk<Batch3, BatchBuilder3> implements com.google.ag.dh {
  private Batch3() {
    // Both list fields start from the same static value com.google.ag.dt.b. Casting through the
    // raw type lets that one value fit each element type.
    items = (com.google.ag.ce<Item2>) (com.google.ag.ce) com.google.ag.dt.b;
    sessions = (com.google.ag.ce<Session>) (com.google.ag.ce) com.google.ag.dt.b;
  }
  public Credential owner;
  public com.google.ag.ce<Item2> items;
  public int revision;
  public com.google.ag.ce<Session> sessions;
  public static final Batch3 DEFAULT_INSTANCE;
  static {
    Batch3 defaultInstance = new Batch3();
    DEFAULT_INSTANCE = defaultInstance;
    // The same object goes into DEFAULT_INSTANCE and into the map com.google.ag.bk.ag_2, so a
    // lookup by Batch3.class returns the field's value.
    com.google.ag.bk.ag_2.put(Batch3.class, defaultInstance);

  }
  /**
   * The field is volatile so that threads reading it outside the lock see a parser stored under
   * the lock.
   */
  private static volatile com.google.ag.dp<Batch3> PARSER;
  // Generated-message operations, selected by index; index 0 is invalid.
  @Override
  protected final Object a(
				       int method,
				       Object arg) {
    if (method == 0) {
      throw null;
    }
    // Subtracting one maps methods 1 to 7 onto cases 0 to 6. Method 7 yields the parser, while 8
    // or -1 matches no case and reaches the exception below.
    switch (method - 1) {
    case 0: {
      return (byte) 1;
    }
    case 1: {
      return null;
    }
    case 2: {
      // Besides its string entries, the array carries Item2.class and Session.class, the element
      // types of items and sessions.
      Object[] objects = new Object[] {
				       "",
				       "",
				       Item2.class,
				       "",
				       app.messages.Session.class,
				       "",
      };
      String info =
	"";
      return new com.google.ag.du(
				       DEFAULT_INSTANCE, info, objects);
    }
    case 3: {
      return new Batch3();
    }
    case 4: {
      return new BatchBuilder3();
    }
    case 5: {
      return DEFAULT_INSTANCE;
    }
    case 6: {
      // The volatile field is read once into a local and checked again under the class lock, so at
      // most one parser is created when threads race, and later calls skip the lock.
      com.google.ag.dp<Batch3> parser = PARSER;
      if (parser == null)
	{
	  synchronized (Batch3.class) {
	    parser = PARSER;
	    if (parser == null) {
	      PARSER = parser =
		new com.google.ag.bm<Batch3>(DEFAULT_INSTANCE);
	    }
	  }
	}
      return parser;
    }
    }
    throw new UnsupportedOperationException();
  }
}
