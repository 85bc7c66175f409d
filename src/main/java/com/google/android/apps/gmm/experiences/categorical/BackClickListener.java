/*
 * Click handler that forwards to the navigator's onBack through AppBarPresenter.goBack.
 * AppBarPresenter attaches it to its map-icon button.
 */
package com.google.android.apps.gmm.experiences.categorical;

import android.view.View;

/* Package-protected. */
final class BackClickListener implements View.OnClickListener {
    private final NavigationListener navigator;

    BackClickListener(NavigationListener navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View v) {
        AppBarPresenter.goBack(this.navigator);
    }
}
