/*
 * Final DirectionsRuntimeException subtype, parallel to DepartureLoadException, with no members.
 */
package com.google.android.apps.gmm.directions.api;

public final class StationLoadException extends DirectionsRuntimeException {
}
