package com.google.android.apps.gmm.directions.transitline.network;

/** Represents an error from the server for fetching a Transit Line. */

public final class TransitLineException extends RuntimeException {

}
