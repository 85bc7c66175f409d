/*
 * Rebuilds the station card on the UI thread once a stations request finishes, then installs the
 * card as the fragment's view model. A null or empty response produces a card that carries only an
 * error message. Otherwise a card is built from the first returned item. The new card is measured
 * with the fragment's text width measurer and bound to the card view. Finally the fragment's
 * refresh task runs, so the times are updated at once and the periodic refresh starts.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.directions.station.layout.StationListLayout;
import com.google.android.apps.gmm.shared.net.NetworkErrorCode;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.storage.StoredValue;
import com.google.android.apps.maps.R;
import com.google.au.proto.LocationList;
import com.google.maps.proto.TransitPlaceRequest;

/**
 * Updates the fragment's view model with data from a stations request or an error. Runs in the
 * UI thread.
 */
final class ResponseHandlerTask implements Runnable {
  private final StationDetailFragment fragment;
  /**
   * At least one of response and error is null, as StationDetailFragment passes them. A null or
   * empty response takes the error path even when error is null.
   */
  private final LocationList response;
  private final RequestError error;

  ResponseHandlerTask(StationDetailFragment fragment, LocationList response,
      RequestError error) {
    this.fragment = fragment;
    this.response = response;
    this.error = error;
  }

  @Override
  public final void run() {
    NetworkErrorCode errorCode = null;
    StationDetailFragment fragment = this.fragment;
    // Results that arrive after the fragment stops being resumed are dropped, so no view or view
    // model is touched.
    if (!fragment.resumed) {
      return;
    }
    StationCard2 updatedCard;
    // An empty item list counts as a failure. In that case the error code, when present, chooses
    // the message text.
    if (response == null || response.items.size() <= 0) {
      android.support.v4.app.y host = fragment.z_3;
      android.support.v4.app.s activity =
          host != null ? (android.support.v4.app.s) host.a : null;
      if (error != null) {
        errorCode = error.errorCode;
      }
      String message;
      // A missing error or error code gives the unknown-error text. Ordinal 7 gives the
      // no-connectivity text, and any other code gives the generic request-error text.
      if (errorCode == null) {
        message = fragment.i().getString(R.string.UNKNOWN_ERROR);
      } else {
        switch (errorCode.ordinal()) {
          case 7:
            message = fragment.i().getString(R.string.DATA_REQUEST_ERROR_NO_CONNECTIVITY);
            break;
          default:
            message = fragment.i().getString(R.string.DATA_REQUEST_ERROR);
            break;
        }
      }
      updatedCard = StationCard2.recreateWithName(
          activity, fragment.dataSource,
          fragment.viewModel,
          message);
    } else {
      android.support.v4.app.y host = fragment.z_3;
      android.support.v4.app.s activity =
          host != null ? (android.support.v4.app.s) host.a : null;
      // Only the first item of the response is shown; any further items are ignored.
      TransitPlaceRequest place = response.items.get(0);
      SerializableProto<TransitPlaceRequest> proto = new SerializableProto<>(place);
      updatedCard = StationCard2.recreateWithData(
          activity, fragment.dataSource,
          fragment.viewModel,
          new StoredValue<SerializableProto<TransitPlaceRequest>>(null, proto, true, true));
      if (updatedCard == null) {
        throw new NullPointerException();
      }
    }
    // Label widths must be applied before binding. textWidthMeasurer is created when the fragment
    // builds its views.
    updatedCard.applyLabelWidth(fragment.textWidthMeasurer);
    fragment = this.fragment;
    fragment.viewModel = updatedCard;
    fragment.cardView.a(updatedCard);
    // After binding, the list layout is updated from the new card, just as the fragment does when
    // it already holds station data.
    StationListLayout.updateView(updatedCard, fragment.cardView.a.g);
    // Run the refresh task to update the displayed times.
    fragment.refreshTask.run();
  }
}
