/*
 * Forwards the transit network configuration of a response to a TransitNetworkCallback after
 * checking flags bit 2097152; without that bit it throws IntentResponseException. The
 * configuration is read from identityInfo.ratingInfo, with each level defaulted when absent, so
 * the callback receives a non-null value even if identityInfo itself is missing.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.mapsapi.proto.messages.IdentityInfo;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.EntryIntentType;
import com.google.android.apps.gmm.externalinvocation.api.ExternalIntentHandler;
import com.google.android.apps.gmm.externalinvocation.api.IntentResponseException;
import com.google.maps.fuel.MapTileRequest3;

/**
 * Performs the action for a response with a transit network link. Transit network parameters are in
 * IdentityInfo.
 */
public final class TransitNetworkResponseHandler implements ExternalIntentHandler {

  private final TransitNetworkCallback callback;

  public TransitNetworkResponseHandler(TransitNetworkCallback callback) {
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
    int transitNetworkBit = 2097152;
    // Example: flags 2097152 | 32768 passes here, while flags 32768 alone throws.
    boolean idType = ((mask & transitNetworkBit) == transitNetworkBit);

    if (!idType) {
      throw new IntentResponseException("No transit network response");
    }

    TransitNetworkCallback callback = this.callback;
    IdentityInfo param = result.identityInfo;
    if (param == null) {
      param = IdentityInfo.DEFAULT_INSTANCE;
    }
    // ratingInfo is the only identityInfo field the callback receives.
    MapTileRequest3 ratingInfo = param.ratingInfo;
    if (ratingInfo == null) {
      ratingInfo = MapTileRequest3.DEFAULT_INSTANCE;
    }
    return callback.showTransitNetwork(ratingInfo);
  }
}
