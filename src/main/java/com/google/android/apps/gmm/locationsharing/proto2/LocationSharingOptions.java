/*
 * Holds sharing settings: alerts, report and sharing flags, an accuracy in meters, an int mode and
 * a LocationSharingError. The a method switches on methodToInvoke minus one. It returns Byte 1,
 * null, a du table, new instances, LocationSharingOptionsBuilder objects, defaultInstance or the
 * shared parser.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocationSharingOptions extends bk<LocationSharingOptions, LocationSharingOptionsBuilder>
    implements dh {

  public boolean alertsEnabled;
  public float accuracyMeters;
  public int mode;
  public boolean reportEnabled;
  public boolean sharingEnabled;

  public LocationSharingError sharingError;
  public static final LocationSharingOptions defaultInstance = new LocationSharingOptions();
  private static volatile dp<LocationSharingOptions> parser;

  /**
   * Sets no fields, so the flags start false, accuracyMeters at 0.0, mode at 0 and sharingError at
   * null.
   */
  private LocationSharingOptions() {}

  @Override
  protected final Object a(int methodToInvoke, Object obj) {
    Object obj1 = null;
    int i = methodToInvoke - 1;
    if (methodToInvoke != 0) {
      switch (i) {
        case 0:
          obj1 = Byte.valueOf((byte) 1);
          break;

        case 1:
          break;

        case 2:
          // The array has six entries, the same count as the instance fields declared above.
          Object[] info = {"", "", "", "", "", ""};
          LocationSharingOptions defaultMessage = defaultInstance;
          obj1 = new du(defaultMessage, "", info);
          break;

        case 3:
          obj1 = new LocationSharingOptions();
          break;

        case 4:
          obj1 = new LocationSharingOptionsBuilder();
          break;

        case 5:
          obj1 = defaultInstance;
          break;

        case 6:
          obj1 = parser;
          if (obj1 == null) {
            synchronized (LocationSharingOptions.class) {
              obj1 = parser;
              if (obj1 == null) {
                obj1 = new bm(defaultInstance);
                parser = (dp<LocationSharingOptions>) obj1;
              }
            }
          }
          break;

        default:
          throw new UnsupportedOperationException();
      }
    } else {
      throw null;
    }

    return obj1;
  }

  static {
    bk.ag_2.put(LocationSharingOptions.class, defaultInstance);
  }
}
