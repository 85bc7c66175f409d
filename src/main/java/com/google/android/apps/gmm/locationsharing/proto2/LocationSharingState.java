/*
 * Gathers sharing state: revision and status ints, an update time, a LocationShareOptionsList, and
 * lists of LocationSharingEntry, LocationSharingError and LocationTimestamp values. The three
 * lists start at the shared dt.b value, and options stays null until set. The a method chooses its
 * result by methodToInvoke minus one. It serves defaultInstance, new instances,
 * LocationSharingStateBuilder objects, a du table or the shared parser.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.ce;
import com.google.ag.dt;
import com.google.ag.du;

public final class LocationSharingState extends bk<LocationSharingState, LocationSharingStateBuilder>
    implements dh {

  public int revision;

  public int statusCode;

  public long updatedMillis;

  public LocationShareOptionsList options;
  public ce<LocationSharingEntry> entries;

  public ce<LocationSharingError> errors;

  public ce<LocationTimestamp> timestamps;
  public static final LocationSharingState defaultInstance = new LocationSharingState();
  private static volatile dp<LocationSharingState> parser;

  private LocationSharingState() {
    this.entries = (ce<LocationSharingEntry>) (ce) dt.b;
    this.errors = (ce<LocationSharingError>) (ce) dt.b;
    this.timestamps = (ce<LocationTimestamp>) (ce) dt.b;
  }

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
          // Ten entries: seven strings, the same count as the instance fields, with the element
          // classes of entries, errors and timestamps interleaved in that order.
          Object[] info = {"", "", LocationSharingEntry.class, "", LocationSharingError.class, "", "", "", "", LocationTimestamp.class};
          LocationSharingState defaultMessage = defaultInstance;
          obj1 = new du(defaultMessage, "", info);
          break;

        case 3:
          obj1 = new LocationSharingState();
          break;

        case 4:
          obj1 = new LocationSharingStateBuilder();
          break;

        case 5:
          obj1 = defaultInstance;
          break;

        case 6:
          // Unlocked fast path. Only when no parser is stored yet does the code take the class
          // lock and check again before creating one.
          obj1 = parser;
          if (obj1 == null) {
            synchronized (LocationSharingState.class) {
              obj1 = parser;
              if (obj1 == null) {
                obj1 = new bm(defaultInstance);
                parser = (dp<LocationSharingState>) obj1;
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
    bk.ag_2.put(LocationSharingState.class, defaultInstance);
  }
}
