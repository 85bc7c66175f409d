/*
 * Defines a message type wrapping one nested TimeRange, null until assigned. Its a method returns
 * results chosen by a one-based index: the byte 1, null, a du over a members array, a fresh
 * LocationRef or LocationRefBuilder, the shared default, or a PARSER created on demand. A
 * defaultInstance alias exposes the default under a second name.
 */
package com.google.maps.gmm.proto2;

public final class LocationRef extends com.google.ag.bk<
    LocationRef, LocationRefBuilder> implements com.google.ag.dh {
  
  public int bitField0_;
  
  public TimeRange timeRange;
  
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
          // Two entries, one each for bitField0_ and timeRange.
          Object[] members = new Object[]{"", ""};
          return new com.google.ag.du(DEFAULT_INSTANCE, "", members);
      case 3:
          return new LocationRef();
      case 4:
          return new LocationRefBuilder();
      case 5:
          return DEFAULT_INSTANCE;
      case 6:
          // Copying the volatile field to a local means the common path after creation performs a
          // single volatile read.
          com.google.ag.dp<LocationRef> parser = PARSER;
          if (parser == null) {
            synchronized (LocationRef.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
    }
  }
  
  public static final LocationRef DEFAULT_INSTANCE;
  
  private static volatile com.google.ag.dp<LocationRef> PARSER;
  static {
    // Assigned here, before the defaultInstance declaration below runs, since static initializers
    // execute in source order.
    LocationRef defaultInstance = new LocationRef();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(LocationRef.class, defaultInstance);
  }
  
  private LocationRef() {}

    /** The default instance under the other name that callers use. */
    public static final LocationRef defaultInstance = DEFAULT_INSTANCE;
}
