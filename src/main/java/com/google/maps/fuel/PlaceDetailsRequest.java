/*
 * Declares a message type collecting place details: nested notice, entity, point, cost, region and
 * options messages, several strings and ints, and a list of tag strings. Its method a serves
 * numbered operations, always reporting byte 1 for op 1 and ignoring the argument of op 2.
 */
package com.google.maps.fuel;

import com.google.au.proto.PlaceEntity2;
import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.AddressDefaults;
import com.google.maps.proto.entity.CostInfo;
import com.google.maps.proto.LatLngPoint2;

public final class PlaceDetailsRequest extends bk<PlaceDetailsRequest, PlaceDetailsRequestBuilder>
  implements dh {
  public Notice details;
  public PlaceEntity2 metadata;
  public LatLngPoint2 rating;
  public CostInfo cost;
  public RegionInfo location;
  public GmmOptions address;
  /**
   * String fields start as empty strings rather than null, so a fresh instance holds no null
   * strings.
   */
  public String title = "";
  public String subtitle = "";
  public int status;
  public int rank;
  public int offset;
  public int index;
  public String label = "";
  public int flags;
  /**
   * Shares the dt.b starting value like the other list fields, cast through raw ce to fit String
   * elements.
   */
  public ce<String> tags = (ce<String>) (ce) dt.b;
  public String description = "";
  public String category = "";

  private PlaceDetailsRequest() {
    // Every instance, the default one included, starts with status 1, while the other ints start
    // at 0.
    status = 1;
  }

  // Answers the message runtime's requests, selected by op.
  @Override
  protected final Object a(int op, Object schema) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        // Eighteen entries, with AddressDefaults' verifier as the twelfth; rebuilt on each op-3
        // call.
        Object[] schema2 = {"", "", "", "", "", "", "", "", "", "", "", AddressDefaults.getVerifier(), "", "", "", "", "", ""};
        return new du(DEFAULT_INSTANCE, "", schema2);
      case 3:
        return new PlaceDetailsRequest();
      case 4:
        return new PlaceDetailsRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<PlaceDetailsRequest> type = PARSER;
        if (type == null) {
          synchronized (PlaceDetailsRequest.class) {
            type = PARSER;
            if (type == null) {
              type = new bm<PlaceDetailsRequest>(DEFAULT_INSTANCE);
              PARSER = type;
            }
          }
        }
        return type;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile dp<PlaceDetailsRequest> PARSER;
  public static final PlaceDetailsRequest DEFAULT_INSTANCE;
  static {
    PlaceDetailsRequest instance = new PlaceDetailsRequest();
    DEFAULT_INSTANCE = instance;
    ag_2.put(PlaceDetailsRequest.class, instance);
  }
}
