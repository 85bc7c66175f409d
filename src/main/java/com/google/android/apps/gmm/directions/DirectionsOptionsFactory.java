/*
 * Declares an empty abstract subclass of dagger.a.c_2 typed on TripCardsFragment.
 */
package com.google.android.apps.gmm.directions;

public abstract class DirectionsOptionsFactory extends dagger.a.c_2<TripCardsFragment> {
}
