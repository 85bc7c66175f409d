/*
 * Turns the filled-in form into a home-screen shortcut. After logging the tap, it reads the name,
 * destination, travel mode and check boxes from the activity, builds a directions intent and a
 * mode icon, sets them as the activity's result and finishes. Navigation view mode needs three
 * things at once: the turn-by-turn box checked, the GPS feature present, and a mode that allows
 * turn-by-turn. For example, TRANSIT with the hidden box still checked gives DEFAULT. If the
 * intent or the icon is null, the result is RESULT_CANCELED instead.
 */
package com.google.android.apps.gmm.directions.appwidget;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.directions.loader.ShortcutIconFactory;
import com.google.android.apps.gmm.directions.loader.ShortcutIntentBuilder;
import com.google.android.apps.gmm.externalintent.RouteAvoidType;
import com.google.android.apps.gmm.externalintent.ViewMode;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/** Extract the text and trigger a shortcut creation. */
final class CreateShortcutClickListener implements View.OnClickListener {

  private final CreateDirectionsShortcutActivity activity;

  CreateShortcutClickListener(CreateDirectionsShortcutActivity activity) {
    this.activity = activity;
  }

  @Override
  @SuppressWarnings("OverlyLongMethod")
  public final void onClick(View view) {
    EventLogger ueLogger = activity.ueLogger;
    UserActionEvent tapEvent = new UserActionEvent(bw.TAP);
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.SHORTCUT_CREATE_BUTTON;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    ueLogger.logUserAction(tapEvent, params);

    // Extract the user-entered name and the destination address, and trim to
    // remove leading/trailing whitespace.
    String shortcutName = activity.nameBox.getText().toString().trim();
    // Trimming happens here, after SaveButtonTextWatcher checked the untrimmed lengths. A name of
    // only spaces, such as "   ", therefore enables saving, yet trims to empty and falls back to
    // the destination below.
    String destinationAddress = activity.destinationBox.getText().toString().trim();

    // If the shortcut name is empty, just use the
    // raw address as the name.
    if (Strings.isNullOrEmpty(shortcutName)) {
      shortcutName = destinationAddress;
    }
    // Create view mode, destination, and route options.
    ViewMode viewMode =
        activity.turnByTurnBox.isChecked() &&
        activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS) &&
            activity.canUseTurnByTurn()
        ? ViewMode.NAVIGATION
        : ViewMode.DEFAULT;
    // A box left unchecked adds nothing, so with no box checked the set stays empty.
    Set<RouteAvoidType> avoidTypes = new HashSet<>();
    if (activity.avoidTollsBox.isChecked()) {
      avoidTypes.add(RouteAvoidType.AVOID_TOLLS);
    }
    if (activity.avoidHighwaysBox.isChecked()) {
      avoidTypes.add(RouteAvoidType.AVOID_HIGHWAYS);
    }
    if (activity.avoidFerriesBox.isChecked()) {
      avoidTypes.add(RouteAvoidType.AVOID_FERRIES);
    }
    PlaceMarkerBuilder destinationBuilder = new PlaceMarkerBuilder();
    // The destination waypoint is built from the typed query text alone.
    destinationBuilder.query = destinationAddress;
    Waypoint destination = new Waypoint(destinationBuilder);
    // Construct the icon and the intent for the new shortcut.
    final Bitmap iconBitmap = ShortcutIconFactory.createIcon(activity.travelMode, activity);
    ShortcutIntentBuilder intentBuilder = new ShortcutIntentBuilder(activity, en.a(destination));
    intentBuilder.travelMode = activity.travelMode;
    intentBuilder.avoidTypes = avoidTypes;
    intentBuilder.viewMode = viewMode;
    final Intent intent = intentBuilder.build();
    // Both the intent and the icon must exist for a shortcut to be returned. Each shortcut id gets
    // a random UUID suffix, so two shortcuts with the same name and destination still get
    // different ids.
    if ((intent != null) && (iconBitmap != null)) {
      // Send the results back as appropriate.
      activity.setResult(Activity.RESULT_OK,
          android.support.v4.a.a.c_2.a(activity,
              ShortcutIconFactory.createShortcut(
                  activity,
                  String.format("directionsShortcut_%s", UUID.randomUUID().toString()),
                  shortcutName,
                  iconBitmap,
                  intent)));
    } else {
      activity.setResult(Activity.RESULT_CANCELED);
    }
    // We're done with the setup step.
    activity.finish();
  }
}
