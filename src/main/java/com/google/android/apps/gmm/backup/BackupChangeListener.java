/*
 * Listens for shared-preference changes and, when the changed key resolves to a known setting
 * whose value type is backupable, asks the platform backup service to schedule a backup and adds
 * one to a backup-request counter. A key carrying the old-value suffix is stripped first, so it
 * resolves to the same setting as the key it was set aside from.
 */
package com.google.android.apps.gmm.backup;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.BackupStats;
import com.google.android.gms.clearcut.i_2;

final class BackupChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final AnalyticsLogger analyticsLogger;
    private final Context c;

    BackupChangeListener(Context c, AnalyticsLogger analyticsLogger) {
        this.c = c;
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A value set aside under the suffixed key counts as a change to the original setting.
        if (key.endsWith("@OLD_PREFERENCE_VALUE")) {
            key = key.substring(0, key.length() - "@OLD_PREFERENCE_VALUE".length());
        }
        SettingKey sk = (SettingKey) BackupPrefs.getSettingsByKey().get(PreferenceStore.normalizeKey(key));
        if (sk != null && sk.valueType.isBackupable()) {
            new BackupManager(this.c).dataChanged();
            i_2 counter = ((ClearcutEventBuilder) analyticsLogger.getBuilder(BackupStats.backupRequestCount)).builder;
            // If the logger gives back no builder, the count is dropped and the backup request
            // still stands.
            if (counter != null) {
                counter.a(0L, 1L);
            }
        }
    }
}
