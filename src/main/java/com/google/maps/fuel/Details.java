/*
 * Holds a point, an int, a boolean and six strings. The constructor sets all six strings to empty,
 * so a newly built instance starts with no null text, while the point stays null, the int 0 and
 * the flag false. The method a sends integer codes to instance, builder, default-instance,
 * nine-entry message-info and lazily built parser requests, and the static block registers the
 * default instance by class.
 */
package com.google.maps.fuel;

/** Message with several strings, a flag, a number and a point. */
public final class Details extends com.google.ag.bk<Details, DetailsBuilder>
    implements com.google.ag.dh {

  public com.google.maps.proto.LatLngPoint2 coordinates;

  public int bits;

  public String subtitle;

  public String description;

  public String url;

  public String icon;

  public String summary;

  private Details() {
    // title is declared below the static block but is an instance field, so this assignment
    // reaches every instance, the default one included.
    title = "";
    subtitle = "";
    description = "";
    url = "";
    icon = "";
    summary = "";
  }

  public static final Details defaultInstance = new Details();
  private static volatile com.google.ag.dp<Details> PARSER;

  @Override
  protected final Object a(int method, Object arg) {
    // operation index 0 is not valid
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 3: { // new instance
        return new Details();
      }
      case 4: { // new builder
        return new DetailsBuilder();
      }
      case 5: { // default instance
        return defaultInstance;
      }
      case 2: { // message info
          Object[] objectsArray = {"",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 ""};
        return new com.google.ag.du(defaultInstance, "", objectsArray);
      }
      case 6: { // parser
        com.google.ag.dp<Details> parser = PARSER;
        if (parser == null) {
          synchronized (Details.class) {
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
    com.google.ag.bk.ag_2.put(Details.class, defaultInstance);
  }

  public boolean enabled;

  public String title;
}
