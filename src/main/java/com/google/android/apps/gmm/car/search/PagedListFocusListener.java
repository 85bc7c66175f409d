/*
 * Moves focus to the search result list once, after the next global layout of the screen's root
 * view. SearchResultsCallback registers it after each non-empty result set.
 */
package com.google.android.apps.gmm.car.search;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.auto.sdk.ui.PagedListView;

final class PagedListFocusListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final SearchResultsCallback resultsCallback;
    private final View rootView;

    PagedListFocusListener(SearchResultsCallback searchResultsCallback, View view) {
        this.resultsCallback = searchResultsCallback;
        this.rootView = view;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener removes itself first, so it acts on only one layout pass.
        this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        PagedListView pagedListView = this.resultsCallback.searchScreen.pagedListView;
        // The list is null once the screen has been removed, and in that case the focus request is
        // skipped.
        if (pagedListView != null) {
            pagedListView.requestFocus();
        }
    }
}
