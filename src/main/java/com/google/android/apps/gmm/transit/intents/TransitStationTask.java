package com.google.android.apps.gmm.transit.intents;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.StartTransitStationParams;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.au.proto.EntryIntentType;

import javax.annotation.Nullable;

/**
 * Opens the transit station page for the StartTransitStationParams bundle that the intent carries,
 * the way TransitNetworkStatusTask opens the network status.
 */
public class TransitStationTask extends IntentHandler {
  /** The key is the class name plus ".ts". */
  private static final String EXTRA_BUNDLE_KEY =
      String.valueOf(TransitStationTask.class.getName()).concat(".ts");

  private final DirectionsApi directions;

  public TransitStationTask(Intent intent, @Nullable String url, DirectionsApi directions) {
    super(intent, url);
    this.directions = directions;
  }

  /** A missing bundle or params that fromBundle rejects make this a no-op. */
  @Override
  public final void handle() {
    Bundle bundle = this.intent.getBundleExtra(EXTRA_BUNDLE_KEY);
    StartTransitStationParams params = StartTransitStationParams.fromBundle(bundle);
    if (params != null) {
      this.directions.startTransitStation(params);
    }
  }

  @Override
  public final EntryIntentType getVeType() {
    return EntryIntentType.EIT_TRANSIT_STATION;
  }

  @Override
  public final boolean isReady() {
    return false;
  }
}
