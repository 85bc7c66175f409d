/*
 * Unchecked DirectionsRuntimeException subtype that adds no fields or message handling.
 */
package com.google.android.apps.gmm.directions.api;

public final class DepartureLoadException extends DirectionsRuntimeException {
}
