/*
 * Declares an empty abstract subclass of dagger.a.c_2 typed on DirectionsFragment2.
 */
package com.google.android.apps.gmm.directions;

public abstract class DirectionsTripFactory extends dagger.a.c_2<DirectionsFragment2> {
}
