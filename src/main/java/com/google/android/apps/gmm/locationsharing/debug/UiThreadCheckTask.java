/*
 * Runnable posted by PruneStaleEntriesTask through the UI executor. When run, it asserts through
 * ThreadType that it is executing on the UI thread.
 */
package com.google.android.apps.gmm.locationsharing.debug;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class UiThreadCheckTask implements Runnable {
    private final DebugManager manager;

    UiThreadCheckTask(DebugManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        ThreadType.UI_THREAD.verifyCurrentThread(true);
    }
}
