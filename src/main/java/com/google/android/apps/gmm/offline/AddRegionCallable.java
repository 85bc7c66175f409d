/*
 * Adds a region built from key, payload, name and info to the offline backend and reports the
 * outcome as a Boolean from a(). On SUCCESS it calls removeRegion with the same key and returns
 * true. On any other result it shows the region-already-exists toast, completes the callback with
 * true and returns false.
 */
package com.google.android.apps.gmm.offline;

import com.google.ag.q;
import com.google.android.apps.gmm.offline.api.OfflineCallback;
import com.google.android.apps.maps.R;
import com.google.common.a.cu;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.RegionInfo;
import com.google.maps.gmm.proto3.RegionResultCode;

final class AddRegionCallable implements cu {
    private final OfflineManager manager;
    private final q regionKey;
    private final Payload2 payload;
    private final String name;
    private final RegionInfo regionInfo;
    private final OfflineCallback callback;

    AddRegionCallable(OfflineManager offlineManager, q regionKey, Payload2 payload, String name, RegionInfo regionInfo, OfflineCallback callback) {
        this.manager = offlineManager;
        this.regionKey = regionKey;
        this.payload = payload;
        this.name = name;
        this.regionInfo = regionInfo;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        boolean added;
        OfflineManager offlineManager = this.manager;
        q regionKey = this.regionKey;
        Payload2 payload = this.payload;
        String name = this.name;
        RegionInfo regionInfo = this.regionInfo;
        OfflineCallback callback = this.callback;
        int code = RegionResultCode.forNumber(offlineManager.backend.addRegion(OfflineManager.buildRegion(regionKey, payload, name, regionInfo)).resultCode);
        // A zero code is read as UNKNOWN, so it falls into the not-added branch like every other
        // non-SUCCESS value.
        if ((code == 0 ? RegionResultCode.UNKNOWN : code) != RegionResultCode.SUCCESS) {
            added = false;
        } else {
            offlineManager.removeRegion(regionKey);
            added = true;
        }
        if (!added) {
            offlineManager.toaster.show(offlineManager.context.getString(R.string.OFFLINE_TOAST_TEXT_REGION_ALREADY_EXISTS));
            // The callback is called here without a null check, so it must be non-null whenever
            // the add can fail; the toast text is the same for every failure code.
            callback.onComplete(true);
        }
        return Boolean.valueOf(added);
    }
}
