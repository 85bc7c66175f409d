/*
 * Runs on the UI thread to open the photo list of the place submission flow, passing the map
 * center that the web page supplied, if one could be parsed. MapCallbackHandler builds it, and it
 * reaches the submitter through that handler's web interface.
 */
package com.google.android.apps.gmm.ugc.contributions.impl;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.common.base.Optional;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.EntryPoint;

import java.util.Map;

final class AddAPlaceRunnable implements Runnable {
  private final Map<String, Object> params;
    private final MapCallbackHandler handler;

  AddAPlaceRunnable(MapCallbackHandler handler, Map<String, Object> params) {
    this.handler = handler;
    this.params = params;
  }

  @Override
  public void run() {
    // Absent when params is null, has no "center" key, or the value is not two comma-separated
    // numbers.
    Optional<CoordinatePair> center = AddAPlaceWebInterface.parseCenter(params);

    PlaceSubmission placeSubmission = new PlaceSubmission(
        EntryPoint.MISSING_SERVICE_AREA_BUSINESS_LINK, "", "", null, "", "", "", "");

    // The submitter comes from a Lazy, so it is created only when this runnable first runs.
    PlaceSubmitter placeSubmitter = handler.outer.addAPlaceProvider.get();
    placeSubmitter.showPhotoList(placeSubmission, center);
  }
}
