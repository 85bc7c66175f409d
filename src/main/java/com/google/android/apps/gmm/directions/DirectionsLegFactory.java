/*
 * Declares an empty abstract subclass of dagger.a.c_2 typed on NoticesFragment.
 */
package com.google.android.apps.gmm.directions;

public abstract class DirectionsLegFactory extends dagger.a.c_2<NoticesFragment> {
}
