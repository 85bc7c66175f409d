/*
 * Defines a message type with a category int, a tags list of Tag, id and name strings, and a
 * nested Label3 schedule. Its a method dispatches by one-based index to the byte 1, null, a du
 * over a members array, new objects, the shared default, or a lazily built PARSER.
 */
package com.google.maps.gmm.proto2;

import com.google.maps.proto.Tag;

public final class Trip extends com.google.ag.bk<
    Trip, TripBuilder> implements com.google.ag.dh {
  
  public int bitField0_;
  
  public int category;
  
  public com.google.ag.ce<Tag> tags;
  
  public String id = "";
  
  public String name = "";
  
  public Label3 schedule;
  
  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int methodToInvoke, Object arg) {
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
          // Besides one entry per field declared above, the array carries Tag.class and the
          // CategoryEnum verifier, which accepts only 0 and 1.
          Object[] members = new Object[]{"", "", Tag.class, "", "", "", CategoryEnum.getVerifier(), ""};
          return new com.google.ag.du(DEFAULT_INSTANCE, "", members);
      case 3:
          return new Trip();
      case 4:
          return new TripBuilder();
      case 5:
          return DEFAULT_INSTANCE;
      case 6:
          com.google.ag.dp<Trip> parser = PARSER;
          if (parser == null) {
            synchronized (Trip.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
    }
  }
  
  public static final Trip DEFAULT_INSTANCE;
  
  private static volatile com.google.ag.dp<Trip> PARSER;
  static {
    Trip defaultInstance = new Trip();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(Trip.class, defaultInstance);
  }
  
  private Trip() {
    // Every Trip, DEFAULT_INSTANCE included, starts with tags set to dt.b; the double cast through
    // the raw type lets it fit the generic field.
    tags = (com.google.ag.ce<Tag>) (com.google.ag.ce) com.google.ag.dt.b;
  }
  
}
