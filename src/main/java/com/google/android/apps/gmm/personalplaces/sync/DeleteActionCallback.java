package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.DeleteActionCallbacks;

final class DeleteActionCallback implements DeleteActionCallbacks {

    /**
     * Delete dialog fragment
     */
    private final DeleteItemDialogFragment fragment;

    DeleteActionCallback(DeleteItemDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDeleted() {
        // The dialog is dismissed before the listener hears of success.
        fragment.dialog2.dismiss();

        if (fragment.listener != null) {
            fragment.listener.onSuccess();
        }
    }

    @Override
    public final void onFailed() {
        // When the fragment is not resumed, the failure is dropped and the listener is not notified.
        if (fragment.resumed) {
            fragment.showUnavailableToast();
        }
    }
}
