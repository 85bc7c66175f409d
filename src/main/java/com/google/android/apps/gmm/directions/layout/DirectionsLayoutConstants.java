/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.apps.gmm.directions.layout;

public final class DirectionsLayoutConstants {}
