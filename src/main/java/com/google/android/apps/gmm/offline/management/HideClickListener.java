/*
 * Click listener that hides the host view model's area; the manager is fetched from the host's
 * provider on every click rather than held by the listener.
 */
package com.google.android.apps.gmm.offline.management;

import android.view.View;

final class HideClickListener implements View.OnClickListener {
    private final OfflineAreaOverflowViewModel host;

    @Override
    public final void onClick(View view) {
        OfflineAreaOverflowViewModel viewModel = this.host;
        viewModel.managerProvider.get().hideRegion(viewModel.area);
    }

    HideClickListener(OfflineAreaOverflowViewModel offlineAreaOverflowViewModel) {
        this.host = offlineAreaOverflowViewModel;
    }
}
