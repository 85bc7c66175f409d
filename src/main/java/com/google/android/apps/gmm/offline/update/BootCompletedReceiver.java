/*
 * Handles boot-completed and package-replaced broadcasts by asking the offline manager to schedule
 * updates. It does so only when a per-account boolean setting is on for the account selected at
 * that moment.
 */
package com.google.android.apps.gmm.offline.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

public class BootCompletedReceiver extends BroadcastReceiver {

    @f.b.a_2
    public PreferenceStore settings;

    @f.b.a_2
    public com.google.android.apps.gmm.offline.backend.OfflineManager downloadScheduler;

    @f.b.a_2
    public dagger.b_2<com.google.android.apps.gmm.login.api.AccountManager2> accountProvider;

    @Override
    public final void onReceive(Context context, Intent intent) {
        dagger.a.a_2.a(this, context);
        intent.toUri(0);
        String action = intent.getAction();
        // Schedules offline updates after a reboot or an app update when the setting is on.
        if (action.equals(Intent.ACTION_BOOT_COMPLETED)
                || action.equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
            PreferenceStore preferenceStore = settings;
            SettingKey offlineToggleKey = SettingKey.offlineDynamicPadding;
            // The setting is read under a key tied to the selected account, so each account has
            // its own switch.
            AccountId selectedAccount = accountProvider.a().getSelectedAccount();
            // Both must hold: the key must be syncable and a true value must be stored; an unset
            // value counts as off and schedules nothing.
            if (offlineToggleKey.isSyncable() && 
                    preferenceStore.getBoolean(PreferenceStore.keyFor(offlineToggleKey, selectedAccount), false)) {
                downloadScheduler.scheduleUpdates();
            }
        }
    }
}
