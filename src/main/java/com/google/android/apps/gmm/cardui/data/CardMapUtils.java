/*
 * Turns a TripRecord into a Waypoint for the map and derives the label that Waypoint shows.
 * createMapEntity fills a PlaceMarkerBuilder field by field from the record, choosing optional
 * fields by bits of stopCount. It calls getAddressLabel for the label. Records it cannot use yield
 * Waypoint.EMPTY.
 */
package com.google.android.apps.gmm.cardui.data;

import android.content.Context;

import com.google.ag.q;
import com.google.ah.messages.ModeEnum;
import com.google.ah.messages.TripRecord;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.model.LatLng;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.common.a.bf;
import com.google.proto.records.CountRecord;
import com.google.proto.records.TimingRecord;
import com.google.maps.routing2.EntityType;

/** Utilities to create map entities from card protos. */
public final class CardMapUtils {

  /** Creates a map entity for the given record, or the empty one if there is none. */
  public static Waypoint createMapEntity(
      @f.a.a_2 TripRecord tripRecord, @f.a.a_2 Context context) {
    // A null record or context gives Waypoint.EMPTY. A record with hasDelay set returns
    // Waypoint.fromContext before any other field is read. Otherwise, when bf.a(shortName) is
    // true, the result is also EMPTY.
    if (tripRecord != null && context != null) {
      if (tripRecord.hasDelay) {
        return Waypoint.fromContext(context);
      }

      if (!bf.a(tripRecord.shortName)) {
        PlaceMarkerBuilder builder = new PlaceMarkerBuilder();
        String addressLabel = getAddressLabel(tripRecord);
        builder.label = addressLabel;
        builder.shortName = tripRecord.shortName;
        // Bits of stopCount select the optional fields: 4 adds the feature id from schedule, 64
        // the coordinates from route, and 4096 the payload.
        if ((tripRecord.stopCount & 4) == 4) {
          TimingRecord timingRecord = tripRecord.schedule;
          if (timingRecord == null) {
            timingRecord = TimingRecord.DEFAULT_INSTANCE;
          }
          builder.featureId = FeatureId.fromCdocProto(timingRecord);
        }
        if ((tripRecord.stopCount & 64) == 64) {
          LatLng latLng = null;
          CountRecord countRecord = tripRecord.route;
          if (countRecord == null) {
            countRecord = CountRecord.DEFAULT_INSTANCE;
          }
          if (countRecord != null) {
            // Coordinates are stored as integers scaled by ten million, so a second of 377749000
            // gives 37.7749.
            latLng = new LatLng(countRecord.second * 1e-07d, countRecord.third * 1e-07d);
          }
          builder.latLng = latLng;
        }
        if ((tripRecord.stopCount & 4096) == 4096) {
          q payload = tripRecord.payload;
          if (payload == null) {
            throw new NullPointerException();
          }
          builder.payload = payload;
        }
        ModeEnum modeEnum = ModeEnum.forNumber(tripRecord.mode);
        if (modeEnum == null) {
          modeEnum = ModeEnum.UNKNOWN_ALIAS_TYPE;
        }
        // The switch is on the enum's ordinal, not its number. Ordinal 1 maps to home, 2 to work,
        // and any other leaves entityType unset. Reordering the ModeEnum constants changes this
        // mapping.
        switch (modeEnum.ordinal()) {
          case 1:
            builder.entityType = EntityType.ENTITY_TYPE_HOME;
            break;
          case 2:
            builder.entityType = EntityType.ENTITY_TYPE_WORK;
            break;
          default:
            break;
        }
        return new Waypoint(builder);
      }
    }
    return Waypoint.EMPTY;
  }

  /** Returns the label for the map entity, or null if none is available. */
  @f.a.a_2
  public static String getAddressLabel(TripRecord tripRecord) {
    String agency = tripRecord.agency;
    String headsign = tripRecord.headsign;
    boolean hasAgency = !bf.a(agency);
    boolean hasHeadsign = !bf.a(headsign);
    // With both parts the result joins them, so agency A and headsign B give "A loc:B". The 5
    // added to the capacity is the length of " loc:". A headsign alone is returned unchanged, and
    // with neither part the result is null.
    if (hasAgency && hasHeadsign) {
      headsign = new StringBuilder(5 + String.valueOf(agency).length() + String.valueOf(headsign).length())
          .append(agency)
          .append(" loc:")
          .append(headsign).toString();
    } else if (hasAgency) {
      // Use the agency alone when there is no headsign.
      headsign = agency;
    } else if (!hasHeadsign) {
      headsign = null;
    }
    return headsign;
  }
}
