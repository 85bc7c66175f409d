/*
 * Final RuntimeException subclass declaring no members of its own.
 */
package com.google.android.apps.gmm.directions.api;

public final class DirectionsRequestException extends RuntimeException {
}
