/*
 * Positions the start page header against the card list once the view is ready.
 */
package com.google.android.apps.gmm.startpage;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.base.views.callback.ViewCallback;

final class StartPageViewCallback implements ViewCallback {
    private final StartPageFragment4 page;

    StartPageViewCallback(StartPageFragment4 page) {
        this.page = page;
    }

    @Override
    public final void onViewReady(Context context, View root) {
        StartPageFragment4 fragment4 = this.page;
        // The header is positioned using the context passed in, not the fragment's host, and
        // without first checking whether the fragment is active.
        StartPageFragment4.updateHeaderPosition(context, fragment4.cardRecycler, fragment4.headerRenderer.holder.view, false);
    }
}
