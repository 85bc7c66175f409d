/*
 * Decides on first query whether two-wheeler mode is available, enabled and eligible, using server
 * parameters and a stored preference. Each public query is synchronized and calls initialize only
 * while initialized is false. The three flags are therefore computed once, and this instance never
 * sees later changes to the server parameters or the preference.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.au.proto.TravelRequest;

public final class TwoWheelerAvailability {
	public final ServerParameters featureConfig;
    private final PreferenceStore preferences;
    private final SettingsStore settings;
    private boolean initialized;
    private boolean featureEnabled;
    private boolean preferenceEnabled;
    private boolean isEligible;

    @javax.inject.Inject
    public TwoWheelerAvailability(PreferenceStore preferences, ServerParameters featureConfig, SettingsStore settings) {
        this.isEligible = false;
        this.initialized = false;
        this.featureEnabled = false;
        this.preferenceEnabled = false;
        this.preferences = preferences;
        this.featureConfig = featureConfig;
        this.settings = settings;
    }

    public final synchronized boolean isEligible() {
        if (!initialized) {
            initialize();
        }
        return isEligible;
    }

    public final synchronized boolean isFeatureEnabled() {
        if (!initialized) {
            initialize();
        }
        return featureEnabled;
    }

    public final synchronized boolean isTwoWheelerEnabled() {
        if (!initialized) {
            initialize();
        }
        return featureEnabled && preferenceEnabled;
    }

    private final void initialize() {
        // Set first, so even an early return below marks the work done and leaves the remaining
        // flags false.
        initialized = true;
        // Each failed gate returns and leaves the later flags false. Without enableTwoWheelerMode,
        // all three flags stay false. Without includeIndoor, only featureEnabled is true, so
        // isTwoWheelerEnabled and isEligible both report false.
        if (!this.featureConfig.getEnableFeatureParameters().enableTwoWheelerMode) {
            return;
        }
        featureEnabled = true;
        TravelRequest twoWheelerParams = this.featureConfig.getTwoWheelerParameters();
        if (!twoWheelerParams.includeIndoor) {
            return;
        }
        if (!twoWheelerParams.includeTraffic) {
            // With includeTraffic off, the stored sticky preference decides, defaulting to false
            // when nothing is stored.
            preferenceEnabled = this.preferences.getBoolean(SettingKey.stickyEnableTwoWheelerMode, false);
        } else {
            // Forced on by the server: also persist the sticky preference.
            preferenceEnabled = true;
            PreferenceStore preferenceStore = this.preferences;
            SettingKey key = SettingKey.stickyEnableTwoWheelerMode;
            // preferenceEnabled stays true even when the key is not syncable and nothing is
            // written.
            if (key.isSyncable()) {
                preferenceStore.sharedPreferences.edit().putBoolean(key.toString(), true).apply();
            }
        }
        if (!twoWheelerParams.includeTolls) {
            return;
        }
        // isEligible needs every server gate plus preferenceEnabled, so whenever it is true,
        // isTwoWheelerEnabled is true too.
        if (!preferenceEnabled) {
            return;
        }
        this.isEligible = true;
    }
}
