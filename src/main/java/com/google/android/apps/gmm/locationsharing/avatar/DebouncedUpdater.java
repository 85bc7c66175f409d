/*
 * Receives location updates and defers each one as a DebounceDelay posted with
 * ThreadType.UI_THREAD, where the pendingUpdate check runs. DebounceDelay and DebounceFlush share
 * pendingUpdate through this object.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import com.google.android.apps.gmm.mylocation.camera.api.LocationCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class DebouncedUpdater implements LocationCallback {
    public final AccountTracker owner;

    @f.a.a_2
    public Runnable pendingUpdate;

    DebouncedUpdater(AccountTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onLocationUpdated() {
        this.owner.timer.post(new DebounceDelay(this), ThreadType.UI_THREAD);
    }
}
