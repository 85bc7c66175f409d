/*
 * Declares an empty abstract subclass of dagger.a.c_2 typed on NearbyStationsFragment.
 */
package com.google.android.apps.gmm.directions;

public abstract class DirectionsModelFactory extends dagger.a.c_2<NearbyStationsFragment> {
}
