/*
 * Holds one SearchCardFragment in a final field, so other classes can reach it.
 */
package com.google.android.apps.gmm.navigation.ui.search;

final class FragmentHolder {
    public final SearchCardFragment fragment;

    FragmentHolder(SearchCardFragment fragment) {
        this.fragment = fragment;
    }
}
