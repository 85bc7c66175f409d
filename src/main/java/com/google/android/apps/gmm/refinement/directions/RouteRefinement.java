/*
 * Supplies a refinement entry for one leg of a route, pairing a RouteLeg with the full
 * RouteResponse it belongs to. Text and voice output come from the leg's place, which defaults to
 * PlaceDetails.DEFAULT_INSTANCE when unset, and the icon is a blue-tinted directions drawable.
 * select reports the response's destination together with the leg's place to the callback.
 * getUe3Params logs with the shared title and the leg's own request id.
 */
package com.google.android.apps.gmm.refinement.directions;

import android.content.res.Resources;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.refinement.viewmodel.RefinementEntry;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.RouteLeg;
import com.google.maps.routing2.RouteResponse;

/** Model that drives each leg refinement card view. */
public final class RouteRefinement implements RefinementEntry {

  private final Resources resources;

  private final RouteLeg route;

  private final RefinementCallback callback;

  private final String title;

  /**
   * Kept only so select can report the route's final destination alongside the leg.
   */
  private final RouteResponse directions;

  public RouteRefinement(
      Resources resources,
      RouteLeg route,
      RouteResponse directions,
      String title,
      RefinementCallback callback) {
    this.resources = resources;
    this.route = route;
    this.callback = callback;
    this.title = title;
    this.directions = directions;
  }

  @Override
  @RuntimeMarker
  public CharSequence getDescription() {
    PlaceDetails placeDetails = route.place;
    PlaceDetails place = placeDetails == null ? PlaceDetails.DEFAULT_INSTANCE : placeDetails;
    // Unlike DirectionsRefinement there is no fallback to a formatted name, so an empty placeId
    // yields empty text.
    return place.placeId;
  }

  @Override
  public DrawableValue getIcon() {
    return
        com.google.android.libraries.curvular.drawable.AndroidResource.tintedDrawable(
            R.drawable.ic_qu_directions,
            AndroidResource.cachedColor(R.color.qu_google_blue_500));
  }

  @Override
  @RuntimeMarker
  public CharSequence getSubtitle() {
    // Leg entries show no subtitle line.
    return null;
  }

  @Override
  public String getVoiceDescription() {
    PlaceDetails placeDetails = route.place;
    PlaceDetails placeD = placeDetails == null ? PlaceDetails.DEFAULT_INSTANCE : placeDetails;
    String description = placeD.placeId;
    return description == null
        ? ""
        : resources.getString(
            R.string.DESTINATION_REFINEMENT_DIRECTIONS_ICON_VOICE_DESCRIPTION, description);
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = title;
    // Uses the leg's request id, not the response's, so each leg entry is logged with its own id.
    builder.serverVed = route.requestId;
    builder.clientLeafVe = EventCode.REFINEMENT_ITEM;
    Ue3LoggingParams params = builder.build();
    // Logged only when the title and the request id are both empty and the event code is null.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public DefaultInstanceHolder select(@RuntimeMarker String representative, boolean autoComplete) {
    PlaceDetails placeDetails = directions.options;
    PlaceDetails placeD = placeDetails == null ? PlaceDetails.DEFAULT_INSTANCE : placeDetails;
    PlaceDetails placeDetails2 = route.place;
    PlaceDetails placeD2 = placeDetails2 == null ? PlaceDetails.DEFAULT_INSTANCE : placeDetails2;
    // The first argument is the route's final destination and the second is the leg's place;
    // either one becomes DEFAULT_INSTANCE when unset.
    callback.onSelected(
        placeD,
        placeD2,
        representative,
        autoComplete);
    return DefaultInstanceHolder.INSTANCE;
  }
}
