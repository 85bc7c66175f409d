/*
 * Builds the toolbar configuration for the commute immersive screen. A ToolbarBuilder collects a
 * title chosen from the destination, the caller's action buttons, a visibility flag and a
 * back-navigation listener, and ToolbarConfig is then created from that builder.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import android.app.Activity;

import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.maps.R;
import com.google.common.c.en;

/** Factory for creating {@link ToolbarConfig} representing commute immersive toolbar. */
public final class ImmersiveCardFactory {

  /** Creates a {@link ToolbarConfig} instance to be shown in the commute immersive toolbar. */
  public static ToolbarConfig createCard(
      Activity activity,
      Waypoint destination,
      en<ActionButtonModel> actionButtons,
      boolean visible) {

    ToolbarBuilder builder = new ToolbarBuilder();
    String title;
    // HOME and WORK destinations get fixed titles, and every other type gets a title that names
    // the destination.
    switch (destination.type) {
      case HOME:
        title = activity.getString(R.string.COMMUTE_IMMERSIVE_TO_HOME);
        break;
      case WORK:
        title = activity.getString(R.string.COMMUTE_IMMERSIVE_TO_WORK);
        break;
      default:
        String label = destination.getName(activity.getResources());
        // Title fallback chain: the place name, else the address, else the latitude/longitude
        // string. For example, an unnamed place with no address is titled with its coordinates.
        String address = label != null ? label : destination.getAddress();
        String destinationLabel = address != null ? address : destination.getLatLngString(true);
        title = activity.getString(R.string.COMMUTE_IMMERSIVE_TO_DESTINATION,
            destinationLabel);
        break;
    }
    builder.title = title;

    builder.actionButtons.addAll(actionButtons);
    builder.visible = visible;
    // Navigation taps are routed to the activity's back handling.
    builder.navigationClickListener = new BackClickListener(activity);
    return new ToolbarConfig(builder);
  }
}
