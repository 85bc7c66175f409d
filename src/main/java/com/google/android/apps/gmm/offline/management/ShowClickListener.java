/*
 * Click listener that shows the host view model's area again; the manager is fetched from the
 * host's provider on every click rather than held by the listener.
 */
package com.google.android.apps.gmm.offline.management;

import android.view.View;

final class ShowClickListener implements View.OnClickListener {
    private final OfflineAreaOverflowViewModel host;

    @Override
    public final void onClick(View view) {
        OfflineAreaOverflowViewModel viewModel = this.host;
        viewModel.managerProvider.get().showRegion(viewModel.area);
    }

    ShowClickListener(OfflineAreaOverflowViewModel offlineAreaOverflowViewModel) {
        this.host = offlineAreaOverflowViewModel;
    }
}
