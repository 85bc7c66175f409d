/*
 * Listens to the presenter's selected-account observable. On each change it unbinds the presenter,
 * which refreshes its bound views so the title and avatar show the new account. The stored
 * defaultBase is kept but never read here.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.observable.api.Listenable;
import com.google.android.libraries.observable.api.ListenableListener;

/**
 * Refreshes the presenter's views when the listenable changes.
 */
final class RefreshOnUpdateListener implements ListenableListener {
    private final PhotoContributionPresenter presenter;
    private final DefaultBase defaultBase;

    @Override
    public final void onListenableChanged(Listenable listenable) {
        CurvularViews.unbind(this.presenter);
    }

    RefreshOnUpdateListener(PhotoContributionPresenter presenter, DefaultBase defaultBase) {
        this.presenter = presenter;
        this.defaultBase = defaultBase;
    }
}
