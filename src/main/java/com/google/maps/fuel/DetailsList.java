package com.google.maps.fuel;

/** Message holding a repeated list of {@link Details}. */
public final class DetailsList extends com.google.ag.bk<DetailsList, DetailsListBuilder>
    implements com.google.ag.dh {

  private DetailsList() {
    details = (com.google.ag.ce<Details>) (com.google.ag.ce) com.google.ag.dt.b;
  }

  public com.google.ag.ce<Details> details;

  public static final DetailsList defaultInstance = new DetailsList();
  private static volatile com.google.ag.dp<DetailsList> PARSER;

  @Override
  protected final Object a(int method, Object arg) {
    // operation index 0 is not valid
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 3: { // new instance
        return new DetailsList();
      }
      case 4: { // new builder
        return new DetailsListBuilder();
      }
      case 5: { // default instance
        return defaultInstance;
      }
      case 2: { // message info
          Object[] objectsArray = {"",
          Details.class};
        return new com.google.ag.du(defaultInstance, "", objectsArray);
      }
      case 6: { // parser
        com.google.ag.dp<DetailsList> parser = PARSER;
        if (parser == null) {
          synchronized (DetailsList.class) {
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
    com.google.ag.bk.ag_2.put(DetailsList.class, defaultInstance);
  }

    /** The default instance under the other name that callers use. */
    public static final DetailsList DEFAULT_INSTANCE = defaultInstance;
}
