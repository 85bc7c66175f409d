/*
 * Adds no members of its own to its superclass, typed on MyLocationInjectable.
 */
package com.google.android.apps.gmm.mylocation;

public abstract class LocationIndicatorStateProvider extends dagger.a.c_2<MyLocationInjectable> {}
