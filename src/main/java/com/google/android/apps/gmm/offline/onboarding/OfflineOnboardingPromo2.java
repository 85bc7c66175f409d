/*
 * Decides whether the offline onboarding promo may be offered, and supplies its fragment when it
 * is. isEligible runs a chain of checks, any of which can veto the promo: the server-set
 * onboarding mode, no navigation running, preferences ready, the promo not already shown without a
 * reminder, no existing offline region or stored region id, a cached home region that fits in free
 * storage, and device conditions for downloading. The fragment comes lazily from OfflineProvider.
 * The remaining overrides mark the promo as throttled, not forced and visible, and let it show
 * unless it is repressed.
 */
package com.google.android.apps.gmm.offline.onboarding;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.fragmentstack.api.PendingFragment;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceProvider;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.offline.region.HomeRegionCache;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.device.BatteryIntents;
import com.google.android.apps.gmm.shared.device.DeviceStatus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.ExternalStorage;
import com.google.android.apps.gmm.shared.util.StorageStats;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.au.proto.config.OfflineMapsMode;
import com.google.maps.gmm.proto3.OfflineRegionStatus;
import com.google.maps.entity.TutorialType;

import dagger.Lazy;
import javax.inject.Inject;

public final class OfflineOnboardingPromo2 implements PendingFragment {
    /**
     * Lazy, so the OfflineProvider is obtained only when getFragment builds the screen.
     */
    private final Lazy<OfflineProvider> downloadManager;
    private final PreferenceStore prefs;
    private final DeviceStatus settings;
    private final ServerParameters gmmParameters;
    private final NavigationServiceProvider navigationService;
    private final AccountManager2 accountManager;
    private final Context context;
    private final ExternalStorage interval;
    private final StateProvider navigationUiStateManager;
    private final TutorialManager userEducationService;
    private final HomeRegionCache offlineMapsSettings;

    @Inject
    public OfflineOnboardingPromo2(Lazy<OfflineProvider> downloadManager, PreferenceStore deviceSettings, DeviceStatus settings, ServerParameters gmmParameters, NavigationServiceProvider navigationService, AccountManager2 accountManager, Activity activity, ExternalStorage interval, StateProvider navigationUiStateManager, TutorialManager userEducationService, HomeRegionCache offlineMapsSettings) {
        this.downloadManager = downloadManager;
        this.prefs = deviceSettings;
        this.settings = settings;
        this.gmmParameters = gmmParameters;
        this.navigationService = navigationService;
        this.accountManager = accountManager;
        this.context = activity;
        this.interval = interval;
        this.navigationUiStateManager = navigationUiStateManager;
        this.userEducationService = userEducationService;
        this.offlineMapsSettings = offlineMapsSettings;
    }

    @Override
    public final TutorialType getType() {
        return TutorialType.OFFLINE_ONBOARDING;
    }

