/*
 * Declares an empty abstract subclass of dagger.a.c_2 typed on DistanceToolFragment.
 */
package com.google.android.apps.gmm.distancetool;

public abstract class DistanceToolLayout extends dagger.a.c_2<DistanceToolFragment> {}
