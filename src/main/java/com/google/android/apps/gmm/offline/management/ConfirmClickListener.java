/*
 * Click listener that asks its host view model's logger to show the removal confirmation dialog
 * for the host's area, passing a null callback so no caller-specific follow-up is attached.
 */
package com.google.android.apps.gmm.offline.management;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    private final OfflineAreaOverflowViewModel host;

    @Override
    public final void onClick(View view) {
        OfflineAreaOverflowViewModel viewModel = this.host;
        viewModel.logger.showRemoveConfirmDialog(viewModel.area, (OfflineAreaCallback) null);
    }

    ConfirmClickListener(OfflineAreaOverflowViewModel offlineAreaOverflowViewModel) {
        this.host = offlineAreaOverflowViewModel;
    }
}
