/*
 * Holds transit directions: a Marker location, a SettingsBundle start time, a title and subtitle,
 * a ContributionImpact direction, a repeated list of RedeemOptions steps, a travel mode, a valid
 * flag and a ScreenPoint route. Like LocationDetails, it extends bo and keeps a memoized
 * initialization byte, read through dispatch code 1 and written through code 2. Other codes return
 * a du naming RedeemOptions.class for the list, new instances and builders, defaultInstance, or a
 * parser built once.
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
import com.google.maps.geo.ScreenPoint;
import com.google.maps.gmm.scene.Marker;
import com.google.maps.entity.RedeemOptions;
import com.google.maps.impact.ContributionImpact;

 public final class TransitDirections extends
    bo<TransitDirections, TransitDirectionsBuilder> implements dh {

  /**
   * Title and subtitle start empty, and steps starts as the shared dt.b value through an unchecked
   * cast. The message fields stay null, and travelMode and valid stay 0 and false.
   */
  private TransitDirections() {
    title = "";
    subtitle = "";
    steps = (ce<RedeemOptions>) (ce) dt.b;
  }

  public Marker location;

  public SettingsBundle startTime;

  public String title;

  public String subtitle;

  public ContributionImpact direction;

  public ce<RedeemOptions> steps;

  public int travelMode;

  public boolean valid;

  public ScreenPoint route;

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
        // Returns 2 until code 2 has run; after that it returns 1 or 0, depending on whether that
        // call passed a non-null arg.
        return initialized;
      case 1:
        initialized = arg != null ? (byte) 1 : (byte) 0;
        return null;
      case 2:
        return new du(defaultInstance, "",
            new Object[] { "", "", "", "", "", RedeemOptions.class, "", "", "", "" });
      case 3:
        return new TransitDirections();
      case 4:
        return new TransitDirectionsBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<TransitDirections> tp = parser;
        if (tp == null) {
          synchronized (TransitDirections.class) {
            tp = parser;
            if (tp == null) {
              tp = new bm<TransitDirections>(defaultInstance);
              parser = tp;
            }
          }
        }
        return tp;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final TransitDirections defaultInstance =
      new TransitDirections();
  private static volatile dp<TransitDirections> parser;

  static {
    bk.ag_2.put(TransitDirections.class, defaultInstance);
  }
}
