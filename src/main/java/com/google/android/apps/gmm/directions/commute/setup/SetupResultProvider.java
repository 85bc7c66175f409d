/*
 * Fixes the type parameter of dagger.a.c_2 to CommuteSetupFragment2 and adds no members.
 */
package com.google.android.apps.gmm.directions.commute.setup;

public abstract class SetupResultProvider extends dagger.a.c_2<CommuteSetupFragment2> {}
