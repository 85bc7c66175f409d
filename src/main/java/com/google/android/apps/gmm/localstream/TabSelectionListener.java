/*
 * On any tab event, scrolls the fragment to the top, whatever category is passed.
 */
package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.home.tabstrip.api.listeners.TabEventListener;
import com.google.au.proto.TransitCardCategory;

final class TabSelectionListener implements TabEventListener {
    private final LocalStreamFragment3 fragment;

    @Override
    public final void onTabEvent(TransitCardCategory tab) {
        // Unlike FragmentRefreshListener, this does not check whether the fragment is active.
        this.fragment.scrollToTop();
    }

    TabSelectionListener(LocalStreamFragment3 fragment) {
        this.fragment = fragment;
    }
}
