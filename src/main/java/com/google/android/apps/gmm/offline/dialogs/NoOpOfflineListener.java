/*
 * Implements every OfflineActionListener callback with an empty body, so any callback fired on it
 * does nothing; subclasses can override only the callbacks they care about.
 */
package com.google.android.apps.gmm.offline.dialogs;

import com.google.android.apps.gmm.offline.region.OfflineRegion;

public class NoOpOfflineListener implements OfflineActionListener {
    @Override
    public void onCellularDownloadConfirmed() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onDownloadRegion(OfflineRegion region) {
    }

    @Override
    public void onRenameRegion(OfflineRegion region, String name) {
    }

    @Override
    public void onRetry() {
    }
}
