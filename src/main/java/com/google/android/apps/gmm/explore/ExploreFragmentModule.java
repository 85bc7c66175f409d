/*
 * Injection module type for ExploreFragment.
 */
package com.google.android.apps.gmm.explore;

public abstract class ExploreFragmentModule extends dagger.a.c_2<ExploreFragment> {}
