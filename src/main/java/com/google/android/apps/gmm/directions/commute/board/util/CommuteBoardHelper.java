/*
 * Turns a commute request's destination into directions options: buildCommuteRoute starts a
 * transit route from the current location and adds the waypoint that createLocationMarker builds
 * from the request. That marker copies the feature id, location and label the waypoint supplies,
 * keeps the entity type only for home or work, and falls back to a localized Home or Work label
 * when no label is given.
 */
package com.google.android.apps.gmm.directions.commute.board.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.directions.api.CommuteWaypointBase;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsOptionsBuilder;
import com.google.android.apps.gmm.directions.api.DirectionsRequest;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.maps.R;
import com.google.common.c.en;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.EntityType;

public final class CommuteBoardHelper {
   public static DirectionsOptions buildCommuteRoute(Context context, DirectionsRequest request) {
      // The start is always the device's current location and the travel mode is fixed to transit.
      DirectionsOptionsBuilder optionsBuilder = DirectionsOptions.defaults().setTravelMode(TravelMode.TRANSIT).setStart(Waypoint.currentLocation(context));
      Waypoint destination = createLocationMarker(context, request.getWaypoint());
      en waypoints;
      if (destination != null) {
         waypoints = en.a(destination);
      } else {
         waypoints = en.c();
      }

      return optionsBuilder.setWaypoints(waypoints).build();
   }

   public static Waypoint createLocationMarker(Context context, CommuteWaypointBase waypoint) {
      PlaceMarkerBuilder builder = Waypoint.builder();
      OptionTypes optionType = waypoint.getOptionType();
      EntityType entityType = RouteTextFormatter.entityTypeOf(optionType);
      // Other entity types are left unset on the builder, so only home and work markers carry one.
      if (entityType == EntityType.ENTITY_TYPE_HOME || entityType == EntityType.ENTITY_TYPE_WORK) {
         builder.entityType = entityType;
      }

      if (waypoint.getFeatureId() != null) {
         builder.featureId = waypoint.getFeatureId();
      }

      if (waypoint.getLocation() != null) {
         builder.location = waypoint.getLocation();
      }

      // A null or empty label falls back to a localized name, but only for the HOME or WORK option
      // types; any other type leaves the label unset.
      if (!TextUtils.isEmpty(waypoint.getLabel())) {
         builder.label = waypoint.getLabel();
      } else if (optionType != null) {
         if (optionType.equals(OptionTypes.HOME)) {
            builder.label = context.getString(R.string.HOME_LOCATION);
         } else if (optionType.equals(OptionTypes.WORK)) {
            builder.label = context.getString(R.string.WORK_LOCATION);
         }
      }

      return new Waypoint(builder);
   }
}
