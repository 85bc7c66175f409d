/*
 * A snapshot listener that calls refresh() on its FlagState each time a snapshot is reported.
 */
package com.google.android.apps.gmm.shared.util.flag;

import com.google.android.libraries.monitors.SnapshotListener;

final class RefreshListener implements SnapshotListener {
    private final FlagState owner;

    RefreshListener(FlagState flags) {
        this.owner = flags;
    }

    @Override
    public final void onSnapshot() {
        this.owner.refresh();
    }
}
