/*
 * Loads navigation settings stored as a Base64-encoded proto under NAVIGATION_SETTINGS, keeps the
 * current copy, and republishes it through settingsLiveData when that preference changes. The
 * constructor builds defaults stamped with the running app's version code and parses the stored
 * value. It discards that value, and removes it from preferences, when it lacks a version or was
 * saved by another version. onSharedPreferenceChanged re-parses the same key, falls back to those
 * defaults, and replaces currentSettings only when the new value differs. getSettings returns
 * whatever was last accepted.
 */
package com.google.android.apps.gmm.navigation.settings;

import android.app.Application;
import android.arch.lifecycle.w;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.android.apps.gmm.navigation.settings.data.NavigationSettings;
import com.google.android.apps.gmm.navigation.settings.data.NavigationSettingsBuilder;
import com.google.android.apps.gmm.navigation.settings.data.NavigationSettingsProvider;
import com.google.android.apps.gmm.settings.api.SettingsChangeListener;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;

/**
 * Navigation settings holder and provider.
 */
public class NavigationSettingsStore implements SharedPreferences.OnSharedPreferenceChangeListener,
        NavigationSettingsProvider {

    /**
     * Read both at construction and on every change of the settings key.
     */
    public final PreferenceStore preferenceStore;
    /**
     * Receives the initial settings through a() in the constructor, and later changes through b()
     * in the change handler.
     */
    private final w<NavigationSettings> settingsLiveData = new w<>();

    @f.b.a_2
    public NavigationSettingsStore(Application application, PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
        long appVersionCode = getAppVersionCode(application);
        // The builder starts from the proto default, so every field keeps its default except the
        // version code set below.
        NavigationSettingsBuilder builder =
                (NavigationSettingsBuilder)
                        ((bl) NavigationSettings.defaultInstance.a(br.e, null));
        builder.G();
        // Writes straight into the builder's message after G(), instead of going through setter
        // methods.
        NavigationSettings toCast = (NavigationSettings) builder.b_3;
        // set bit to indicate appVersionCode is set
        toCast.presenceBits |= 2;
        toCast.appVersionCode = appVersionCode;
        // Because defaultSettings carries the current version with its presence bit set, falling
        // back to it always passes the version check below.
        this.defaultSettings = (NavigationSettings) builder.L();
        SettingKey key = SettingKey.NAVIGATION_SETTINGS;
        dp defInst = (dp) NavigationSettings.defaultInstance.a(br.d, null);
        // When the key is not syncable, nothing is read and msg stays null, so the defaults are
        // used.
        df msg =
                key.isSyncable()
                        ? ProtoParsers.parseFromBase64(
                                preferenceStore.getString(key.toString()), defInst)
                        : null;
        NavigationSettings maybeSettings =
                msg == null ? this.defaultSettings : (NavigationSettings) msg;
        // Example: settings saved by version 100 and read by version 101 fail this test, so the
        // saved value is dropped and defaults are used.
        if ((maybeSettings.presenceBits & 2) != 2 // did not store app version
                || maybeSettings.appVersionCode != appVersionCode) {
            maybeSettings = this.defaultSettings;
            key = SettingKey.NAVIGATION_SETTINGS;
            if (key.isSyncable()) {
                String value = key.toString();
                // apply() writes asynchronously, so the stale entry is gone from memory at once
                // even if the disk write lags.
                preferenceStore.preferences.edit().remove(value).apply();
            }
        }
        // Always non-null after construction: it is either the parsed settings or defaultSettings.
        this.currentSettings = maybeSettings;
        settingsLiveData.a(this.currentSettings);
    }

    private final NavigationSettings defaultSettings;
    private NavigationSettings currentSettings;

    @Override
    public final NavigationSettings getSettings() {
        return currentSettings;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Ignores every other key; a null key also returns here, because equals(null) is false.
        if (!SettingKey.NAVIGATION_SETTINGS.toString().equals(key)) {
            return;
        }
        PreferenceStore store = this.preferenceStore;
        SettingKey key2 = SettingKey.NAVIGATION_SETTINGS;
        dp defInst = (dp) NavigationSettings.defaultInstance.a(br.d, null);
        // Unlike the constructor, this path does not check the stored app version code.
        df msg =
                key2.isSyncable()
                        ? ProtoParsers.parseFromBase64(
                                store.getString(key2.toString()), defInst)
                        : null;
        NavigationSettings settings =
                msg == null ? this.defaultSettings : (NavigationSettings) msg;
        bk current = this.currentSettings;
        // Skips republishing when the parsed settings equal the current ones, so observers see
        // only real changes.
        if (current == null || !current.equals(settings)) {
            this.currentSettings = settings;
            settingsLiveData.b(settings);
        }
    }

    public final SettingsChangeListener listener = new DefaultNavigationListener();

    // Used to verify whether the stored navigation settings were created with this version of
    // the app or not.
    private static long getAppVersionCode(Context context) {
        // Stays 0 when the package cannot be found, so the stored settings are then compared
        // against version 0.
        long appVersionCode = 0L;
        try {
            PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists only from API 28; older platforms expose just the int
            // versionCode, which is widened here.
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                appVersionCode = packageInfo.getLongVersionCode();
            } else {
                appVersionCode = (long) packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return appVersionCode;
    }
}
