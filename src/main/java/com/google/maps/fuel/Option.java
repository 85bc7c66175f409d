package com.google.maps.fuel;

/** Message with a number, a flag and a settings sub-message. */
public final class Option extends com.google.ag.bk<Option, OptionBuilder> implements com.google.ag.dh {

  public int mode;
  public Envelope3 settings;

  public boolean visible;

  private Option() {}

  public static final Option defaultInstance = new Option();
  private static volatile com.google.ag.dp<Option> PARSER;

  @Override
  protected final Object a(int method, Object arg) {
    // operation index 0 is not valid
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 3: { // new instance
        return new Option();
      }
      case 4: { // new builder
        return new OptionBuilder();
      }
      case 5: { // default instance
        return defaultInstance;
      }
      case 2: { // message info
          Object[] objectsArray = {"", "", ""};
        return new com.google.ag.du(defaultInstance, "", objectsArray);
      }
      case 6: { // parser
        com.google.ag.dp<Option> parser = PARSER;
        if (parser == null) {
          synchronized (Option.class) {
            parser = PARSER;
            if (parser == null) {
               PARSER = parser = new com.google.ag.bm<>(defaultInstance);
            }
          }
        }
        return parser;
      }
      case 0: { // memoized initialization state
        return (byte) 1;
      }
      case 1: { // set memoized initialization state
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    com.google.ag.bk.ag_2.put(Option.class, defaultInstance);
  }
}
