/*
 * Declares an empty abstract subclass of dagger.a.c_2 typed on TransitScheduleFragment.
 */
package com.google.android.apps.gmm.directions;

public abstract class DirectionsMapFactory extends dagger.a.c_2<TransitScheduleFragment> {
}
