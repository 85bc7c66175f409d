package com.google.android.apps.gmm.offline;

/**
 * Confirmation action for requestAllRegionsUpdate's warning. It updates all regions with true,
 * while the path without a dialog passes false.
 */
final class EnableAutoDownloadAction extends OfflineEventListener2 {
    private final OfflineMapsPresenter presenter;

    EnableAutoDownloadAction(OfflineMapsPresenter offlineMapsPresenter) {
        super(offlineMapsPresenter, null);
        this.presenter = offlineMapsPresenter;
    }

    @Override
    public final void onConfirmed() {
        this.presenter.offlineManagerProvider.get().updateAllRegions(true);
    }
}
