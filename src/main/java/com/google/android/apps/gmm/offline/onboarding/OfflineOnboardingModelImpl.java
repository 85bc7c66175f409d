/*
 * Backs the offline onboarding screen by supplying its title, an explanation that quotes a byte
 * size, and the download, skip and dismiss button handlers. The three handlers share the firstCall
 * flag, so whichever runs first does its work and every later call to any of them returns
 * DefaultInstanceHolder.INSTANCE with no side effects. Download starts fetching the cached home
 * region and records acceptance for the selected account. Skip and dismiss unbind the view model,
 * and dismiss also sets the reminder setting that OfflineOnboardingPromo2.isEligible reads. All
 * three tell the fragment stack that the promo is complete.
 */
package com.google.android.apps.gmm.offline.onboarding;

import android.support.v4.app.s;

import com.google.android.apps.gmm.fragmentstack.api.FragmentStackCallbacks;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.region.CacheSizeLimits;
import com.google.android.apps.gmm.offline.region.HomeRegionCache;
import com.google.android.apps.gmm.offline.region.OfflineUtils;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.maps.gmm.proto3.OfflineRegionStatus;
import com.google.maps.gmm.proto3.Payload2;

import dagger.Lazy;
import javax.inject.Inject;

public class OfflineOnboardingModelImpl implements OfflineOnboardingModel {
    private final s context;
    private final OfflineManager downloadManager;
    private final PreferenceStore prefs;
    private final AccountManager2 accountManager;
    private final CacheSizeLimits storageInfo;
    private final ToastManager toaster;
    private final Lazy<FragmentStackCallbacks> eventBusProvider;
    private final HomeRegionCache offlineMapsStore;
    /**
     * Starts true and is cleared by the first button handler; it is never set back, so one
     * instance handles at most one button press.
     */
    private boolean firstCall;

    @Inject
    public OfflineOnboardingModelImpl(s context, OfflineManager downloadManager, PreferenceStore prefs, AccountManager2 accountManager, CacheSizeLimits storageInfo, DefaultBase defaultCurvularExecutor, ToastManager toaster, Lazy<FragmentStackCallbacks> eventBusProvider, HomeRegionCache offlineMapsStore) {
        this.firstCall = true;
        this.context = context;
        this.downloadManager = downloadManager;
        this.prefs = prefs;
        this.accountManager = accountManager;
        this.storageInfo = storageInfo;
        this.toaster = toaster;
        this.eventBusProvider = eventBusProvider;
        this.offlineMapsStore = offlineMapsStore;
    }

    @Override
    public final Boolean isOfflineAvailable() {
        // A missing OfflineManager reports offline as unavailable instead of throwing.
        return this.downloadManager != null && this.downloadManager.isOfflineEnabled();
    }

