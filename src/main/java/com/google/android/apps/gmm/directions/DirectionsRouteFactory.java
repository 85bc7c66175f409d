/*
 * Declares an empty abstract subclass of dagger.a.c_2 typed on DirectionsTransitFragment.
 */
package com.google.android.apps.gmm.directions;

public abstract class DirectionsRouteFactory extends dagger.a.c_2<DirectionsTransitFragment> {
}
