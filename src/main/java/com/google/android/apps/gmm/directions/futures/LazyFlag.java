/*
 * Reads the per-account taxi accurate-price consent through the preference store and account
 * provider held by AdsConfig, and stores a bz holding the Boolean in cachedFuture so later
 * fetchFlag calls return that same object without rereading. The listener hears only the first
 * computation, so it must be set before the first call.
 */
package com.google.android.apps.gmm.directions.futures;

import com.google.android.apps.gmm.ad.config.AdsConfig;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.bz;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.concurrent.Executor;

public class LazyFlag {
    private final AdsConfig settings;
    @Nullable
    public ListenableFuture<Boolean> cachedFuture;
    public boolean enabled;
    @Nullable
    public FlagListener listener;
    public final Executor executor;

    @Inject
    public LazyFlag(Executor executor, AdsConfig adsConfig) {
        this.executor = executor;
        this.settings = adsConfig;
    }

    /** Reads the stored setting once on the UI thread and caches it as an already completed future. */
    public final ListenableFuture<Boolean> fetchFlag() {
        ThreadType.UI_THREAD.checkThread(true);
        // This unsynchronized check-then-set relies on every call passing the UI-thread check
        // above.
        if (this.cachedFuture == null) {
            boolean consentGiven;
            AdsConfig adsConfig = this.settings;
            PreferenceStore preferenceStore = adsConfig.prefs;
            SettingKey settingKey = SettingKey.taxiAccuratePriceConsentGiven;
            AccountId accountId = adsConfig.accountProvider.get().getAccountId();
            // A key that is not syncable yields false without touching the store; a syncable one
            // reads the account-scoped entry, defaulting to false when absent.
            if (settingKey.isSyncable()) {
                consentGiven = preferenceStore.getBoolean(PreferenceStore.scoped(settingKey, accountId), false);
            } else {
                consentGiven = false;
            }
            this.cachedFuture = new bz<>(Boolean.valueOf(consentGiven));
            if (this.listener != null) {
                this.listener.onResult(this.cachedFuture);
            }
        }
        return this.cachedFuture;
    }
}
