/*
 * Runs once the account state is known. With no account, it counts the cause as either an
 * unmounted removable storage volume or being logged out, then finishes with NOT_LOGGED_IN. With
 * an account, it works out connectivity and battery, may show the onboarding reminder, and picks
 * an update source by update type. It then hands those values to UpdateStartCallback once the
 * launch future settles, on the manager's scheduled executor.
 */
package com.google.android.apps.gmm.offline.update;

import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.offline.backends.api.AccountCallback;
import com.google.android.apps.gmm.offline.backends.api.ConnectivityState;
import com.google.android.apps.gmm.offline.backends.api.NetworkStatus;
import com.google.android.apps.gmm.offline.backends.api.UpdateAction;
import com.google.android.apps.gmm.offline.backends.api.UpdateRequest;
import com.google.android.apps.gmm.offline.api.model.UpdateResult;
import com.google.android.apps.gmm.offline.region.OfflineStateSnapshot;
import com.google.android.apps.gmm.shared.device.BatteryIntents;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.util.logging.CounterMetric;
import com.google.android.apps.gmm.util.metrics.OfflineStats;
import com.google.au.proto.NavigationConfig;
import com.google.au.proto.SettingsMessage;
import com.google.common.util.a.bl;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;

final class UpdateCallback implements AccountCallback {
    private final OfflineUpdateManager manager;
    private final UpdateRequest request;
    private final EditableLocation location;

    UpdateCallback(OfflineUpdateManager manager, UpdateRequest request, EditableLocation location) {
        this.manager = manager;
        this.request = request;
        this.location = location;
    }

    @Override
    public final void onNotLoggedIn() {
        OfflineUpdateManager manager = this.manager;
        OfflineStateSnapshot snapshot = manager.offlineStateProvider.b();
        // Counted as the SD-card case only when the volume has a path, is removable and is not
        // mounted; any other logged-out call is counted as logged out.
        if (snapshot != null && snapshot.getStorageVolume().getPath() != null
                && snapshot.getStorageVolume().isRemovable() && !snapshot.getStorageVolume().isMounted()) {
            com.google.android.gms.clearcut.i_2 counter = ((CounterMetric) manager.metricsReporter
                    .getMetric(OfflineStats.autoUpdateWhileSdCardUnmountedCount)).counter;
            if (counter != null) {
                counter.a(0L, 1L);
            }
        } else {
            com.google.android.gms.clearcut.i_2 counter = ((CounterMetric) manager.metricsReporter
                    .getMetric(OfflineStats.autoUpdateWhileLoggedOutCount)).counter;
            if (counter != null) {
                counter.a(0L, 1L);
            }
        }
        // Both branches end the pending update here.
        manager.finishUpdate(UpdateResult.NOT_LOGGED_IN);
    }

    @Override
    public final void onLoggedIn(UpdateAction updateAction) {
        OfflineUpdateManager manager = this.manager;
        UpdateRequest request = this.request;
        EditableLocation location = this.location;

        NetworkStatus info = manager.stateSupplier.a();
        boolean isConnected = false;
        // A Wi-Fi-only request counts as connected only on Wi-Fi; any other request needs
        // HAS_CONNECTIVITY.
        if (request.requiresWifi()) {
            isConnected = info.isOnWifi();
        } else if (info.getConnectivity() == ConnectivityState.HAS_CONNECTIVITY) {
            isConnected = true;
        }

        // Battery is enough at level 30 or above, or while charging. For example, level 25
        // unplugged fails and level 25 charging passes.
        boolean hasEnoughBattery = (BatteryIntents.getBatteryLevel(manager.deviceSettings.batteryIntent) >= 30
                || BatteryIntents.isCharging(manager.deviceSettings.batteryIntent));
        boolean showOnboardingReminder = manager.preferences.getBoolean(SettingKey.OFFLINE_ONBOARDING_SHOW_REMINDER, false);
        NavigationConfig navConfig = manager.configProvider.getOfflineMapsParameters();
        // A null navigation config makes telemetry null and isStrictTelemetry false; a config
        // without telemetry falls back to the default instance.
        SettingsMessage telemetry = navConfig != null ? navConfig.telemetry != null ? navConfig.telemetry : SettingsMessage.DEFAULT_INSTANCE : null;
        boolean isStrictTelemetry = telemetry != null ? telemetry.strict : false;
        // The reminder needs all four conditions. The flag is then cleared, but only for a
        // syncable key, so later calls read false.
        if (showOnboardingReminder && hasEnoughBattery && isConnected && isStrictTelemetry) {
            manager.notificationController.showReminderNotification();
            PreferenceStore preferences = manager.preferences;
            SettingKey reminderKey = SettingKey.OFFLINE_ONBOARDING_SHOW_REMINDER;
            if (reminderKey.isSyncable()) {
                preferences.sharedPreferences.edit().putBoolean(reminderKey.toString(), false).apply();
            }
        }
        UpdateSourcePair sourcePair = manager.updateSources;
        UpdateSource updateSource;
        // Ordinals 0 to 2 and any unknown update type use updateScheduler; ordinal 3 uses
        // staleUpdateChecker.
        switch (request.getUpdateType().ordinal()) {
            case 0:
            case 1:
            case 2:
                updateSource = sourcePair.updateScheduler;
                break;
            case 3:
                updateSource = sourcePair.staleUpdateChecker;
                break;
            default:
                updateSource = sourcePair.updateScheduler;
                break;
        }

        final cc launchFuture;
        // Without preparation, prepareUpdate is not called, and launchFuture is built from the
        // value true.
        if (request.needsPreparation()) {
            launchFuture = updateSource.prepareUpdate();
        } else {
            launchFuture = new bz<>(true);
        }
        // Both listeners run on scheduledExecutor. The first pairs launchFuture with a fresh
        // ResultFuture; the second pairs it with UpdateStartCallback, which receives the
        // connectivity result, request, location and account action captured here.
        launchFuture.a(new bl<>(launchFuture, new ResultFuture<>()), manager.scheduledExecutor);
        launchFuture.a(new bl<>(launchFuture,
                new UpdateStartCallback(manager, isConnected, request, location, updateAction)), manager.scheduledExecutor);
    }
}
