/*
 * Final RuntimeException subclass with no added fields or constructors.
 */
package com.google.android.apps.gmm.directions.api;

public final class DirectionsParseException extends RuntimeException {
}
