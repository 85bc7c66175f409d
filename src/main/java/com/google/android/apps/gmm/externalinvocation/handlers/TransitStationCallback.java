/*
 * Receives the station params that TransitStationResponseHandler builds from the response's time
 * info.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import com.google.android.apps.gmm.directions.api.StartTransitStationParams;

/** Interface for transit station callback. */
public interface TransitStationCallback {

  Runnable showTransitStation(StartTransitStationParams config);
}
