/*
 * Declares an empty abstract subclass of dagger.a.c_2 typed on TransitStationFragment.
 */
package com.google.android.apps.gmm.directions;

public abstract class DirectionsViewFactory extends dagger.a.c_2<TransitStationFragment> {
}
