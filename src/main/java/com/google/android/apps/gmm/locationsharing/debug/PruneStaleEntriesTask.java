/*
 * Runs once on DebugManager's executor after construction. It filters report entries to those
 * younger than one day and adds the survivors to the manager's debug entries while holding the
 * manager's lock. It then passes the same list to pendingReports and posts a UiThreadCheckTask to
 * the UI-thread executor.
 */
package com.google.android.apps.gmm.locationsharing.debug;

import com.google.android.apps.gmm.cache.storage.Storage;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.clock.Clock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class PruneStaleEntriesTask implements Runnable {
    private final Clock clock;
    private final Storage configManager;
    private final ExecutorProvider executors;
    private final DebugManager manager;

    PruneStaleEntriesTask(DebugManager manager, Storage configManager, Clock clock, ExecutorProvider executors) {
        this.manager = manager;
        this.configManager = configManager;
        this.clock = clock;
        this.executors = executors;
    }

    @Override
    public final void run() {
        DebugManager manager = this.manager;
        Clock clock = this.clock;
        ExecutorProvider executors = this.executors;
        List<ReportEntry> allEntries = new ArrayList();
        // One day is 86,400,000 milliseconds.
        long ENTRY_TTL = TimeUnit.DAYS.toMillis(1);
        // Keep only entries younger than one day.
        List<ReportEntry> validEntries = new ArrayList();
        // Age is now minus the entry's timestamp and must be strictly below one day. An entry
        // exactly 86,400,000 ms old is dropped, and one stamped in the future has a negative age
        // and is kept.
        int n = allEntries.size();
        for (int i = 0; i < n; i++) {
            ReportEntry entry = (ReportEntry) allEntries.get(i);
            if (ENTRY_TTL > clock.currentTimeMillis() - entry.getTimestamp()) {
                validEntries.add(entry);
            }
        }
        // The lock is the manager itself, the same monitor that other users of debugEntries must
        // hold.
        synchronized (manager) {
            for (ReportEntry entry2 : validEntries) {
                entry2.addToMap(manager.debugEntries);
            }
        }
        manager.pendingReports.b(validEntries);
        executors.uiThreadExecutor().execute(new UiThreadCheckTask(manager));
    }
}
