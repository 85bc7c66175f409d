/*
 * Abstract subclass of dagger.a.c_2 typed with RefinementsFilterFragment; it declares no members.
 */
package com.google.android.apps.gmm.search;

import com.google.android.apps.gmm.search.refinements.filters.RefinementsFilterFragment;

public abstract class RefinementFiltersProvider extends dagger.a.c_2<RefinementsFilterFragment> {
}
