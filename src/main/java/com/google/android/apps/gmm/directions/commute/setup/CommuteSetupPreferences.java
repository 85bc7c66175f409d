/*
 * Backs the commute setup controls with two boolean preferences and a home and work check.
 * isActive and isRunning read the commuteSetupV1PromoGfSuppress and
 * commuteSetupV0PromoNotifSuppress flags, each defaulting to false, and start and stop set them to
 * true. canRetry and isDismissed combine a setup state check with hasNoCommuteLocations, which
 * needs commute info to be loaded.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.directions.commute.api.CommuteInfo;
import com.google.android.apps.gmm.directions.commute.api.CommuteInfoKey;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupControls;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupState;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.common.util.a.bl;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class CommuteSetupPreferences implements SetupControls {
    private final Lazy<CommuteInfo> commuteDirectionsProvider;
    private final Executor executor;
    private final SetupState setupHelper;
    private final PreferenceStore settings;

    @Inject
    public CommuteSetupPreferences(PreferenceStore preferenceStore, Lazy<CommuteInfo> lazy, SetupState setupState, Executor executor) {
        this.settings = preferenceStore;
        this.commuteDirectionsProvider = lazy;
        this.setupHelper = setupState;
        this.executor = executor;
    }

    @Override
    public final boolean isActive() {
        // Returns false when the key has never been written.
        return this.settings.getBoolean(SettingKey.commuteSetupV1PromoGfSuppress, false);
    }

    @Override
    public final void start() {
        PreferenceStore settings = this.settings;
        SettingKey key = SettingKey.commuteSetupV1PromoGfSuppress;
        // The flag is written only for a syncable key; for any other key start leaves the store
        // unchanged.
        if (key.isSyncable()) {
            String keyName = key.toString();
            // apply() saves to disk asynchronously, without blocking the caller.
            settings.sharedPreferences.edit().putBoolean(keyName, true).apply();
        }
    }

    @Override
    public final boolean isRunning() {
        return this.settings.getBoolean(SettingKey.commuteSetupV0PromoNotifSuppress, false);
    }

    @Override
    public final void stop() {
        PreferenceStore settings = this.settings;
        SettingKey key = SettingKey.commuteSetupV0PromoNotifSuppress;
        // As in start, a key that is not syncable means nothing is written.
        if (key.isSyncable()) {
            String keyName = key.toString();
            settings.sharedPreferences.edit().putBoolean(keyName, true).apply();
        }
    }

    @Override
    public final boolean canRetry() {
        // Both this method and isDismissed require hasNoCommuteLocations, which returns false
        // while commute info is loading, so neither can be true before loading completes.
        return this.setupHelper.isEnabled() && hasNoCommuteLocations();
    }

    @Override
    public final boolean isDismissed() {
        return this.setupHelper.isReady() && hasNoCommuteLocations();
    }

    // True only once commute info is loaded and neither home nor work is set
    private final boolean hasNoCommuteLocations() {
        CommuteInfo commuteInfo = this.commuteDirectionsProvider.get();
        boolean result;
        // When commute info is not ready, a listener is attached to the DEFAULT future on the
        // executor, and this call answers false.
        if (!commuteInfo.isReady()) {
            ListenableFuture future = commuteInfo.getFuture(CommuteInfoKey.DEFAULT);
            Executor executor = this.executor;
            ResultFuture resultFuture = new ResultFuture<>();
            future.addListener(new bl<>(future, resultFuture), executor);
            result = false;
        } else {
            // Ready info with neither home nor work gives true; if either one is set, the result
            // is false.
            result = !commuteInfo.hasHome() && !commuteInfo.hasWork();
        }
        return result;
    }
}
