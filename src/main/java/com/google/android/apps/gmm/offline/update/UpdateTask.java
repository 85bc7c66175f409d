/*
 * Runs one offline update on the manager's callback executor after UpdateStartCallback has passed
 * the connectivity, battery and screen checks. It reads the current offline state, builds
 * UpdateParams from the request and starts the update through the UpdateRunner. The
 * UpdateCallbackListener passed to the runner later finishes the update with OK. A missing region
 * or a rate-limited start finishes the update at once with an error result. Otherwise the start is
 * counted, and an auto-update also logs the hours since the last one and stores the new time.
 */
package com.google.android.apps.gmm.offline.update;

import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.offline.region.OfflineStateSnapshot;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.metrics.OfflineStats;
import com.google.android.apps.gmm.util.logging.keys.OfflineUpdateBucket;
import com.google.maps.gmm.proto3.RegionInfo;

import java.util.concurrent.TimeUnit;

final class UpdateTask implements Runnable {

  private final UpdateStartCallback callback;

  private final com.google.android.apps.gmm.offline.api.model.UpdateRequest request;

  private final EditableLocation location;

  private final com.google.android.apps.gmm.offline.api.model.UpdateRunner settings;

  UpdateTask(
      UpdateStartCallback callback,
      com.google.android.apps.gmm.offline.api.model.UpdateRequest request,
      EditableLocation location,
      com.google.android.apps.gmm.offline.api.model.UpdateRunner settings) {
    this.callback = callback;
    this.request = request;
    this.location = location;
    this.settings = settings;
  }

  @Override
  public void run() {
    // The manager is not held directly but reached through the start callback.
    UpdateStartCallback callback = this.callback;
    com.google.android.apps.gmm.offline.api.model.UpdateRequest request = this.request;
    EditableLocation location = this.location;
    com.google.android.apps.gmm.offline.api.model.UpdateRunner settings = this.settings;
    OfflineUpdateManager service = callback.service;

    OfflineStateSnapshot offlineState = service.offlineStateProvider.current();
    RegionInfo latestStatusRegion =
        offlineState != null ? offlineState.getStatus().getRegionInfo() : null;
    // A null snapshot and a snapshot without region info are both treated as not logged in, and
    // nothing is started.
    if (latestStatusRegion == null) {
      service.finishUpdate(
          com.google.android.apps.gmm.offline.api.model.UpdateResult.NOT_LOGGED_IN);
      return;
    }

    com.google.android.apps.gmm.offline.api.model.UpdateParamsBuilder updateRequest =
        com.google.android.apps.gmm.offline.api.model.UpdateParams.builder()
            .setKind(request.getKind());
    // The location is attached only for request types that use one, and is left unset otherwise
    // even if it is non-null.
    if (request.usesLocation()) {
      updateRequest.setLocation(location);
    }

    if (request.getAutoUpdateMode()
        != com.google.android.apps.gmm.offline.api.model.AutoUpdateMode.NONE) {
      // Flag the update when the auto-update period has not yet passed since the last auto-update.
      PreferenceStore preferences = service.preferences;
      SettingKey lastAutoUpdateKey = SettingKey.offlineRegionsLastAutoUpdate;
      long lastAutoUpdateTimeMillis =
          lastAutoUpdateKey.isAvailable()
              ? preferences.getLong(lastAutoUpdateKey.toString(), 0L)
              : 0L;
      long now = service.clock.currentTimeMillis();
      // Remaining wait = max(0, period - elapsed). For example, a period of 86400 s with the last
      // auto-update 3,600,000 ms ago gives 86,400,000 - 3,600,000 = 82,800,000, which is nonzero,
      // so the update is flagged. An elapsed time at or past the period gives 0. An unavailable
      // key reads as 0, making elapsed equal to the current clock time.
      if (Math.max(
              0L,
              TimeUnit.SECONDS.toMillis(
                      service.configProvider.getOfflineMapsParameters().autoUpdatePeriodSeconds)
                  - (now - lastAutoUpdateTimeMillis))
          != 0L) {
        updateRequest.setRecentlyUpdated(true);
      }
    }
    // The returned status decides what follows; finishing a started update is left to the
    // listener's callbacks.
    int ret =
        settings.start(
            updateRequest.build(), new UpdateCallbackListener(service), latestStatusRegion);

    // A rate-limited start finishes the update here and skips the start counter and the
    // auto-update bookkeeping.
    if (ret == com.google.android.apps.gmm.offline.api.model.UpdateStartStatus.RATE_LIMITED) {
      service.finishUpdate(
          com.google.android.apps.gmm.offline.api.model.UpdateResult.RATE_LIMIT_EXCEEDED);
      return;
    }

    // Count the started update.
    ClearcutCounter startCounter =
        (ClearcutCounter) service.metricsReporter.getMetric(OfflineStats.updateDeferralReason);
    int bucket = OfflineUpdateBucket.toIndex(OfflineUpdateBucket.STARTED);
    com.google.android.gms.clearcut.i_2 counter = startCounter.counter;
    // The counter may be null, in which case the STARTED bucket is not incremented.
    if (counter != null) {
      counter.a(bucket, 1L);
    }
    if (ret
        == com.google.android.apps.gmm.offline.api.model.UpdateStartStatus.AUTO_UPDATE_STARTED) {
      // Log the hours since the last auto-update and store the new auto-update time.
      final long now = service.clock.currentTimeMillis();
      SettingKey lastAutoUpdateKey = SettingKey.offlineRegionsLastAutoUpdate;
      final long lastAutoUpdateTimeMillis =
          lastAutoUpdateKey.isAvailable()
              ? service.preferences.getLong(lastAutoUpdateKey.toString(), 0L)
              : 0L;
      // For example, a last time 7,200,000 ms before now logs 2 hours, while a zero or future last
      // time logs 0.
      long hoursSinceLast =
          lastAutoUpdateTimeMillis > 0 && now > lastAutoUpdateTimeMillis
              ? TimeUnit.MILLISECONDS.toHours(now - lastAutoUpdateTimeMillis)
              : 0L;
      com.google.android.gms.clearcut.u histogram =
          ((ClearcutTimingEvent)
                  service.metricsReporter.getMetric(
                      OfflineStats.autoUpdateStartCountByHoursSinceLast))
              .histogram;
      if (histogram != null) {
        histogram.b(hoursSinceLast);
      }

      // The new time is written only when the key is available, matching the reads above that fall
      // back to 0; apply() writes asynchronously.
      if (lastAutoUpdateKey.isAvailable()) {
        service.preferences.sharedPreferences.edit()
            .putLong(lastAutoUpdateKey.toString(), now)
            .apply();
      }
    }
  }
}
