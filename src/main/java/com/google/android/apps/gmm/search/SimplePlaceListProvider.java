package com.google.android.apps.gmm.search;

import com.google.android.apps.gmm.search.simpleplacelist.SimplePlaceListFragment;

/**
 * Abstract dagger.a.c_2 subtype fixed to SimplePlaceListFragment. It adds no members.
 */
public abstract class SimplePlaceListProvider extends dagger.a.c_2<SimplePlaceListFragment> {
}
