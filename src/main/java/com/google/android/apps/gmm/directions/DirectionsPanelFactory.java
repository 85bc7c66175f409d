/*
 * Declares an empty abstract subclass of dagger.a.c_2 typed on TransitFragment.
 */
package com.google.android.apps.gmm.directions;

public abstract class DirectionsPanelFactory extends dagger.a.c_2<TransitFragment> {
}
