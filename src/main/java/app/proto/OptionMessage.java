package app.proto;

public final class OptionMessage extends com.google.ag.bk<OptionMessage, OptionBuilder> implements com.google.ag.dh
{
  private static volatile com.google.ag.dp<OptionMessage> PARSER;
  public static final OptionMessage DEFAULT_INSTANCE = new OptionMessage();
  
  // Registers the default instance with the base class.
  static
  {
    com.google.ag.bk.ag_2.put(OptionMessage.class, DEFAULT_INSTANCE);
  }
  
  private OptionMessage() {}
  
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
      Object[] objects = new Object[0];
      return new com.google.ag.du(DEFAULT_INSTANCE, "\000\000", objects);
    case 3: 
      return new OptionMessage();
    case 4: 
      return new OptionBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      com.google.ag.dp parser = PARSER;
      if (parser == null) {
        synchronized (OptionMessage.class)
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
