/*
 * Holds an address, a name, a description and a tag list around one static default instance.
 * Through a, it answers seven numbered requests: a fresh instance, an AddressInfoBuilder, a field
 * table, that default instance, or a parser made once. Initialization checks keep no state and
 * always get 1.
 */
package com.google.au.proto;

public final class AddressInfo extends com.google.ag.bk<AddressInfo, AddressInfoBuilder> implements com.google.ag.dh {
  public int bitField;
  public ClientInfo address;
  public String name = "";
  public com.google.ag.bz tags = com.google.ag.bs.b;
  public String description = "";

  private AddressInfo() {}

  public static final AddressInfo defaultInstance = new AddressInfo();

  static {
    // Must stay below the defaultInstance line, because static initializers run in textual order
    // and moving it up would store null.
    com.google.ag.bk.ag_2.put(AddressInfo.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<AddressInfo> parser;

  // Returns the initialization state, field info, new instance, builder, default instance or parser, by operation index.
  @Override
  protected final Object a(int h, Object o2) {
    Object obj = null;
    int i = h - 1;
    if (h == 0) {
      // throw null raises NullPointerException for h of 0. Other h values map to case h minus 1,
      // so h of 7 reaches the parser, while 8 or any negative h throws
      // UnsupportedOperationException.
      throw null;
    }
    switch (i) {
      case 0:
        obj = (byte)1;
        break;
      case 1:
        break;
      case 2:
        Object[] arrayOfObject = { "", "", "", "", "" };
        obj = new com.google.ag.du(defaultInstance, "", arrayOfObject);
        break;
      case 3:
        obj = new AddressInfo();
        break;
      case 4:
        obj = new AddressInfoBuilder();
        break;
      case 5:
        obj = defaultInstance;
        break;
      case 6:
        obj = parser;
        if (obj == null)
        {
          synchronized (AddressInfo.class)
          {
            obj = parser;
            if (obj == null)
            {
              com.google.ag.bm bm = new com.google.ag.bm<AddressInfo>(defaultInstance);
              obj = bm;
              parser = bm;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    } 
    return obj;
  }
}
