/*
 * On each stream change, scrolls the fragment back to the top, but only while the fragment is
 * active.
 */
package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.localstream.model.LocalStreamListener;

final class FragmentRefreshListener implements LocalStreamListener {
    private final LocalStreamFragment3 fragment;

    FragmentRefreshListener(LocalStreamFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged() {
        LocalStreamFragment3 fragment = this.fragment;
        if (fragment.active) {
            fragment.scrollToTop();
        }
    }
}
