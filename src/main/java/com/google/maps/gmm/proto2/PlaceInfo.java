/*
 * Defines a message type combining a label, an enabled flag and four messages from other packages:
 * origin, destination, a GeoProto via, and options. The message fields start null and enabled
 * starts false. Its a method hands out the byte 1, null, a du over a members array, new objects,
 * the shared default, or a PARSER built lazily under the class lock. Each result is chosen by a
 * one-based index.
 */
package com.google.maps.gmm.proto2;

import com.google.maps.proto.offering.detail.DestinationProto;
import com.google.maps.offering.detail.GeoProto;
import com.google.maps.proto.offering.detail.OptionsProto;
import com.google.maps.proto.offering.detail.OriginProto;

public final class PlaceInfo extends com.google.ag.bk<
    PlaceInfo, PlaceInfoBuilder> implements com.google.ag.dh {
  
  public int bitField0_;
  
  public String label = "";
  
  public OriginProto origin;
  
  public DestinationProto destination;
  
  public GeoProto via;
  
  public OptionsProto options;
  
  public boolean enabled;
  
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
          // Seven entries, as many as the instance fields declared above, bitField0_ included.
          Object[] members = new Object[]{"", "", "", "", "", "", ""};
          return new com.google.ag.du(DEFAULT_INSTANCE, "", members);
      case 3:
          return new PlaceInfo();
      case 4:
          return new PlaceInfoBuilder();
      case 5:
          return DEFAULT_INSTANCE;
      case 6:
          com.google.ag.dp<PlaceInfo> parser = PARSER;
          if (parser == null) {
            // Only threads that found PARSER null contend for this lock; later calls return the
            // stored parser without it.
            synchronized (PlaceInfo.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
    }
  }
  
  public static final PlaceInfo DEFAULT_INSTANCE;
  
  private static volatile com.google.ag.dp<PlaceInfo> PARSER;
  static {
    PlaceInfo defaultInstance = new PlaceInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(PlaceInfo.class, defaultInstance);
  }
  
  private PlaceInfo() {}
}
