/*
 * Defines a message type wrapping one nested Contact, null until set, alongside bitField0_. The a
 * method answers one-based indices with the byte 1, null, a du over a members array, a new
 * Waypoint2 or WaypointBuilder2, or the default instance. It can also return a PARSER that it
 * creates on demand.
 */
package com.google.maps.gmm.proto2;

public final class Waypoint2 extends com.google.ag.bk<
    Waypoint2, WaypointBuilder2> implements com.google.ag.dh {
  
  public int bitField0_;
  
  public Contact contact;
  
  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int methodToInvokeInt = methodToInvoke - 1;
    // Zero is not a valid index: throw null raises a NullPointerException.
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
          // Two entries, matching bitField0_ and contact.
          Object[] members = new Object[]{"", ""};
          return new com.google.ag.du(DEFAULT_INSTANCE, "", members);
      case 3:
          return new Waypoint2();
      case 4:
          return new WaypointBuilder2();
      case 5:
          return DEFAULT_INSTANCE;
      case 6:
          com.google.ag.dp<Waypoint2> parser = PARSER;
          if (parser == null) {
            synchronized (Waypoint2.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
    }
  }
  
  public static final Waypoint2 DEFAULT_INSTANCE;
  
  private static volatile com.google.ag.dp<Waypoint2> PARSER;
  static {
    // Created during class initialization and passed together with Waypoint2.class to ag_2.put.
    Waypoint2 defaultInstance = new Waypoint2();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(Waypoint2.class, defaultInstance);
  }
  
  private Waypoint2() {}
}
