/*
 * Holds a message with a Credential source, int code and level fields, and a long timestamp. The
 * shared default is created once in the static block, with a null source and zero numbers. It is
 * the instance a returns for index 6, and it is also the seed passed to RecordBuilder2 and to the
 * lazily made parser.
 */
package app.messages;

public final class Record2 extends
    com.google.ag.bk<Record2, RecordBuilder2> implements com.google.ag.dh {
  private Record2() {  }
  public Credential source;
  public int code;
  public int level;
  public long timestamp;
  public static final Record2 DEFAULT_INSTANCE;
  static {
    Record2 defaultInstance = new Record2();
    DEFAULT_INSTANCE = defaultInstance;
    // The map is keyed by class, so each message type here adds one entry when its class first
    // initializes.
    com.google.ag.bk.ag_2.put(Record2.class, defaultInstance);

  }
  private static volatile com.google.ag.dp<Record2> PARSER;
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
      return (byte) 1;
    }
    case 1: {
      return null;
    }
    case 2: {
      // The array has four string entries, matching the four instance fields.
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
      return new Record2();
    }
    case 4: {
      return new RecordBuilder2();
    }
    case 5: {
      return DEFAULT_INSTANCE;
    }
    case 6: {
      com.google.ag.dp<Record2> parser = PARSER;
      // This first check takes no lock: once PARSER is set, callers return it without entering the
      // synchronized block.
      if (parser == null)
	{
	  synchronized (Record2.class) {
	    // The second read happens under the lock, so a thread that waited here sees a parser
	    // another thread just stored and reuses it.
	    parser = PARSER;
	    if (parser == null) {
	      PARSER = parser =
		new com.google.ag.bm<Record2>(DEFAULT_INSTANCE);
	    }
	  }
	}
      return parser;
    }
    }
    throw new UnsupportedOperationException();
  }
}
