/*
 * Renders the maneuver icon for a route step as a square ARGB_8888 bitmap, tinted white. When
 * asked to override and the following step has a cue, the icon is drawn from a rebuilt step whose
 * maneuver is straight with no side-of-road hint. A null step or non-positive size is rejected.
 */
package com.google.android.apps.gmm.navigation.banner;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.directions.icons2.TurnIcons;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.RouteStepData;
import com.google.android.apps.gmm.shared.picture.BitmapUtils;
import com.google.maps.routing2.ManeuverType;
import com.google.maps.model.routing.SideOfRoad;
import com.google.maps.model.routing.SideOfRoadMode;

public final class ManeuverBitmaps {
  public static Bitmap createIcon(
      RouteStep routeStep, boolean overrideToStraight, int size) {
    if (routeStep == null) {
      throw new NullPointerException();
    }
    RouteStep nextRouteStep = routeStep.next;

    // The rebuilt step replaces only the local reference; the caller's step is not reassigned.
    if (overrideToStraight && nextRouteStep != null) {
      if (nextRouteStep.getCue() != null) {
        RouteStepData stepData = routeStep.toStepData();
        stepData.maneuver = ManeuverType.STRAIGHT;
        stepData.sideOfRoad = SideOfRoad.SIDE_UNSPECIFIED;
        stepData.sideOfRoadMode = SideOfRoadMode.DEFAULT;
        routeStep = new RouteStep(stepData);
      }
    }

    Drawable drawable = TurnIcons.getTintedTurnDrawable(
        routeStep, Color.WHITE);
    if (drawable == null) {
      throw new NullPointerException();
    }
    // Checked only after the drawable is fetched, so a bad size still costs one drawable lookup.
    if (size <= 0) {
      throw new IllegalArgumentException();
    }
    return BitmapUtils.toBitmap(drawable, size, size, Bitmap.Config.ARGB_8888);
  }
}
