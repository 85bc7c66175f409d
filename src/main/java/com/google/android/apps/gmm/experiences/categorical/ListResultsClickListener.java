/*
 * Click handler that forwards to the navigator's onClose through AppBarPresenter.close.
 * AppBarPresenter attaches it to its list-icon button.
 */
package com.google.android.apps.gmm.experiences.categorical;

import android.view.View;

/* Package-protected. */
final class ListResultsClickListener implements View.OnClickListener {
    private final NavigationListener navigator;

    ListResultsClickListener(NavigationListener navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View v) {
        AppBarPresenter.close(this.navigator);
    }
}
