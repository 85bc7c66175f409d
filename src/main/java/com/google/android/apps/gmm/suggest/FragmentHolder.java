/*
 * Wraps a SuggestFragment as payload and key for bus subscriptions.
 */
package com.google.android.apps.gmm.suggest;

final class FragmentHolder {
    public final SuggestFragment fragment;

    FragmentHolder(SuggestFragment fragment) {
        this.fragment = fragment;
    }
}
