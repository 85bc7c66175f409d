package app.proto;

public final class TwoFieldMessage
  extends com.google.ag.bk<TwoFieldMessage, TwoFieldBuilder>
  implements com.google.ag.dh
{
  private static volatile com.google.ag.dp<TwoFieldMessage> PARSER;
  public static final TwoFieldMessage DEFAULT_INSTANCE = new TwoFieldMessage();
  public com.google.ag.q data_ = com.google.ag.q.a;
  public int size_;
  
  // Registers the default instance with the base class.
  static
  {
    com.google.ag.bk.ag_2.put(TwoFieldMessage.class, DEFAULT_INSTANCE);
  }
  
  private TwoFieldMessage() {}
  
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
      Object[] objects = { "", "" };
      return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
    case 3: 
      return new TwoFieldMessage();
    case 4: 
      return new TwoFieldBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      com.google.ag.dp parser = PARSER;
      if (parser == null) {
        synchronized (TwoFieldMessage.class)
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
