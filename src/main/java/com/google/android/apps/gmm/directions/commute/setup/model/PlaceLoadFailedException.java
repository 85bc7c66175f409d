package com.google.android.apps.gmm.directions.commute.setup.model;

/**
 * Thrown when place load fails.
 */
public final class PlaceLoadFailedException extends Exception {
}
