/*
 * Dialog button handler that holds one region, fixed when it is built; every click passes that
 * same region to onDownloadRegion, whatever dialog or button index is reported, so each region
 * needs its own instance.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.content.DialogInterface;

import com.google.android.apps.gmm.offline.region.OfflineRegion;

public final class DownloadClickListener implements DialogInterface.OnClickListener {
    private final OfflineActionListener listener;
    private final OfflineRegion region;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.listener.onDownloadRegion(this.region);
    }

    public DownloadClickListener(OfflineActionListener listener, OfflineRegion region) {
        this.listener = listener;
        this.region = region;
    }
}
