package app.proto;

public final class RecordMessage extends com.google.ag.bk<RecordMessage, RecordBuilder> implements com.google.ag.dh
{
  private static volatile com.google.ag.dp<RecordMessage> PARSER;
  public static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
  public int count_;
  public String name_ = "";
  public String label_ = "";
  
  // Registers the default instance with the base class.
  static
  {
    com.google.ag.bk.ag_2.put(RecordMessage.class, DEFAULT_INSTANCE);
  }
  
  private RecordMessage() {}
  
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
      Object[] objects = { "", "", "" };
      return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
    case 3: 
      return new RecordMessage();
    case 4: 
      return new RecordBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      com.google.ag.dp parser = PARSER;
      if (parser == null) {
        synchronized (RecordMessage.class)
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
