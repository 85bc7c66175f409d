/*
 * Ties preference backup to the controller's lifecycle. On initialize it reports and clears the
 * restore counters that the backup agent keeps in preferences. It then hands the analytics logger
 * to the agent through a static field and registers a change listener that requests backups.
 * reset2 unregisters that listener.
 */
package com.google.android.apps.gmm.backup;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.apps.gmm.backup.api.BackupHook;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.BackupStats;
import com.google.android.apps.gmm.util.metrics.StringLogEvent;
import com.google.android.gms.clearcut.i_2;

public final class BackupManagerController extends VeneerBase implements BackupHook {
    private final Application c;
    private final PreferenceStore prefs;
    @f.a.a_2
    private SharedPreferences.OnSharedPreferenceChangeListener privateChangeListener = null;
    private final AnalyticsLogger provider;

    @f.b.a_2
    public BackupManagerController(Application c, PreferenceStore prefs, AnalyticsLogger provider) {
        this.c = c;
        this.prefs = prefs;
        this.provider = provider;
    }

    @Override
    public final void initialize() {
        super.initialize();
        flushCounter(SettingKey.restoreStartCount, BackupStats.restoreStartCount);
        flushCounter(SettingKey.restoreCompleteCount, BackupStats.restoreCompleteCount);
        flushCounter(SettingKey.restoreNonEmptyStartCount, BackupStats.restoreNonEmptyStartCount);
        // The count the agent stores after migration finishes is reported under the
        // restoreNonEmptyCompleteCount stat.
        flushCounter(SettingKey.restoreNonCompleteStartCount, BackupStats.restoreNonEmptyCompleteCount);
        flushCounter(SettingKey.restoreInvalidPreference, BackupStats.restoreInvalidPreference);
        flushCounter(SettingKey.restoreInvalidPreferenceRestored, BackupStats.restoreInvalidPreferenceRestored);
        flushCounter(SettingKey.restoreInvalidPreferenceStillInvalid, BackupStats.restoreInvalidPreferenceStillInvalid);
        Application application = this.c;
        // The agent reads this static logger in onBackup and skips its own counters while it is
        // null.
        GmmPersistentBackupAgentHelper.agl = this.provider;
        this.privateChangeListener = new BackupChangeListener(application, this.provider);
        this.prefs.sharedPreferences.registerOnSharedPreferenceChangeListener(this.privateChangeListener);
    }

    @Override
    public final void reset2() {
        super.reset2();
        if (this.privateChangeListener != null) {
            this.prefs.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this.privateChangeListener);
        }
    }

    // Reports a counter stored in preferences, then clears it.
    private final void flushCounter(SettingKey setting, StringLogEvent stat) {
        // A missing key reads as 0, and zero or negative counts are neither reported nor cleared.
        int count = this.prefs.getInt(setting, 0);
        if (count > 0) {
            long total = count;
            i_2 counter = ((ClearcutEventBuilder) this.provider.getBuilder(stat)).builder;
            if (counter != null) {
                counter.a(0L, total);
            }
            // Only persisted settings are removed, so any other count stays in preferences.
            if (setting.isPersisted()) {
                this.prefs.sharedPreferences.edit().remove(setting.toString()).apply();
            }
        }
    }
}
