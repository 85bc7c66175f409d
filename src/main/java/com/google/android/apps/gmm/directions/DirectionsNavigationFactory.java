/*
 * Declares an empty abstract subclass of dagger.a.c_2 typed on NavigationFragment.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.navigation.NavigationFragment;

public abstract class DirectionsNavigationFactory extends dagger.a.c_2<NavigationFragment> {
}
