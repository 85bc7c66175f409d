/*
 * Handles a Stops response. When the response has no items, it runs onEmpty straight away.
 * Otherwise it schedules a SyncRegionsTask on the session's instance with the session's
 * syncScheduler, handing it a SyncStatusHandler that carries the same dependencies, both sessions
 * and the onEmpty runnable, which SyncStatusHandler later runs as onDone.
 */
package com.google.android.apps.gmm.offline;

import com.google.maps.gmm.proto3.Stops;

final class SyncResponseHandler implements RouteCallback {
  private final OfflineComponents2 deps;
  private final Runnable onEmpty;
  private final OfflineManager session;
  private final OfflineManager fallbackSession;
  @Override
  public final void accept(Stops m) {
    OfflineComponents2 c = deps;
    Runnable r = onEmpty;
    OfflineManager s = session;
    OfflineManager f = fallbackSession;

            // An empty response skips the region sync entirely, and the runnable runs here instead
            // of at the end of SyncStatusHandler.
            if (m.items.size() == 0) {
              r.run();
              return;
            }
            s.instance.schedule(
                new SyncRegionsTask(s, new SyncStatusHandler(c, m, s, f, r), m),
                s.syncScheduler);
  }

  SyncResponseHandler(OfflineComponents2 deps, Runnable onEmpty, OfflineManager session,
      OfflineManager fallbackSession) {
    this.deps = deps;
    this.onEmpty = onEmpty;
    this.session = session;
    this.fallbackSession = fallbackSession;
  }
}
