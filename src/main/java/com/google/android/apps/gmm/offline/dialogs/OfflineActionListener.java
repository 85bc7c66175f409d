/*
 * Callbacks that the dialog listeners in this package fire: confirm a cellular download, download
 * or rename a region, retry, or dismiss.
 */
package com.google.android.apps.gmm.offline.dialogs;

import com.google.android.apps.gmm.offline.region.OfflineRegion;

public interface OfflineActionListener {
    void onCellularDownloadConfirmed();

    void onDownloadRegion(OfflineRegion region);

    void onRenameRegion(OfflineRegion region, String name);

    void onRetry();

    void onDismiss();
}
