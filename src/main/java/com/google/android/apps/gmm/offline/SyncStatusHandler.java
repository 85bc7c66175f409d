/*
 * Finishes a region sync. With a non-empty Stops, it schedules a CollectRegionsTask whose regions
 * update reaches the event bus through DownloadResultListener, and when connected it asks the
 * update scheduler for an update keyed by account. It then adds each stop's data to the fallback
 * session and runs onDone.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.model.ConnectivityState;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.maps.gmm.proto3.Dimensions;
import com.google.maps.gmm.proto3.Stop;
import com.google.maps.gmm.proto3.Stops;

final class SyncStatusHandler implements RegionCallback {
  private final OfflineComponents2 deps;
  private final Stops stops;
  private final OfflineManager session;
  private final OfflineManager fallbackSession;
  private final Runnable onDone;
  @Override
  public final void accept(Dimensions m) {
    OfflineComponents2 c = deps;
    Stops s = stops;
    OfflineManager o = session;
    OfflineManager f = fallbackSession;
    Runnable d = onDone;
              // Connectivity is read once, before anything is scheduled.
              ConnectivityState connectivityState = c.pendingRequests.a().getConnectivityState();

              int numDownloaded = m.height;
              int numSuccessRequests = s.items.size();
              o.backends.instance.get();
              // A Stops with no items schedules nothing and goes straight on to onDone;
              // SyncResponseHandler only creates this handler for non-empty responses.
              if (s.items.size() > 0) {
                o.instance.schedule(
                    new CollectRegionsTask(o, new DownloadResultListener(c)),
                    o.scheduler);
                if (connectivityState == ConnectivityState.HAS_CONNECTIVITY) {
                  OfflineInstanceId instanceId = o.backends.instance.get();
                  c.updateHandler.scheduleUpdate(
                        instanceId.equals(OfflineInstanceId.DISABLED) ? "disabled"
                            : instanceId.getAccount() == null ? "notLoggedInAccount"
                            : AccountId.getObfuscatedGaiaId(instanceId.getAccount()),
                        false);
                }
              }

              // Each stop's data goes to fallbackSession in response order, whatever the
              // connectivity, before onDone runs.
              for (Stop regionEntry : s.items) {
                f.addRegion(regionEntry.data);
              }
              d.run();
  }

  SyncStatusHandler(OfflineComponents2 deps, Stops stops, OfflineManager session,
      OfflineManager fallbackSession, Runnable onDone) {
    this.deps = deps;
    this.stops = stops;
    this.session = session;
    this.fallbackSession = fallbackSession;
    this.onDone = onDone;
  }
}
