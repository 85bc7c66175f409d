/*
 * Abstract subclass of dagger.a.c_2 typed with RefinementOptions; it declares no members.
 */
package com.google.android.apps.gmm.search;

import com.google.android.apps.gmm.search.refinements.filters.RefinementOptions;

public abstract class RefinementOptionsProvider extends dagger.a.c_2<RefinementOptions> {
}
