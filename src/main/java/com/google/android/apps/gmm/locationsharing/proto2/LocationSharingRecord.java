/*
 * Describes one sharing record with int and long values, an active flag, a SharingRecipient,
 * session, title and owner strings, a list of StorageEntry updates and a Response location. The
 * strings start empty and updates starts at dt.b, while recipient and location stay null until
 * set. The a method dispatches like the package's other types, returning defaultInstance, new
 * instances, LocationSharingRecordBuilder objects, a du table or the lazily created parser.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.Response;
import com.google.maps.offering.detail.StorageEntry;

public final class LocationSharingRecord extends bk<LocationSharingRecord, LocationSharingRecordBuilder>
     implements dh {

  public int sequence;

  public long createdMillis;

  public long startMillis;

  public long endMillis;

  public long expiryMillis;

  public boolean active;
  public SharingRecipient recipient;
  public String sessionId;
  public String title;

  public String ownerName;
  public String ownerId;
  public String ownerEmail;

  public long lastUpdateMillis;
  public ce<StorageEntry> updates;
  public Response location;
  public static final LocationSharingRecord defaultInstance = new LocationSharingRecord();
  private static volatile dp<LocationSharingRecord> parser;

  private LocationSharingRecord() {
    this.sessionId = "";
    this.title = "";
    this.ownerName = "";
    this.ownerId = "";
    this.ownerEmail = "";
    // The raw cast lets the shared dt.b value sit in a list declared for StorageEntry; the other
    // list fields in this package are set up the same way.
    this.updates = (ce<StorageEntry>) (ce) dt.b;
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
          // Sixteen entries: fifteen strings, the same count as the instance fields, plus
          // StorageEntry.class, the element type of updates, in fourth place.
          Object[] info = {"", "", "", StorageEntry.class, "", "", "", "", "", "", "", "", "", "", "", ""};
          LocationSharingRecord defaultMessage = defaultInstance;
          obj1 = new du(defaultMessage, "", info);
          break;

        case 3:
          obj1 = new LocationSharingRecord();
          break;

        case 4:
          obj1 = new LocationSharingRecordBuilder();
          break;

        case 5:
          obj1 = defaultInstance;
          break;

        case 6:
          obj1 = parser;
          if (obj1 == null) {
            synchronized (LocationSharingRecord.class) {
              obj1 = parser;
              if (obj1 == null) {
                obj1 = new bm(defaultInstance);
                parser = (dp<LocationSharingRecord>) obj1;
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
    bk.ag_2.put(LocationSharingRecord.class, defaultInstance);
  }
}
