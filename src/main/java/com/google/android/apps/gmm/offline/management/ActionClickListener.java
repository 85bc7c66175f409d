/*
 * Click listener that asks its host view model's logger to remove the host's area via
 * onRemoveRequested, with no confirmation step of its own.
 */
package com.google.android.apps.gmm.offline.management;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    private final OfflineAreaOverflowViewModel host;

    @Override
    public final void onClick(View view) {
        OfflineAreaOverflowViewModel viewModel = this.host;
        viewModel.logger.onRemoveRequested(viewModel.area);
    }

    ActionClickListener(OfflineAreaOverflowViewModel offlineAreaOverflowViewModel) {
        this.host = offlineAreaOverflowViewModel;
    }
}
