/*
 * Defines a message type with name, street and city strings. Its a method answers operations
 * picked by a one-based index: the byte 1, null, a du built from a members array, a new Address2
 * or AddressBuilder, DEFAULT_INSTANCE, or the PARSER object. The static block builds
 * DEFAULT_INSTANCE once at class load and passes it to ag_2.put, and AddressBuilder starts from
 * that instance.
 */
package com.google.maps.gmm.proto2;

public final class Address2 extends com.google.ag.bk<
    Address2, AddressBuilder> implements com.google.ag.dh {
  
  public int bitField0_;
  
  public String name = "";
  
  public String street = "";
  
  public String city = "";
  
  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // Indices are one-based: methodToInvoke 4 becomes 3 and yields a fresh Address2, while
    // anything above 7 or below 0 reaches the default branch.
    int methodToInvokeInt = methodToInvoke - 1;
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (methodToInvokeInt) {
      default:
          throw new UnsupportedOperationException();
      case 0:
          return (byte) 1;
      case 1:
          return null;
      case 2:
          Object[] members = new Object[]{"", "", "", ""};
          return new com.google.ag.du(DEFAULT_INSTANCE, "", members);
      case 3:
          return new Address2();
      case 4:
          return new AddressBuilder();
      case 5:
          return DEFAULT_INSTANCE;
      case 6:
          com.google.ag.dp<Address2> parser = PARSER;
          if (parser == null) {
            synchronized (Address2.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
    }
  }
  
  public static final Address2 DEFAULT_INSTANCE;
  
  private static volatile com.google.ag.dp<Address2> PARSER;
  static {
    Address2 defaultInstance = new Address2();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(Address2.class, defaultInstance);
  }
  
  private Address2() {}
}
