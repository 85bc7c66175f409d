/*
 * Handles a tap on one place-page card: it counts the tap in the Around Me histogram, then asks
 * the card's fragment to show the place this listener was built with. The NearbyPlacesCard
 * constructor makes one listener for each place it keeps.
 */
package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.events.AroundMeMetrics;
import com.google.android.apps.gmm.util.metrics.ClearcutEventType;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

/** A click listener which logs the tapped nearby place and shows it. */
final class PlaceClickListener implements ViewModelViewCallback {
  private final NearbyPlacesCard card;
  private final Place place;

  PlaceClickListener(NearbyPlacesCard card, Place place) {
    this.card = card;
    this.place = place;
  }

  @Override
  public final void callWithView(ViewModel viewModel, View view) {
    NearbyPlacesCard card = this.card;
    Place searchPlace = place;
    // The cast requires the callback to be invoked with a DetailsModel; any other view model
    // throws ClassCastException before anything is logged.
    DetailsModel dm = (DetailsModel) viewModel;
    ClearcutCounter counter = (ClearcutCounter) card.eventLogger.getMetric(AroundMeMetrics.EVENT_HISTOGRAM);
    // Offsets the FIRST_AROUND_ME_PLACE code by the getReviewCount value of the tapped model; a
    // count of 2 logs that code plus 2.
    int eventCode = ClearcutEventType.FIRST_AROUND_ME_PLACE.code + dm.getReviewCount().intValue();
    com.google.android.gms.clearcut.i_2 histogram = counter.counter;
    // A null histogram skips only the count; the place is still shown below.
    if (histogram != null) {
      histogram.a(eventCode, 1L);
    }
    card.fragment.showPlace(searchPlace);
  }
}
