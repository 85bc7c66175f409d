/*
 * Action paired with an icon marker, that is, a place whose card is visible: it logs a UE3 event
 * carrying the owner's viewVisualElement and the place's feature fingerprint, then reports the
 * place through host.onPlaceMarkerClicked.
 */
package com.google.android.apps.gmm.base.placecarousel;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.q.l;

final class VisiblePlaceLogTask implements Runnable {

  private final PlaceCarouselMarkers owner;
  private final Place place;

  @Override
  public final void run() {
    EventLogger ueLogger = owner.ueLogger;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = owner.viewVisualElement;
    // Only the low part of the feature id serves as the click fingerprint.
    long fingerprint = place.getFeatureId().low;
    builder.clickFeatureFingerprint = new l(fingerprint);
    Ue3LoggingParams params = builder.build();
    // This check only logs a message; the event is still logged and the host is still told.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    ueLogger.logParams(params);
    owner.host.onPlaceMarkerClicked(place);
  }

  VisiblePlaceLogTask(PlaceCarouselMarkers owner, Place place) {
    this.owner = owner;
    this.place = place;
  }

}
