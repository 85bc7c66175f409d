/*
 * Fixes the type parameter of dagger.a.c_2 to RouteInfo and adds no members.
 */
package com.google.android.apps.gmm.directions.commute.setup;

public abstract class RouteInfoProvider extends dagger.a.c_2<RouteInfo> {}
