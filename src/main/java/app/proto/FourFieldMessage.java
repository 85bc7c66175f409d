package app.proto;

public final class FourFieldMessage extends com.google.ag.bk<FourFieldMessage, FourFieldBuilder> implements com.google.ag.dh
{
  private static volatile com.google.ag.dp<FourFieldMessage> PARSER;
  public static final FourFieldMessage DEFAULT_INSTANCE = new FourFieldMessage();
  public com.google.ag.q blob_ = com.google.ag.q.a;
  public RecordMessage target_;
  public ChildMessage source_;
  public com.google.ag.q extra_ = com.google.ag.q.a;
  
  // Registers the default instance with the base class.
  static
  {
    com.google.ag.bk.ag_2.put(FourFieldMessage.class, DEFAULT_INSTANCE);
  }
  
  private FourFieldMessage() {}
  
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
      Object[] objects = { "", "", "", "" };
      return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
    case 3: 
      return new FourFieldMessage();
    case 4: 
      return new FourFieldBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      com.google.ag.dp parser = PARSER;
      if (parser == null) {
        synchronized (FourFieldMessage.class)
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
