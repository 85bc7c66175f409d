/*
 * Holds a point, a name and an int flags value; the constructor sets name to empty, while the
 * point stays null and flags stays 0. The method a sends integer operation codes to instance,
 * builder, default-instance, three-entry message-info and lazily built parser requests. The static
 * block registers the default instance by class.
 */
package com.google.maps.fuel;

/** Message with a point, a name and a number. */
public final class Label4 extends com.google.ag.bk<Label4, LabelBuilder3> implements
    com.google.ag.dh {

  public com.google.maps.entity.LatLngPoint geometry;

  public String name;

  public int flags;

  private Label4() {
    name = "";
  }

  public static final Label4 defaultInstance = new Label4();
  private static volatile com.google.ag.dp<Label4> PARSER;

  @Override
  protected final Object a(int method, Object arg) {
    // operation index 0 is not valid
    if (method == 0) {
      throw null;
    }
    // Subtracting one maps code 1 to case 0; for example, code 6 lands on case 5 and returns
    // defaultInstance.
    switch (method - 1) {
      case 3: { // new instance
        return new Label4();
      }
      case 4: { // new builder
        return new LabelBuilder3();
      }
      case 5: { // default instance
        return defaultInstance;
      }
      case 2: { // message info
          Object[] objectsArray = {"",
          "", ""};
        return new com.google.ag.du(defaultInstance, "", objectsArray);
      }
      case 6: { // parser
        com.google.ag.dp<Label4> parser = PARSER;
        if (parser == null) {
          synchronized (Label4.class) {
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
    com.google.ag.bk.ag_2.put(Label4.class, defaultInstance);
  }

}
