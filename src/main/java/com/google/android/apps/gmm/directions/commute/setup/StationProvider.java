/*
 * Fixes the type parameter of dagger.a.c_2 to StationInfo and adds no members.
 */
package com.google.android.apps.gmm.directions.commute.setup;

public abstract class StationProvider extends dagger.a.c_2<StationInfo> {}
