/*
 * Declares an empty abstract subclass of dagger.a.c_2 typed on DirectionsFragment.
 */
package com.google.android.apps.gmm.directions;

public abstract class DirectionsStateFactory extends dagger.a.c_2<DirectionsFragment> {
}
