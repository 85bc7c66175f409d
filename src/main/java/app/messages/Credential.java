/*
 * Holds a message with a string value, an int kind and a long expiry. One shared default instance,
 * with an empty value and zero numbers, is registered by class when the class loads. Its method a
 * returns, by index, a byte, null, a descriptor object, a new Credential, a new CredentialBuilder,
 * that default, or a cached parser.
 */
package app.messages;

public final class Credential extends
    com.google.ag.bk<Credential, CredentialBuilder> implements com.google.ag.dh {
  private Credential() {
    // Because value is set here, neither the default nor any new instance starts with a null
    // string. Kind and expiry keep Java's zero defaults.
    value = "";
  }
  public String value;
  public int kind;
  public long expiry;
  public static final Credential DEFAULT_INSTANCE;
  static {
    Credential defaultInstance = new Credential();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(Credential.class, defaultInstance);

  }
  private static volatile com.google.ag.dp<Credential> PARSER;
  // Generated-message operations, selected by index; index 0 is invalid.
  @Override
  protected final Object a(
				       int method,
				       Object arg) {
    // throw null raises a NullPointerException, so index 0 fails before the switch is reached.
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
      // The array has three string entries, the same count as the class's instance fields.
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
      return new Credential();
    }
    case 4: {
      return new CredentialBuilder();
    }
    case 5: {
      return DEFAULT_INSTANCE;
    }
    case 6: {
      com.google.ag.dp<Credential> parser = PARSER;
      if (parser == null)
	{
	  synchronized (Credential.class) {
	    parser = PARSER;
	    if (parser == null) {
	      PARSER = parser =
		new com.google.ag.bm<Credential>(DEFAULT_INSTANCE);
	    }
	  }
	}
      return parser;
    }
    }
    throw new UnsupportedOperationException();
  }
}