    @Override
    public final boolean isEligible() {
        int offlineMapsConfig;
        // A zero result is normalised to MODE_UNSPECIFIED, which the mode check below rejects.
        offlineMapsConfig = OfflineMapsMode.fromNumber(this.gmmParameters.getOfflineMapsParameters().onboardingMode);
        if (offlineMapsConfig == 0) {
            offlineMapsConfig = OfflineMapsMode.MODE_UNSPECIFIED;
        }
        // The promo is never offered while the navigation UI is active or a navigation session has
        // state.
        if (this.navigationUiStateManager.isActive()) {
            return false;
        }
        // Only the secondary and tertiary modes allow the promo; tertiary also waives the Wi-Fi
        // requirement further down.
        if (offlineMapsConfig != OfflineMapsMode.MODE_SECONDARY && offlineMapsConfig != OfflineMapsMode.MODE_TERTIARY) {
            return false;
        }
        if (navigationService.getNavigationState() != null) {
            return false;
        }
        if (!this.prefs.isAvailable()) {
            return false;
        }
        // Once the promo has been visible, it is offered again only if the dismiss handler set the
        // reminder flag.
        if (this.userEducationService.getVisibility(TutorialType.OFFLINE_ONBOARDING) == TutorialVisibility.VISIBLE && !this.prefs.getBooleanSetting(SettingKey.offlineOnboardingShowReminder, false)) {
            return false;
        }
        // Users who already have an offline region never see it.
        if (this.prefs.getBooleanSetting(SettingKey.userHasOfflineRegion, false)) {
            return false;
        }
        PreferenceStore preferenceStore = this.prefs;
        SettingKey settingKey = SettingKey.offlineOnboardingRegionId;
        AccountId selectedAccount = this.accountManager.getSelectedAccount();
        // A region id already stored for the selected account also blocks the promo; an
        // unsupported key counts as no id, so the checks continue.
        if ((settingKey.isSupported() ? preferenceStore.getString(PreferenceStore.accountKey(settingKey, selectedAccount), null) : null) == null) {
            OfflineRegionStatus offlineRegionStatus = this.offlineMapsSettings.getHomeRegion();
            if (offlineRegionStatus != null) {
                // Sizes are compared in MiB.
                long downloadSize = (long) Math.ceil((double) offlineRegionStatus.startTimeMillis / 1048576.0d);
                AccountId storageAccount = this.accountManager.getSelectedAccount();
                SettingKey storageKey = SettingKey.offlineUseInternalStorage;
                // offlineUseInternalStorage defaults to true, so free space is measured on
                // internal storage unless the account has that setting set to false.
                boolean useExternalStorage = !(storageKey.isSupported() ? this.prefs.getBoolean(PreferenceStore.accountKey(storageKey, storageAccount), true) : true);
                long storageSize = (long) Math.ceil((double) (useExternalStorage ? StorageStats.getExternalFreeBytes(this.context) : StorageStats.getInternalFreeBytes(this.context)) / 1048576.0d);
                // Both sides are rounded up to whole MiB before a strict comparison. For example,
                // a region value of 1,500,000 gives ceil(1.43) = 2, and 1,048,576 free bytes gives
                // 1, so 2 < 1 fails and the promo is not offered; equal sizes also fail.
                if (downloadSize < storageSize) {
                    boolean shouldDownloadAutomatically = offlineMapsConfig == OfflineMapsMode.MODE_TERTIARY;
                    NetworkInfo activeNetwork = this.settings.activeNetwork;
                    boolean onWifi = activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI && activeNetwork.isConnected();
                    DeviceStatus batteryStatus = this.settings;
                    // Battery passes when the device is charging, or when it is unplugged at level
                    // 50 or more; at 49 while unplugged it fails.
                    boolean hasSufficientBatteryLevel = !BatteryIntents.isCharging(batteryStatus.context) ? BatteryIntents.getBatteryLevel(batteryStatus.context) >= 50 : true;
                    DeviceStatus dataStatus = this.settings;
                    // Background downloading requires Data Saver to be off and the system
                    // background-data setting to be on.
                    boolean autoDownloadInBackground = !dataStatus.dataSaver.isEnabled() ? ((ConnectivityManager) dataStatus.context.getSystemService("connectivity")).getBackgroundDataSetting() : false;
                    // All three must hold; tertiary mode stands in for Wi-Fi, so on mobile data
                    // only tertiary passes.
                    if ((shouldDownloadAutomatically || onWifi) && hasSufficientBatteryLevel && autoDownloadInBackground) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final TutorialVisibility getVisibility() {
        return TutorialVisibility.VISIBLE;
    }

    @Override
    public final boolean tryShow(TutorialVisibility tutorialVisibility) {
        // Any visibility other than REPRESSED lets the promo show.
        return tutorialVisibility != TutorialVisibility.REPRESSED;
    }

    @Override
    public final FragmentHost getFragment() {
        return this.downloadManager.get().createOnboardingFragment();
    }

    @Override
    public final int getVisitType() {
        return TutorialTypeIds.TYPE_THROTTLED;
    }

    @Override
    public final boolean isForced() {
        return false;
    }
}
