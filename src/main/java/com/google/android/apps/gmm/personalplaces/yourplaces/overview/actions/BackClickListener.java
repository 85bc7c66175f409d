package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.view.View;

/** An implementation of OnClickListener that performs a back press on the page's activity. */
final class BackClickListener implements View.OnClickListener {
    private final YourPlacesPage page;

    BackClickListener(YourPlacesPage page) {
        this.page = page;
    }

    /**
     * Back handling stays with the page's activity, the same path as a system back press.
     */
    @Override
    public final void onClick(View v) {
        this.page.activity.onBackPressed();
    }
}
