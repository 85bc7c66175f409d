/*
 * Persists the map camera in the preferences file named camera and later picks a starting camera
 * from it. update writes a timestamped snapshot as flat keys that CameraStateLoader reads back,
 * and clear2 wipes them. indexOf fills a caller's builder and returns a priority constant. With a
 * saved snapshot, the priority depends on its tracking flag and, when the location provider is
 * enabled, on whether the snapshot is older than a maximum age. Without one, it uses a default
 * camera for a resolved country code and returns PRIORITY_LOW.
 */
package com.google.android.apps.gmm.map.camerastate;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.telephony.TelephonyManager;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.map.camera2.DefaultCameraStates;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.camera.position.CameraSnapshot2;
import com.google.android.apps.gmm.map.model.MapConstants;
import com.google.android.apps.gmm.map.model.MapRenderer;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.ActivationSettings;
import com.google.common.base.Strings;
import com.google.common.logging.y;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class CameraStateStore implements MapRenderer {
    /**
     * The maximum age in seconds of a stored camera position, unless the config overrides it.
     */
    private static final long CACHE_MAX_AGE_SECONDS = TimeUnit.HOURS.toSeconds(1L);

    /**
     * Preferences where the camera is stored.
     */
    private final SharedPreferences preferences;

    /**
     * Source of the country-code override and of the Context used to reach TelephonyManager; when
     * null, the fallback camera is looked up with a null country.
     */
    @Nullable
    private final PreferenceStore preferenceStore;

    /**
     * Only its isEnabled result is used: when this is null or disabled, a saved snapshot is never
     * treated as stale.
     */
    @Nullable
    private final AccountManager2 locationProvider;

    /**
     * Supplies ActivationSettings that can replace CACHE_MAX_AGE_SECONDS; get is called once per
     * indexOf call that finds a snapshot.
     */
    @Nullable
    private final Provider<ActivationSettings> configProvider;

    /**
     * Used both to stamp snapshots and to measure their age, so both sides of the subtraction come
     * from the same millisecond clock.
     */
    private final Clock clock;

    @Nullable
    private final EventLogger eventLogger;

    public CameraStateStore(Context context, Clock clock,
            @Nullable PreferenceStore preferenceStore,
            @Nullable AccountManager2 locationProvider,
            @Nullable Provider<ActivationSettings> configProvider,
            @Nullable EventLogger eventLogger) {
        this.preferenceStore = preferenceStore;
        this.locationProvider = locationProvider;

        // Opening the preferences file may read disk, so disk reads are permitted for this one
        // call only and the previous thread policy is restored right after; this lets the
        // constructor run on a thread whose StrictMode policy would flag the read.
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().
                build());
        preferences = context.getSharedPreferences("camera", 0);
        StrictMode.setThreadPolicy(policy);

        this.clock = clock;
        this.configProvider = configProvider;
        this.eventLogger = eventLogger;
    }

    @Override
    public final void update(CameraPosition cameraPosition, boolean tracking) {
        CameraSnapshot2 snapshot = new CameraSnapshot2(cameraPosition, tracking,
                clock.currentTimeMillis());

        // Coordinates are narrowed to float to match the getFloat reads in CameraStateLoader;
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        preferences.edit().
                putFloat("lat", (float) snapshot.position.target.latitude).
                putFloat("lng", (float) snapshot.position.target.longitude).
                putFloat("zoom", snapshot.position.zoom).
                putFloat("tilt", snapshot.position.tilt).
                putFloat("bearing", snapshot.position.bearing).
                putBoolean("tracking", snapshot.tracking).
                putLong("timestamp", snapshot.timestamp).
                apply();
    }

    @Override
    public final void clear2() {
        // Removes every key, so the next indexOf takes the country-default branch.
        preferences.edit().clear().apply();
    }

    @Override
    public final int indexOf(CameraPositionBuilder field) {
        CameraSnapshot2 snapshot = CameraStateLoader.loadCameraState(preferences);
        if (snapshot != null) {
            field.copyFrom(snapshot.position);
            AccountManager2 accountManager = locationProvider;
            Provider<ActivationSettings> accountManager2 = configProvider;
            ActivationSettings activationSettings = accountManager2 != null ?
                    accountManager2.get() : null;
            long now = clock.currentTimeMillis();
            long snapshotAge = snapshot.timestamp;
            // Staleness is checked only when a location provider exists and reports enabled.
            if (accountManager != null && accountManager.isEnabled()) {
                long maxAgeSecs = CACHE_MAX_AGE_SECONDS;
                if (activationSettings != null) {
                    // The config value replaces the one-hour default only when bit value 8 of
                    // count is set and interval is non-negative: count 9 with interval 300 gives a
                    // 300-second limit, while interval -1 keeps 3600.
                    int i = activationSettings.count;
                    if ((i & 8) == 8) {
                        int u = activationSettings.interval;
                        if (u >= 0) {
                            maxAgeSecs = u;
                        }
                    }
                }
                // Age is truncated to whole seconds. With the default limit, a snapshot saved
                // 3,599,999 ms ago is 3599 s old and passes, while one saved 3,600,000 ms ago is
                // stale and gets PRIORITY_MEDIUM. A future timestamp gives a negative age and
                // never counts as stale.
                if (TimeUnit.MILLISECONDS.toSeconds(now - snapshotAge) >= maxAgeSecs) {
                    return MapConstants.PRIORITY_MEDIUM;
                }
            }
            // A snapshot that is not stale yields PRIORITY_HIGH unless it was saved while
            // tracking.
            return snapshot.tracking ? MapConstants.PRIORITY_MEDIUM : MapConstants.PRIORITY_HIGH;
        } else {
            EventLogger eventLogger = this.eventLogger;
            if (eventLogger != null) {
                eventLogger.logCodedEvent(y.bi, null);
            }
            // The country code comes from the stored override when its key is syncable and the
            // value is non-empty. Otherwise it falls back to the network country ISO, then the SIM
            // country ISO, then the default locale's country. It stays null when preferenceStore
            // is null.
            String iso = null;
            PreferenceStore preferenceStore = this.preferenceStore;
            if (preferenceStore != null) {
                SettingKey key = SettingKey.countryCodeOverride;
                String value = null;
                if (key.isSyncable()) {
                    value = preferenceStore.getString(key.toString(), null);
                }
                boolean isNullOrEmpty = Strings.isNullOrEmpty(value);
                iso = value;
                if (isNullOrEmpty) {
                    TelephonyManager telephonyManager = (TelephonyManager) preferenceStore.context
                            .getSystemService("phone");
                    // The network ISO is not consulted when the phone type is 2, leaving the SIM
                    // and locale fallbacks.
                    String iso2 = telephonyManager.getPhoneType() != 2 ? telephonyManager
                            .getNetworkCountryIso() : null;
                    if (Strings.isNullOrEmpty(iso2)) {
                        iso2 = telephonyManager.getSimCountryIso();
                    }
                    if (Strings.isNullOrEmpty(iso2)) {
                        iso2 = Locale.getDefault().getCountry();
                    }
                    iso = iso2;
                }
            }
            field.copyFrom(DefaultCameraStates.stateForCountry(iso));
            return MapConstants.PRIORITY_LOW;
        }
    }
}
