/*
 * Non-final base for DepartureLoadException and StationLoadException, extending RuntimeException.
 */
package com.google.android.apps.gmm.directions.api;

public class DirectionsRuntimeException extends RuntimeException {
}
