/*
 * Backup agent built on the persistent backup helper, with one key filter registered for the app's
 * main preferences file. Restore progress is counted by incrementing integer settings in that file
 * around each restore step, and BackupManagerController reports and clears them later. Backups are
 * counted directly through the static logger once it has been set.
 */
package com.google.android.apps.gmm.backup;

import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.BackupStats;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.backup.KeyFilter;
import com.google.android.libraries.backup.PersistentBackupAgentHelper;
import com.google.common.c.ex;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public class GmmPersistentBackupAgentHelper extends PersistentBackupAgentHelper {
    @f.a.a_2
    public static AnalyticsLogger agl;

    @Override
    public final Map<String, KeyFilter> getKeyFilters() {
        ex localbuilder = new ex<>();
        localbuilder.a(PreferenceStore.PREFERENCES_NAME, new BackupKeyFilter());
        return localbuilder.a();
    }

    @Override
    protected final void onRestoreFinished(Set<String> set, int i) {
        super.onRestoreFinished(set, i);
        // Migration runs only when the restored set includes the main preferences file.
        if (set.contains(PreferenceStore.PREFERENCES_NAME)) {
            SharedPreferences prefs = getSharedPreferences(PreferenceStore.PREFERENCES_NAME, 0);
            // Counters before and after migration differ when migration threw partway.
            incrementCounter(prefs, SettingKey.restoreNonEmptyStartCount.toString());
            BackupPrefs.migrateOldValues(prefs);
            incrementCounter(prefs, SettingKey.restoreNonCompleteStartCount.toString());
        }
    }

    /**
     * Each call uses its own editor, and commit is synchronous, so the count is stored before the
     * next step runs.
     */
    private static void incrementCounter(SharedPreferences prefs, String name) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(name, prefs.getInt(name, 0) + 1);
        editor.commit();
    }

    @Override
    public final void onBackup(ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState) throws IOException {
        // Start and complete counters bracket the superclass backup, so a start with no matching
        // completion means it threw.
        if (agl != null) {
            i_2 counter = ((ClearcutEventBuilder) agl.getBuilder(BackupStats.backupStartCount)).builder;
            if (counter != null) {
                counter.a(0L, 1L);
            }
        }
        super.onBackup(oldState, data, newState);
        if (agl != null) {
            i_2 counter = ((ClearcutEventBuilder) agl.getBuilder(BackupStats.backupCompleteCount)).builder;
            if (counter != null) {
                counter.a(0L, 1L);
            }
        }
    }

    @Override
    public final void onRestore(BackupDataInput data, int appVersionCode, ParcelFileDescriptor newState) throws IOException {
        // Restore counts are stored in preferences rather than logged, and the controller reports
        // them later.
        SharedPreferences prefs = getSharedPreferences(PreferenceStore.PREFERENCES_NAME, 0);
        incrementCounter(prefs, SettingKey.restoreStartCount.toString());
        super.onRestore(data, appVersionCode, newState);
        incrementCounter(prefs, SettingKey.restoreCompleteCount.toString());
    }
}
