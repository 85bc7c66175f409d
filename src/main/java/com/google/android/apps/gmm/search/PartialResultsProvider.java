/*
 * Abstract subclass of dagger.a.c_2 typed with PartialSearchFragment; it declares no members.
 */
package com.google.android.apps.gmm.search;

import com.google.android.apps.gmm.search.partial.PartialSearchFragment;

public abstract class PartialResultsProvider extends dagger.a.c_2<PartialSearchFragment> {
}
