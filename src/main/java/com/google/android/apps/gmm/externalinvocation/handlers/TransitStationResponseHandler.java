/*
 * Forwards a transit station from a response to a TransitStationCallback. It requires flags bit
 * 32768 and throws IntentResponseException otherwise. It then wraps timeInfo.timeInfo in a
 * StartTransitStationParams made through its builder, and returns the callback's Runnable.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.android.apps.gmm.directions.api.StartTransitStationParams;
import com.google.android.apps.gmm.directions.api.StartTransitStationParamsBuilder;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.TimeInfo;
import com.google.au.proto.EntryIntentType;
import com.google.android.apps.gmm.externalinvocation.api.ExternalIntentHandler;
import com.google.android.apps.gmm.externalinvocation.api.IntentResponseException;
import com.google.maps.proto.TileDetails;

/**
 * Performs the action for a response with a transit station link. Transit station parameters are in
 * TimeInfo.
 */
public final class TransitStationResponseHandler implements ExternalIntentHandler {

  private final TransitStationCallback callback;

  public TransitStationResponseHandler(TransitStationCallback callback) {
    this.callback = callback;
  }

  @Override
  public EntryIntentType getType() {
    return EntryIntentType.EIT_DIRECTIONS;
  }

  @Override
  public Runnable handle(@f.a.a_2 Intent source, NavigationResponse result)
      throws IntentResponseException {
    int mask = result.flags;
    int transitStationBit = 32768;
    // Example: flags 32768 | 2 passes, while flags 2 alone throws before the builder is created.
    boolean idType = ((mask & transitStationBit) == transitStationBit);

    if (!idType) {
      throw new IntentResponseException("No transit station response");
    }

    StartTransitStationParamsBuilder builder = StartTransitStationParams.builder();
    TimeInfo timeInfo = result.timeInfo;
    if (timeInfo == null) {
      timeInfo = TimeInfo.DEFAULT_INSTANCE;
    }
    // Both the outer TimeInfo and the inner TileDetails are defaulted, so setTransitStation is
    // never given null, even when the response has no time info.
    TileDetails originalTime = timeInfo.timeInfo;
    if (originalTime == null) {
      originalTime = TileDetails.DEFAULT_INSTANCE;
    }
    // No other builder setter is called before build().
    StartTransitStationParams param = builder.setTransitStation(originalTime).build();
    return callback.showTransitStation(param);
  }
}
