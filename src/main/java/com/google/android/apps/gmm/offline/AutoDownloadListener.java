/*
 * Reacts to an auto-download change by reopening the offline maps screen through the presenter. It
 * does this only while the presenter reports itself resumed, so no fragment is shown while the
 * presenter is paused or stopped.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.autodownload.AutoDownloadCallback;

final class AutoDownloadListener implements AutoDownloadCallback {
    private final OfflineMapsPresenter presenter;

    AutoDownloadListener(OfflineMapsPresenter offlineMapsPresenter) {
        this.presenter = offlineMapsPresenter;
    }

    @Override
    public final void onAutoDownloadChanged() {
        OfflineMapsPresenter offlineMapsPresenter = this.presenter;
        if (offlineMapsPresenter.isResumed.get()) {
            offlineMapsPresenter.showOfflineMaps();
        }
    }
}
