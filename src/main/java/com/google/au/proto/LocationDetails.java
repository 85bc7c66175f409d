/*
 * Holds location details: a name, an address, a repeated list of ContributionTabProto
 * alternatives, a departure scene, a count, a realtime flag and four nested messages. Unlike the
 * bk-based messages beside it, this class extends bo. Its dispatch method keeps a memoized
 * initialization byte that callers read through code 1 and set through code 2. Other codes return
 * a du naming ContributionTabProto.class for the list, new instances and builders,
 * defaultInstance, or a parser built on first use.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.fuel.ContributionTabProto;
import com.google.maps.gmm.scene.Scene;
import com.google.maps.proto.PostalAddress;

 public final class LocationDetails extends
    bo<LocationDetails, LocationDetailsBuilder> implements dh {

  private LocationDetails() {
    // The unchecked cast through the raw type lets the one shared dt.b value serve as this list's
    // starting value.
    alternatives = (ce<ContributionTabProto>) (ce) dt.b;
    count = 0;
    realtime = false;
    name = "";
  }

  public String name;

  public PostalAddress address;

  public ce<ContributionTabProto> alternatives;

  public Scene departure;

  public int count;

  public boolean realtime;

  public LocationFilter filter;

  public LocationSchedule schedule;

  public LocationOptions options;

  public LocationPricing pricing;

  // Memoized initialization state; 2 means not yet computed.
  private byte initialized = 2;

  // Generated dispatch: initialization state, message info, new instance,
  // new builder, default instance and parser.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return initialized;
      case 1:
        // A non-null arg records 1 and a null arg records 0. So a(2, x) followed by a(1, null)
        // returns 1, which replaces the starting value of 2.
        initialized = arg != null ? (byte) 1 : (byte) 0;
        return null;
      case 2:
        return new du(defaultInstance, "",
                new Object[] { "", "", "", "", ContributionTabProto.class, "", "", "", "", "", "" });
      case 3:
        return new LocationDetails();
      case 4:
        return new LocationDetailsBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<LocationDetails> tp = parser;
        if (tp == null) {
          synchronized (LocationDetails.class) {
            tp = parser;
            if (tp == null) {
              tp = new bm<LocationDetails>(defaultInstance);
              parser = tp;
            }
          }
        }
        return tp;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final LocationDetails defaultInstance =
      new LocationDetails();
  private static volatile dp<LocationDetails> parser;

  static {
    bk.ag_2.put(LocationDetails.class, defaultInstance);
  }

    /** The default instance under the other name that callers use. */
    public static final LocationDetails DEFAULT_INSTANCE = defaultInstance;
}
