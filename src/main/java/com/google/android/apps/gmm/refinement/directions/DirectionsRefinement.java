/*
 * Supplies the refinement entry for a route's final destination, built from a RouteResponse. The
 * constructor resolves the response's options into destination once, using
 * PlaceDetails.DEFAULT_INSTANCE when they are absent. The text getters, the icon and select all
 * work from that resolved value. Both select and the section's action button pass destination to
 * the shared callback as the final place and as the selected place. getUe3Params tags the entry
 * with the given title and the response's request id.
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
import com.google.maps.routing2.RouteResponse;

/** Model that drives destination refinement card view. */
public final class DirectionsRefinement implements RefinementEntry {

  private final Resources resources;
  private final RouteResponse route;
  private final String title;
  /**
   * Public so SectionActionButton can pass it straight to the callback; it is never null after
   * construction.
   */
  public final PlaceDetails destination;
  public final RefinementCallback callback;

  public DirectionsRefinement(
      Resources resources,
      RouteResponse route,
      String title,
      RefinementCallback callback) {
    this.resources = resources;
    this.callback = callback;
    this.title = title;
    this.route = route;
    PlaceDetails placeDetails = route.options;
    // Defaulting here lets every getter read destination fields without a null check.
    this.destination = placeDetails == null ? PlaceDetails.DEFAULT_INSTANCE : placeDetails;
  }

  @Override
  @RuntimeMarker
  public CharSequence getDescription() {
    // Falls back to formattedName only when placeId is the empty string; for example, placeId ""
    // with formattedName "Main St" gives "Main St".
    return !destination.placeId.isEmpty() ? destination.placeId : destination.formattedName;
  }

  @Override
  public DrawableValue getIcon() {
    return
        com.google.android.libraries.curvular.drawable.AndroidResource.tintedDrawable(
            R.drawable.ic_qu_directions,
            AndroidResource.cachedColor(R.color.qu_grey_white_1000));
  }

  @Override
  @RuntimeMarker
  public CharSequence getSubtitle() {
    return resources.getString(R.string.DESTINATION_REFINEMENT_SUBTITLE);
  }

  @Override
  public String getVoiceDescription() {
    CharSequence dest = getDescription();
    return dest == null
        ? ""
        : resources.getString(
            R.string.DESTINATION_REFINEMENT_DIRECTIONS_ICON_VOICE_DESCRIPTION, dest);
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = title;
    builder.serverVed = route.requestId;
    builder.clientLeafVe = EventCode.REFINEMENT_ITEM;
    Ue3LoggingParams params = builder.build();
    // The warning is logged only when all three values are missing at once; a title alone is
    // enough to skip it.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public DefaultInstanceHolder select(@RuntimeMarker String representative, boolean autoComplete) {
    // The same place goes in both positions, which RefinementListener defines as the case for the
    // final destination.
    callback.onSelected(
        destination,
        destination,
        representative,
        autoComplete);
    return DefaultInstanceHolder.INSTANCE;
  }
}
