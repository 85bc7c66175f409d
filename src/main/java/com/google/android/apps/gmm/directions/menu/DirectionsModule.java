/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.google.android.apps.gmm.directions.menu;

public final class DirectionsModule {
}
