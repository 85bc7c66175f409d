/*
 * Final unchecked exception extending RuntimeException directly; it adds no state.
 */
package com.google.android.apps.gmm.directions.api;

public final class DirectionsNetworkException extends RuntimeException {
}
