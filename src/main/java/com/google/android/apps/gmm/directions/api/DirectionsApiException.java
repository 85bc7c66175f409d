/*
 * Non-final unchecked exception extending RuntimeException directly, with no added state.
 */
package com.google.android.apps.gmm.directions.api;

public class DirectionsApiException extends RuntimeException {
}
