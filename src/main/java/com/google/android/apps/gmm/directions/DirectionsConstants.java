/*
 * Declares an empty package-private class with no members at all.
 */
package com.google.android.apps.gmm.directions;

final class DirectionsConstants {}
