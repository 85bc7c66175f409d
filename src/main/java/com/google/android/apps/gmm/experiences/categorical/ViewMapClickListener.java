/*
 * Click handler for the app bar's navigation icon. It reads the presenter's navigator at click
 * time and calls onViewMap.
 */
package com.google.android.apps.gmm.experiences.categorical;

import android.view.View;

/* Package-protected. */
final class ViewMapClickListener implements View.OnClickListener {
    private final AppBarPresenter presenter;

    ViewMapClickListener(AppBarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        this.presenter.navigator.onViewMap();
    }
}
