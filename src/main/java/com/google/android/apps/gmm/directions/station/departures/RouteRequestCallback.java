/*
 * Reacts to a view-model view event by starting directions to a fixed list of coordinates, with an
 * optional destination id. callWithView casts the view model to DirectionsEntryModel and applies
 * the optional predicate. It then looks up the account and directions services through the
 * activity's component provider. Directions start only when the account is signed in and the
 * coordinate list is non-empty.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.support.v4.app.s;
import android.view.View;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.transition.popup.PopupProvider;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsService;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.shared.inject.api.ComponentProvider;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.a.bi;
import com.google.maps.routing2.Coordinates;

import java.util.List;

final class RouteRequestCallback implements ViewModelViewCallback {

  /** Optional filter on the entry model; if null, every entry is accepted. */
  @f.a.a_2
  private final bi<DirectionsEntryModel> predicate;

  @f.a.a_2
  private final String destinationId;

  private final List<Coordinates> coordinates;

  /**
   * Must also be a ComponentProvider, because callWithView casts it to look up services. Any other
   * activity fails that cast with a ClassCastException.
   */
  private final s activity;

  RouteRequestCallback(
      s activity,
      List<Coordinates> coordinates,
      @f.a.a_2 String destinationId,
      @f.a.a_2 bi<DirectionsEntryModel> predicate) {
    this.activity = activity;
    this.coordinates = coordinates;
    this.destinationId = destinationId;
    this.predicate = predicate;
  }

  @Override
  public final void callWithView(ViewModel viewModel, View view) {
    // The view model must be a DirectionsEntryModel. Any other type fails this cast with a
    // ClassCastException.
    DirectionsEntryModel directionsEntryModel = (DirectionsEntryModel) viewModel;
    // When predicate is set and predicate.a returns false for this entry, the call ends before any
    // service lookup.
    if (predicate != null && !predicate.a(directionsEntryModel)) {
      return;
    }
    AccountManager2 popupManager =
        ((ComponentProvider) activity).component(PopupProvider.class).accountManager();
    DirectionsApi directionsApi =
        ((ComponentProvider) activity).component(DirectionsService.class).directionsApi();

    // Both services are resolved before this check, but a signed-out account ends the call without
    // starting directions.
    if (!popupManager.isSignedIn()) {
      return;
    }
    // A null or empty coordinate list is skipped silently. destinationId may be null and is passed
    // on as it is.
    if (coordinates != null && !coordinates.isEmpty()) {
      directionsApi.startDirections(destinationId, coordinates);
    }
  }
}
