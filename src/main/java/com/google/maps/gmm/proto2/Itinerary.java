/*
 * Defines a message type linking three nested messages: a start Address2, an end LocationRef and
 * an extra Waypoint2, each null until assigned. Index dispatch in a supplies new instances,
 * ItineraryBuilder, the shared default and a PARSER built on demand.
 */
package com.google.maps.gmm.proto2;

public final class Itinerary extends com.google.ag.bk<
    Itinerary, ItineraryBuilder> implements com.google.ag.dh {
  
  public int bitField0_;
  
  public Address2 start;
  
  public LocationRef end;
  
  public Waypoint2 extra;
  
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
          Object[] members = new Object[]{"", "", "", ""};
          return new com.google.ag.du(DEFAULT_INSTANCE, "", members);
      case 3:
          return new Itinerary();
      case 4:
          return new ItineraryBuilder();
      case 5:
          return DEFAULT_INSTANCE;
      case 6:
          // Double-checked creation: the volatile PARSER is read without locking, and only a null
          // result enters the synchronized block.
          com.google.ag.dp<Itinerary> parser = PARSER;
          if (parser == null) {
            synchronized (Itinerary.class) {
              // Re-reading under the lock keeps two threads that both saw null from each building
              // a parser.
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
    }
  }
  
  public static final Itinerary DEFAULT_INSTANCE;
  
  private static volatile com.google.ag.dp<Itinerary> PARSER;
  static {
    // Static initializers run in source order, so this block assigns DEFAULT_INSTANCE before the
    // defaultInstance alias below copies it.
    Itinerary defaultInstance = new Itinerary();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(Itinerary.class, defaultInstance);
  }
  
  private Itinerary() {}

    /** The default instance under the other name that callers use. */
    public static final Itinerary defaultInstance = DEFAULT_INSTANCE;
}
