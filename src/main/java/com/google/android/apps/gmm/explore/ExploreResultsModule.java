/*
 * Injection module type for ExploreResultsFragment.
 */
package com.google.android.apps.gmm.explore;

public abstract class ExploreResultsModule extends dagger.a.c_2<ExploreResultsFragment> {}
