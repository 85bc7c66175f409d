package app.proto;

public final class SingleFieldMessage
  extends com.google.ag.bk<SingleFieldMessage, SingleFieldBuilder>
  implements com.google.ag.dh
{
  private static volatile com.google.ag.dp<SingleFieldMessage> PARSER;
  public static final SingleFieldMessage DEFAULT_INSTANCE = new SingleFieldMessage();
  public com.google.ag.ac payload_;
  
  // Registers the default instance with the base class.
  static
  {
    com.google.ag.bk.ag_2.put(SingleFieldMessage.class, DEFAULT_INSTANCE);
  }
  
  private SingleFieldMessage() {}
  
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
      return new SingleFieldMessage();
    case 4: 
      return new SingleFieldBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      com.google.ag.dp parser = PARSER;
      if (parser == null) {
        synchronized (SingleFieldMessage.class)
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
