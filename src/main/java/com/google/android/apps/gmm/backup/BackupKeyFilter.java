/*
 * Decides for each preference key whether the backup library includes it, after stripping any
 * old-value suffix.
 */
package com.google.android.apps.gmm.backup;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.backup.KeyFilter;

final class BackupKeyFilter implements KeyFilter {
    @Override
    public final boolean shouldBackup(String key) {
        if (key.endsWith("@OLD_PREFERENCE_VALUE")) {
            key = key.substring(0, key.length() - "@OLD_PREFERENCE_VALUE".length());
        }
        SettingKey k = (SettingKey) BackupPrefs.getSettingsByKey().get(PreferenceStore.normalizeKey(key));
        if (k != null) {
            return k.valueType.isBackupable();
        }
        // Keys that resolve to no known setting are never backed up.
        return false;
    }
}
