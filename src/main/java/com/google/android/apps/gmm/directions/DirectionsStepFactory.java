/*
 * Declares an empty abstract subclass of dagger.a.c_2 typed on DirectionsFragment3.
 */
package com.google.android.apps.gmm.directions;

public abstract class DirectionsStepFactory extends dagger.a.c_2<DirectionsFragment3> {
}
