/*
 * Click listener with the same behaviour as ActionClickListener: it asks the host view model's
 * logger to remove the host's area via onRemoveRequested.
 */
package com.google.android.apps.gmm.offline.management;

import android.view.View;

final class SecondActionClickListener implements View.OnClickListener {
    private final OfflineAreaOverflowViewModel host;

    @Override
    public final void onClick(View view) {
        OfflineAreaOverflowViewModel viewModel = this.host;
        viewModel.logger.onRemoveRequested(viewModel.area);
    }

    SecondActionClickListener(OfflineAreaOverflowViewModel offlineAreaOverflowViewModel) {
        this.host = offlineAreaOverflowViewModel;
    }
}
