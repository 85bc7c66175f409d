/*
 * Reads and writes a per-account boolean preference under SettingKey.waaStatus and reports it as
 * the TimelineState enabled flag. isEnabled checks the selected account and isEnabledFor checks a
 * given one. Both return false when there is no account, the key is not syncable, or no value is
 * stored. shouldApply acts only when the requested value differs from the stored one: it writes
 * the value, posts ReceiptOptions and returns true.
 */
package com.google.android.apps.gmm.mapsactivity.settings;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.mapsactivity.receipts.ReceiptOptions;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class LocationHistorySettings implements TimelineState {
    private final EventBus eventBus;
    private final PreferenceStore settings;
    private final Lazy<AccountManager2> accountProvider;

    @Inject
    public LocationHistorySettings(EventBus eventBus, PreferenceStore settings, Lazy<AccountManager2> accountProvider) {
        this.eventBus = eventBus;
        this.settings = settings;
        this.accountProvider = accountProvider;
    }

    @Override
    public final boolean isEnabled() {
        AccountId selectedAccount = this.accountProvider.get().getSelectedAccount();
        if (selectedAccount != null) {
            SettingKey key = SettingKey.waaStatus;
            PreferenceStore store = this.settings;
            // keyFor scopes the key to one account, so each account keeps its own value, and an
            // absent value reads as false.
            if (key.isSyncable() && store.getBoolean(PreferenceStore.keyFor(key, selectedAccount), false)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean isEnabledFor(@Nullable AccountId accountId) {
        boolean result = false;
        if (accountId != null) {
            SettingKey key = SettingKey.waaStatus;
            PreferenceStore store = this.settings;
            if (key.isSyncable() && store.getBoolean(PreferenceStore.keyFor(key, accountId), false)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean shouldApply(boolean enabled, int retentionDays) {
        AccountId selectedAccount = this.accountProvider.get().getSelectedAccount();
        if (selectedAccount != null) {
            SettingKey key = SettingKey.waaStatus;
            boolean currentEnabled = key.isSyncable() && this.settings.getBoolean(PreferenceStore.keyFor(key, selectedAccount), false);
            // Example: with false stored and enabled true, it writes true, posts
            // ReceiptOptions(true, retentionDays) and returns true. With true stored and enabled
            // true, it returns false with no write and no event.
            if (enabled != currentEnabled) {
                PreferenceStore store = this.settings;
                SettingKey syncKey = SettingKey.waaStatus;
                // If the key is not syncable, the stored value always reads false. A request to
                // enable then posts the event on every call without storing anything.
                if (syncKey.isSyncable()) {
                    String serverKey = PreferenceStore.keyFor(syncKey, selectedAccount);
                    store.preferences.edit().putBoolean(serverKey, enabled).apply();
                }
                this.eventBus.post(new ReceiptOptions(enabled, retentionDays));
                return true;
            }
        }
        return false;
    }
}
