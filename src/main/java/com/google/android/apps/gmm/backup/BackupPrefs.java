/*
 * Maps preference key names to setting constants and repairs stored values after a restore. The
 * map is built once by reflecting over SettingKey's public static fields, keeping setting
 * instances that are neither legacy nor scoped. It is cached in a static field that all lookups in
 * this package share. migrateOldValues sets aside values that fail their type's conversion under a
 * suffixed key, resets or removes them, and restores set-aside values that now convert unchanged,
 * counting each outcome in preferences.
 */
package com.google.android.apps.gmm.backup;

import android.content.SharedPreferences;

import com.google.android.apps.gmm.shared.settings.LegacySetting;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.ScopedKeyType;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.settings.SettingType;
import com.google.android.libraries.backup.PersistentBackupAgentHelper;
import com.google.common.c.bf;
import com.google.common.c.gy;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class BackupPrefs {
    @f.a.a_2
    private static Map<String, SettingKey> settingsByKey;

    static Map<String, SettingKey> getSettingsByKey() {
        if (settingsByKey != null) {
            return settingsByKey;
        }
        settingsByKey = new HashMap();
        Field[] declaredFields = SettingKey.class.getDeclaredFields();
        if (declaredFields == null) {
            throw new NullPointerException();
        }
        int length = declaredFields.length;
        bf.a(length, "arraySize");
        // Room for a few more than the field count, capped at Integer.MAX_VALUE.
        long capacity = length + 5L + length / 10;
        // For 40 fields the capacity is 40 + 5 + 4 = 49.
        ArrayList<Field> fields = new ArrayList<>(capacity <= Integer.MAX_VALUE ? (int) capacity : Integer.MAX_VALUE);
        Collections.addAll(fields, declaredFields);
        // Only public static fields pass the filter, so f.get(null) can read them with no
        // receiver.
        for (Field f : (Iterable<Field>) new gy(fields, new BackupFieldFilter())) {
            try {
                Object obj = f.get(null);
                if ((obj instanceof SettingKey) && !(obj instanceof LegacySetting) && !(obj instanceof ScopedKeyType)) {
                    String name = ((SettingKey) obj).toString();
                    // When two fields give the same name, the one met first in the loop is kept.
                    if (!settingsByKey.containsKey(name)) {
                        settingsByKey.put(name, (SettingKey) obj);
                    }
                }
            } catch (IllegalArgumentException e) {
                // Fields that can't be read are skipped.
            } catch (IllegalAccessException e2) {
                // Fields that can't be read are skipped.
            }
        }
        return settingsByKey;
    }

    /**
     * All edits go to one editor that is committed once at the end, so each counter read sees the
     * value from before this pass. A counter bumped for several entries in one call therefore ends
     * at its old value plus one.
     */
    public static void migrateOldValues(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Map.Entry entry : sharedPreferences.getAll().entrySet()) {
            String entryKey = (String) entry.getKey();
            if (entryKey.endsWith("@OLD_PREFERENCE_VALUE")) {
                // A value set aside earlier; put it back if it is valid now.
                String invalidKey = entryKey.substring(0, entryKey.length() - "@OLD_PREFERENCE_VALUE".length());
                SettingKey key2 = (SettingKey) getSettingsByKey().get(PreferenceStore.normalizeKey(invalidKey));
                // Set-aside values whose base key matches no known setting are left in place.
                if (key2 != null) {
                    SettingType savedType = key2.valueType;
                    Object value2 = entry.getValue();
                    entry.getKey();
                    Object resetValue = savedType.convert(value2);
                    // A value is restored only when conversion returns an equal, non-null value:
                    // if convert gives back the same Integer 5, the base key is written with 5 and
                    // the suffixed entry is removed.
                    if (resetValue != null && resetValue.equals(entry.getValue())) {
                        PersistentBackupAgentHelper.writeValue(editor, invalidKey, resetValue);
                        editor.remove(entryKey);
                        String invalidPreference = SettingKey.restoreInvalidPreferenceRestored.toString();
                        editor.putInt(invalidPreference, sharedPreferences.getInt(invalidPreference, 0) + 1);
                        continue;
                    }
                    // Otherwise the suffixed entry stays for a later pass and the still-invalid
                    // counter is bumped.
                    String setting2 = SettingKey.restoreInvalidPreferenceStillInvalid.toString();
                    editor.putInt(setting2, sharedPreferences.getInt(setting2, 0) + 1);
                }
                continue;
            }
            SettingKey key = (SettingKey) getSettingsByKey().get(PreferenceStore.normalizeKey(entryKey));
            if (key != null) {
                SettingType settingType = key.valueType;
                Object value = entry.getValue();
                entry.getKey();
                Object resetValue = settingType.convert(value);
                // A null stored value, or one that converts to an equal value, is kept as it is.
                if (entry.getValue() != null && !entry.getValue().equals(resetValue)) {
                    // Keep the invalid value under a suffixed key, then reset or drop the original.
                    PersistentBackupAgentHelper.writeValue(editor, entryKey + "@OLD_PREFERENCE_VALUE", entry.getValue());
                    String setting = SettingKey.restoreInvalidPreference.toString();
                    editor.putInt(setting, sharedPreferences.getInt(setting, 0) + 1);
                    // A null result from convert means there is nothing to reset to, so the
                    // original key is removed.
                    if (resetValue == null) {
                        editor.remove(entryKey);
                        continue;
                    }
                    PersistentBackupAgentHelper.writeValue(editor, entryKey, resetValue);
                }
            }
        }
        // commit writes synchronously, so the repaired values are stored before the agent's next
        // counter increment.
        editor.commit();
    }
}
