/*
 * DirectionsApiException raised by StationResultCallback when a returned station lies away from
 * the location.
 */
package com.google.android.apps.gmm.directions.station.transit;

import com.google.android.apps.gmm.directions.api.DirectionsApiException;

final class NoStationException extends DirectionsApiException {
    NoStationException() {
    }
}
