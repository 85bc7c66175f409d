/*
 * Fixes the type parameter of dagger.a.c_2 to SetupActionsTarget and adds no members.
 */
package com.google.android.apps.gmm.directions.commute.setup;

public abstract class SetupActionsProvider extends dagger.a.c_2<SetupActionsTarget> {}
