/*
 * Handles dismiss requests from the hidden-sharer row view models. It reports onNoSharers only
 * when the sharing manager's share count for the presenter's current account is exactly zero.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

final class EmptyStateListener implements HiddenSharersCallback {
    private final HiddenSharersPresenter2 presenter;

    EmptyStateListener(HiddenSharersPresenter2 hiddenSharersPresenter2) {
        this.presenter = hiddenSharersPresenter2;
    }

    @Override // com.google.android.apps.gmm.locationsharing.ui.hiddensharers.HiddenSharersCallback
    public final void onDismissRequested() {
        if (this.presenter.sharerManager.getShareCount(this.presenter.account) == 0) {
            this.presenter.callbacks.onNoSharers();
        }
    }
}
