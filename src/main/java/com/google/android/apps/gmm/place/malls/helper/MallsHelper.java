/*
 * Static helpers that find the mall directory collection in a place's details and open a place
 * sheet for a chosen place. findMallCollection reads the place out of a ResultCallback and scans
 * its parsed collections. openPlaceSheet builds launch parameters and passes them to a
 * PlacePresenter. Both presenters and the click handlers in model2 call these.
 */
package com.google.android.apps.gmm.place.malls.helper;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.proto.maps.gmm.PlaceCollection;
import com.google.proto.maps.gmm.PlaceCollectionType;
import com.google.au.proto.RouteDetails;

/** Static helper methods for interacting with Malls data. */
public final class MallsHelper {

  /** Retrieves the MallsCollection from a Place, if it exists. */
  @f.a.a_2
  public static PlaceCollection findMallCollection(@f.a.a_2 ResultCallback<Place> placeHolder) {
    // A null holder and a holder whose get() returns null both give a null result.
    Place place;
    if (placeHolder != null) {
      place = placeHolder.get();
    } else {
      place = null;
    }
    if (place != null) {
      // The place's details are parsed as RouteDetails, with the default instance passed as the
      // fallback argument.
      RouteDetails routeDetails = place.details.parse(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
          RouteDetails.DEFAULT_INSTANCE);
      for (PlaceCollection collection : routeDetails.collections) {
        int type = PlaceCollectionType.forNumber(collection.type);
        // A type of 0 is replaced with DEFAULT_TYPE before the comparison below.
        if (type == 0) {
          type = PlaceCollectionType.DEFAULT_TYPE;
        }
        // Only the first collection of the mall directory type is returned, and any later ones are
        // ignored.
        if (type == PlaceCollectionType.MALL_DIRECTORY) {
          return collection;
        }
      }
    }
    return null;
  }

  /** Instruct the place page navigation system to show a particular place. */
  public static void openPlaceSheet(Place place, PlacePresenter placePresenter) {
    PlaceLaunchParamsBuilder launchParams = new PlaceLaunchParamsBuilder();
    // The place is wrapped in a new ResultCallback, the same holder form that findMallCollection
    // reads.
    launchParams.placeHolder = new ResultCallback<>(null, place, true, true);
    launchParams.showHeader = true;
    // The sheet opens with its header and title shown and the header action set to the EXPANDED
    // sheet state.
    launchParams.headerAction = SheetState.EXPANDED;
    launchParams.showTitle = true;
    placePresenter.showPageAnimated(launchParams, false, null);
  }
}
