/*
 * Forwards a click on a view, such as the toolbar navigation button set in
 * HiddenSharersPresenter2.getHeader, to the presenter's onSharerListClicked callback.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

import android.view.View;

final class ClickListener implements View.OnClickListener {
    private final HiddenSharersPresenter2 presenter;

    ClickListener(HiddenSharersPresenter2 hiddenSharersPresenter2) {
        this.presenter = hiddenSharersPresenter2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.presenter.callbacks.onSharerListClicked();
    }
}
