/*
 * Declares a final class with an empty body, so it adds no members of its own.
 */
package com.google.android.apps.gmm.directions.layout;

public final class DirectionsLayoutUtil {

}
