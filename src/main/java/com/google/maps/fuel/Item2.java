package com.google.maps.fuel;

/** Message with an annotation, a number and a list of values. */
public final class Item2 extends com.google.ag.bk<Item2, ItemBuilder2>
    implements com.google.ag.dh {

  public com.google.maps.gmm.route.Annotation location;

  public int weight;

  public com.google.ag.bz values;

  private Item2() {
    values = com.google.ag.bs.b;
  }

  public static final Item2 defaultInstance = new Item2();
  private static volatile com.google.ag.dp<Item2> PARSER;

  @Override
  protected final Object a(
      int method,
      Object arg) {
    // operation index 0 is not valid
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 3: { // new instance
        return new Item2();
      }
      case 4: { // new builder
        return new ItemBuilder2();
      }
      case 5: { // default instance
        return defaultInstance;
      }
      case 2: { // message info
          Object[] objectsArray = { "", "", "" };
        return new com.google.ag.du(defaultInstance, "", objectsArray);
      }
      case 6: { // parser
        com.google.ag.dp<Item2> parser = PARSER;
        if (parser == null) {
          synchronized (Item2.class) {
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
    com.google.ag.bk.ag_2.put(Item2.class, defaultInstance);
  }

}
