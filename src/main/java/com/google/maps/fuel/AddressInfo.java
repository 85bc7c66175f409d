/*
 * Holds one address as an int format plus city, region and country strings. A single
 * DEFAULT_INSTANCE is built at class load and put in a static map, and the hook method a hands out
 * that instance, new copies, AddressInfoBuilder objects and one lazily made parser.
 */
package com.google.maps.fuel;

public final class AddressInfo extends com.google.ag.bk<AddressInfo, AddressInfoBuilder> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<AddressInfo> PARSER;
  public static final AddressInfo DEFAULT_INSTANCE = new AddressInfo();
  public int format;
  public String city;
  public String region;
  public String country;

  static {
    // Static initialisers run in source order, so this runs after DEFAULT_INSTANCE is assigned
    // above; moving the block higher would store null.
    com.google.ag.bk.ag_2.put(AddressInfo.class, DEFAULT_INSTANCE);
  }

  private AddressInfo() {
    city = "";
    region = "";
    country = "";
  }

  // Lite runtime hook: answers the operation selected by the given code.
  @Override
  protected final Object a(int method, Object arg) {
    // Codes shift down by one: for example, method 7 becomes operation 6, the parser case, and
    // method 1 becomes 0, which returns the byte 1.
    int operation = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (operation) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[] { "", "", "", "" });
      case 3: return new AddressInfo();
      case 4: return new AddressInfoBuilder();
      case 5: return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<AddressInfo> parser = PARSER;
        if (parser == null) {
          synchronized (AddressInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default: throw new UnsupportedOperationException();
    }
  }

}
