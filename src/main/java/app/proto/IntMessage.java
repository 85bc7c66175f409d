package app.proto;

public final class IntMessage extends com.google.ag.bk<IntMessage, IntBuilder> implements com.google.ag.dh
{
  private static volatile com.google.ag.dp<IntMessage> PARSER;
  public static final IntMessage DEFAULT_INSTANCE = new IntMessage();
  public int count_;
  
  // Registers the default instance with the base class.
  static
  {
    com.google.ag.bk.ag_2.put(IntMessage.class, DEFAULT_INSTANCE);
  }
  
  private IntMessage() {}
  
  // Answers the base class's requests, selected by index.
  @Override
  protected final java.lang.Object a(int methodIndex, java.lang.Object argument)
  {
    if (methodIndex == 0) {
      throw null;
    }
    switch (methodIndex - 1)
    {
    default: 
      throw new UnsupportedOperationException();
    case 0: 
      return (byte) 1;
    case 1: 
      return null;
    case 2: 
      Object[] objects = { "" };
      return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
    case 3: 
      return new IntMessage();
    case 4: 
      return new IntBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      com.google.ag.dp parser = PARSER;
      if (parser == null) {
        synchronized (IntMessage.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            parser = new com.google.ag.bm(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
      }
      return parser;
    }
  }
}