    @Override
    public final DefaultInstanceHolder getDownloadAction() {
        // Guard shared with the skip and dismiss handlers, so repeated taps or a second button
        // after the first do nothing.
        if (!this.firstCall) {
            return DefaultInstanceHolder.INSTANCE;
        }
        this.firstCall = false;
        // The home region is captured before clearHomeRegion runs because the download below needs
        // its payload.
        OfflineRegionStatus homeRegion = this.offlineMapsStore.getHomeRegion();
        this.offlineMapsStore.clearHomeRegion();
        this.eventBusProvider.get().completePromo();
        PreferenceStore deviceSettings = this.prefs;
        SettingKey downloadAcceptedKey = SettingKey.offlineOnboardingDownloadAccepted;
        AccountId selectedAccount = this.accountManager.getSelectedAccount();
        // Acceptance is stored under a per-account key built from the selected account; when the
        // key is unsupported nothing is written, but the download still proceeds.
        if (downloadAcceptedKey.isSupported()) {
            deviceSettings.preferences.edit().putBoolean(PreferenceStore.accountKey(downloadAcceptedKey, selectedAccount), true).apply();
        }
        // With no cached home region no download starts and no toast appears, yet the promo was
        // already marked complete above.
        if (homeRegion != null) {
            // handleDownloadResult on the same manager receives the outcome of this download.
            this.downloadManager.startDownload(homeRegion.payload, this.downloadManager::handleDownloadResult);
            ToastBuilder toastBuilder = Toast2.builder(this.toaster);
            ToastDuration duration = ToastDuration.LONG;
            if (duration == null) {
                throw new NullPointerException();
            }
            toastBuilder.duration = duration;
            // The long toast confirming the download is handed to the toast's controller queue.
            toastBuilder.text = toastBuilder.context.getString(R.string.OFFLINE_ONBOARD_DOWNLOAD_TOAST, new Object[0]);
            ToastQueue queue = toastBuilder.manager.queue;
            Toast2 toast = new Toast2(toastBuilder);
            toast.controller.enqueue(toast);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getSkipAction() {
        if (!this.firstCall) {
            return DefaultInstanceHolder.INSTANCE;
        }
        this.firstCall = false;
        // Detaches the views bound to this model; unlike download, skip then drops the cached home
        // region without fetching it.
        CurvularViews.unbind(this);
        this.offlineMapsStore.clearHomeRegion();
        ToastBuilder toastBuilder = Toast2.builder(this.toaster);
        ToastDuration duration = ToastDuration.LONG;
        if (duration == null) {
            throw new NullPointerException();
        }
        toastBuilder.duration = duration;
        toastBuilder.text = toastBuilder.context.getString(R.string.OFFLINE_ONBOARD_SKIP_TEXT, new Object[0]);
        ToastQueue queue = toastBuilder.manager.queue;
        Toast2 toast = new Toast2(toastBuilder);
        toast.controller.enqueue(toast);
        // Skip and dismiss show the same skip text.
        this.eventBusProvider.get().completePromo();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getDismissAction() {
        if (!this.firstCall) {
            return DefaultInstanceHolder.INSTANCE;
        }
        // Unlike skip, dismiss leaves the cached home region in place, which isEligible needs
        // before it can offer the promo again.
        this.firstCall = false;
        CurvularViews.unbind(this);
        PreferenceStore deviceSettings = this.prefs;
        SettingKey offlineOnboardingShowReminder = SettingKey.offlineOnboardingShowReminder;
        if (offlineOnboardingShowReminder.isSupported()) {
            // Written under the key's plain name rather than an account key, so the reminder is
            // device-wide; isEligible reads this flag to allow the promo again after it has been
            // visible.
            deviceSettings.preferences.edit().putBoolean(offlineOnboardingShowReminder.toString(), true).apply();
        }
        ToastBuilder toastBuilder = Toast2.builder(this.toaster);
        ToastDuration duration = ToastDuration.LONG;
        if (duration == null) {
            throw new NullPointerException();
        }
        toastBuilder.duration = duration;
        toastBuilder.text = toastBuilder.context.getString(R.string.OFFLINE_ONBOARD_SKIP_TEXT, new Object[0]);
        ToastQueue queue = toastBuilder.manager.queue;
        Toast2 toast = new Toast2(toastBuilder);
        toast.controller.enqueue(toast);
        this.eventBusProvider.get().completePromo();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final CharSequence getTitle() {
        s activity = this.context;
        return activity.getString(R.string.OFFLINE_ONBOARDING_TITLE_MAPS_IS_FASTER_WORKS_OFFLINE);
    }

    @Override
    public final CharSequence getExplanation() {
        long bytes;
        // Without a home region the text quotes the default cache limit in bytes; otherwise it
        // quotes OfflineUtils.estimateSize from the region's startTimeMillis, its schedule (or
        // Payload2.DEFAULT_INSTANCE when absent) and the size limits.
        OfflineRegionStatus homeRegion = this.offlineMapsStore.getHomeRegion();
        if (homeRegion == null) {
            bytes = this.storageInfo.defaultLimit;
        } else {
            // The region is read a second time, and the null check throws if it disappeared
            // between the two reads.
            OfflineRegionStatus homeRegion2 = this.offlineMapsStore.getHomeRegion();
            if (homeRegion2 == null) {
                throw new NullPointerException();
            }
            bytes = OfflineUtils.estimateSize(homeRegion2.startTimeMillis, homeRegion2.schedule == null ? Payload2.DEFAULT_INSTANCE : homeRegion2.schedule, this.storageInfo);
        }
        s activity = this.context;
        // The byte count is boxed and passed as the only format argument of the explanation
        // string.
        Long size = Long.valueOf(bytes);
        return activity.getString(R.string.OFFLINE_ONBOARDING_EXPLANATION_FULL_SANS_AVAILABLE_SPACE, size);
    }
}
