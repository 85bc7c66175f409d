/*
 * Fixes the type parameter of dagger.a.c_2 to SetupStateTarget and adds no members.
 */
package com.google.android.apps.gmm.directions.commute.setup;

public abstract class SetupStateProvider extends dagger.a.c_2<SetupStateTarget> {}
