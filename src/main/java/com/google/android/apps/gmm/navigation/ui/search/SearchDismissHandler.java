/*
 * Handles two action callbacks by calling into the fragment's host through its activity holder.
 * The first acts only while the fragment is resumed and then posts a PlaceholderEvent; the second
 * acts regardless of that state.
 */
package com.google.android.apps.gmm.navigation.ui.search;

import com.google.android.apps.gmm.navigation.service.model.PlaceholderEvent;
import com.google.android.apps.gmm.navigation.ui.search.impl.ActionCallbacks;

/**
 * Forwards action callbacks to the search fragment's host.
 */
public final class SearchDismissHandler implements ActionCallbacks {
    private final AppModule searchFragment;

    protected SearchDismissHandler(AppModule fragment) {
        searchFragment = fragment;
    }

    @Override
    public final void onFirstAction() {
        AppModule fragment = searchFragment;
        // Once the fragment is no longer resumed, the first action neither calls the host nor
        // posts the event.
        if (fragment.resumed) {
            android.support.v4.app.y holder = fragment.activityHolder;
            (holder != null ? (android.support.v4.app.s) holder.a : null).a.a.c.d();
            searchFragment.eventBus.post(new PlaceholderEvent());
        }
    }

    @Override
    public final void onSecondAction() {
        // A null activityHolder makes this call fail with NullPointerException.
        android.support.v4.app.y holder = searchFragment.activityHolder;
        (holder != null ? (android.support.v4.app.s) holder.a : null).a.a.c.c();
    }
}
