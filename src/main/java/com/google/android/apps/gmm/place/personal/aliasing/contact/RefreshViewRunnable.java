/*
 * Queued on the UI thread by AliasLoadCallback once the response and token are stored; it passes
 * the presenter to CurvularViews.unbind.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.libraries.curvular.CurvularViews;

final class RefreshViewRunnable implements Runnable {

    private final AliasPresenter presenter;

    RefreshViewRunnable(AliasPresenter aliasPresenter) {
        this.presenter = aliasPresenter;
    }

    @Override
    public final void run() {
        CurvularViews.unbind(this.presenter);
    }
}
