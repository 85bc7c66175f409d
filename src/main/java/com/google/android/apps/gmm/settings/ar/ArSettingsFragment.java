/*
 * Builds an AR options preference screen whose rows start from one snapshot of NavigationSettings
 * and report changes through SettingUpdater callbacks. Switch rows use either a singleton setter
 * that writes a NavigationSettings field directly, or a lambda that builds a one-field GeoLocation
 * from its default instance and merges it into the builder's location. A text row parses a float
 * into speedThreshold, a button removes the stored AR settings, and two log rows appear only when
 * AR debug logs are available. All injected fields must be set before onCreatePreferences runs,
 * because it reads navigationSettings, context and arDebugLogs.
 */
package com.google.android.apps.gmm.settings.ar;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceCategory;
import android.support.v7.preference.PreferenceScreen;
import android.support.v7.preference.SwitchPreferenceCompat;

import com.google.ag.br;
import com.google.android.apps.gmm.ar.api.LocalizationLogs;
import com.google.android.apps.gmm.ar.api.NavigationEvent;
import com.google.android.apps.gmm.ar.proto.GeoLocation;
import com.google.android.apps.gmm.ar.proto.GeoLocationBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.navigation.settings.data.NavigationSettings;
import com.google.android.apps.gmm.navigation.settings.data.NavigationSettingsProvider;
import com.google.android.apps.gmm.settings.common.SettingsFragment;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.common.base.Optional;

import javax.inject.Inject;

/**
 * Fragment to show advanced AR options.
 */
public class ArSettingsFragment extends SettingsFragment {
    /**
     * Read by ClearSettingsClickListener, which removes the AR settings key from its preferences.
     */
    @Inject
    public PreferenceStore sharedPreferences;
    /**
     * Queried once per onCreatePreferences call for the starting value of every row.
     */
    @Inject
    public NavigationSettingsProvider navigationSettings;
    /**
     * The screen and every preference on it are constructed with this context.
     */
    @Inject
    public Context context;
    /**
     * Decides whether the dump and clear log rows exist; when it is absent, neither row is added.
     */
    @Inject
    public Optional<NavigationEvent> arDebugLogs;

    /**
     * Empties the given logs and reports true; a null argument throws NullPointerException.
     */
    static final boolean clearLogs(LocalizationLogs logs) {
        logs.clear();
        return true;
    }

    /**
     * Builds a detached switch from a title and starting value and attaches a SwitchChangeListener
     * holding this fragment and the updater; callers add the result to a category themselves.
     */
    private final SwitchPreferenceCompat createSwitchPreference(
            String title, boolean value, SettingUpdater<Boolean> settingUpdater) {
        SwitchPreferenceCompat preference = new SwitchPreferenceCompat(this.context);
        preference.b((CharSequence)title);
        preference.c(value);
        preference.a(
                new SwitchChangeListener(this, settingUpdater));
        return preference;
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState) {
        // Both fields of b are set before the screen is created and handed b, so the screen is
        // built on that state.
        this.b.i = PreferenceStore.PREFERENCES_NAME;
        this.b.g = null;
        PreferenceScreen prefScreen =
                new PreferenceScreen(this.context, null);
        prefScreen.a(this.b);
        a(prefScreen);
        // Single snapshot: every switch's starting value and the turn-barrier text come from this
        // one object.
        NavigationSettings settings = this.navigationSettings.getSettings();
        // Start of Clear setting button.
        Preference clearSettings = new Preference(this.context);
        clearSettings.b((CharSequence)"Clear ALL settings");
        // The clear button's listener gets the fragment so it can reach the preference store and
        // the host.
        clearSettings.x =
                new ClearSettingsClickListener(this);
        prefScreen.a(clearSettings);
        // End of Clear setting button.
        PreferenceCategory optionalFeaturesCategory = new PreferenceCategory(this.context);
        optionalFeaturesCategory.c = true;
        optionalFeaturesCategory.b((CharSequence)"Optional features");
        prefScreen.a(optionalFeaturesCategory);
        // Each singleton-setter row starts from the same field its setter writes; here the switch
        // starts from settings.voiceEnabled and TiltGestureSetter writes voiceEnabled, setting bit
        // 1024 of presenceBits.
        optionalFeaturesCategory.a(
                createSwitchPreference(
                        "Enable tilt gesture", settings.voiceEnabled, TiltGestureSetter.INSTANCE));
        optionalFeaturesCategory.a(
                createSwitchPreference(
                        "Show floating chevron", settings.nightMode, FloatingChevronSetter.INSTANCE));
        // When no location is set, GeoLocation.DEFAULT_INSTANCE supplies the starting value; every
        // location-backed row repeats this fallback.
        optionalFeaturesCategory.a(
                createSwitchPreference("Show AR Core feature points.",
                        (settings.location == null ? GeoLocation.DEFAULT_INSTANCE : settings.location).showFeaturePoints,
                        (builder, value) -> {
                            // Starts a fresh builder from the default instance rather than from
                            // the current location, so the built message carries only this one
                            // field.
                            GeoLocationBuilder itrBuilder =
                                    (GeoLocationBuilder)GeoLocation.DEFAULT_INSTANCE.a(
                                            br.e, (Object)null);
                            boolean newValue = value.booleanValue();
                            itrBuilder.G();
                            GeoLocation loc = (GeoLocation)itrBuilder.b_3;
                            // Bit 16 is set together with showFeaturePoints before L() produces
                            // the message given to mergeLocation; the other location rows follow
                            // this pattern with bits 8, 1, 4, 32 and 2.
                            loc.presenceBits |= 16;
                            loc.showFeaturePoints = newValue;
                            builder.mergeLocation((GeoLocation)itrBuilder.L());
                        }));
        optionalFeaturesCategory.a(
                createSwitchPreference(
                        "Show AR route path", settings.compassEnabled, ArRoutePathSetter.INSTANCE));
        optionalFeaturesCategory.a(
                createSwitchPreference(
                        "Show right-way indicator", settings.rerouteEnabled, RightWayIndicatorSetter.INSTANCE));
        optionalFeaturesCategory.a(
                createSwitchPreference(
                        "Show header", settings.satelliteView, HeaderSetter.INSTANCE));
        PreferenceCategory debugCategory = new PreferenceCategory(this.context);
        debugCategory.c = true;
        debugCategory.b((CharSequence)"Debug Settings");
        prefScreen.a(debugCategory);
        debugCategory.a(
                createSwitchPreference(
                        "Draw VPS orientation fixes on map",
                        settings.soundEnabled,
                        VpsOrientationSetter.INSTANCE));
        debugCategory.a(
                createSwitchPreference("Show in-scene localization attempts.",
                        (settings.location == null ? GeoLocation.DEFAULT_INSTANCE : settings.location).showLocalizationAttempts,
                        (builder, value) -> {
                            GeoLocationBuilder itrBuilder =
                                    (GeoLocationBuilder)GeoLocation.DEFAULT_INSTANCE.a(
                                            br.e, (Object)null);
                            boolean newValue = value.booleanValue();
                            itrBuilder.G();
                            GeoLocation loc = (GeoLocation)itrBuilder.b_3;
                            loc.presenceBits |= 8;
                            loc.showLocalizationAttempts = newValue;
                            builder.mergeLocation((GeoLocation)itrBuilder.L());
                        }));
        debugCategory.a(
                createSwitchPreference(
                        "Enable Stationary Loc. Calibration (SLC)", settings.showLanes, StationaryLocSetter.INSTANCE));
        // Starts from settings.showSpeed, the field DirectionalGuidanceSetter writes with bit 256;
        // the hula-map row below also starts from showSpeed.
        debugCategory.a(
                createSwitchPreference(
                        "Enable Directional Guidance",
                        settings.showSpeed,
                        DirectionalGuidanceSetter.INSTANCE));
        debugCategory.a(
                createSwitchPreference(
                        "Show hula map during SLC", settings.showSpeed, HulaMapSetter.INSTANCE));
        debugCategory.a(
                createSwitchPreference(
                        "Disable available area check", settings.avoidFerries, AvailableAreaSetter.INSTANCE));
        debugCategory.a(
                createSwitchPreference("Force enable ARWN",
                        (settings.location == null ? GeoLocation.DEFAULT_INSTANCE : settings.location).forceEnableArwn,
                        (builder, value) -> {
                            GeoLocationBuilder itrBuilder =
                                    (GeoLocationBuilder)GeoLocation.DEFAULT_INSTANCE.a(
                                            br.e, (Object)null);
                            boolean newValue = value.booleanValue();
                            itrBuilder.G();
                            GeoLocation loc = (GeoLocation)itrBuilder.b_3;
                            loc.presenceBits |= 1;
                            loc.forceEnableArwn = newValue;
                            builder.mergeLocation((GeoLocation)itrBuilder.L());
                        }));
        debugCategory.a(
                createSwitchPreference("Always enable AR tracking",
                        (settings.location == null ? GeoLocation.DEFAULT_INSTANCE : settings.location).alwaysEnableTracking,
                        (builder, value) -> {
                            GeoLocationBuilder itrBuilder =
                                    (GeoLocationBuilder)GeoLocation.DEFAULT_INSTANCE.a(
                                            br.e, (Object)null);
                            boolean newValue = value.booleanValue();
                            itrBuilder.G();
                            GeoLocation loc = (GeoLocation)itrBuilder.b_3;
                            loc.presenceBits |= 4;
                            loc.alwaysEnableTracking = newValue;
                            builder.mergeLocation((GeoLocation)itrBuilder.L());
                        }));
        debugCategory.a(
                createSwitchPreference(
                        "Enable awareness progress bar", settings.tracking, AwarenessProgressSetter.INSTANCE));
        debugCategory.a(
                createSwitchPreference(
                        "Combine nearby turn barriers", settings.avoidTolls, TurnBarrierSetter.INSTANCE));
        // The starting text is the float's Java string form, so 2.5f shows as "2.5".
        String turnBarrierWidth = Float.toString(settings.speedThreshold);
        // Unlike the switch setters, this one gets the raw entered string. Text that
        // Float.parseFloat rejects returns early and leaves the builder untouched. Any parseable
        // value is stored with bit 64, so "3" becomes 3.0.
        SettingUpdater<String> settingFunc =
                (builder, value) -> {
                    float newValue;
                    try {
                        newValue = Float.parseFloat(value);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    builder.G();
                    NavigationSettings loc = (NavigationSettings)builder.b_3;
                    loc.presenceBits |= 64;
                    loc.speedThreshold = newValue;
                };
        NumberEditPreference turnBarrierPref = new NumberEditPreference(this.context);
        turnBarrierPref.b((CharSequence)"Turn barrier width in meters (value > 0)");
        turnBarrierPref.c("Turn barrier width in meters (value > 0)");
        // d_() is read before and after the value is set, and a(boolean) is called only when the
        // two readings differ.
        boolean shouldCheckAvailability = turnBarrierPref.d_();
        turnBarrierPref.g = turnBarrierWidth;
        turnBarrierPref.d((String)turnBarrierWidth);
        boolean isAvailable = turnBarrierPref.d_();
        if (isAvailable != shouldCheckAvailability) {
            turnBarrierPref.a(isAvailable);
        }

        turnBarrierPref.B = true;
        // BarrierChangeListener gets this fragment and settingFunc, a String updater rather than a
        // Boolean one.
        turnBarrierPref.a(
                new BarrierChangeListener(this, settingFunc));
        debugCategory.a((Preference)turnBarrierPref);
        PreferenceCategory localizationSettingsCategory = new PreferenceCategory(this.context);
        localizationSettingsCategory.c = true;
        localizationSettingsCategory.b((CharSequence)"Localization Settings");
        prefScreen.a(localizationSettingsCategory);
        localizationSettingsCategory.a(
                createSwitchPreference("Enable fallback tracking",
                        (settings.location == null ? GeoLocation.DEFAULT_INSTANCE : settings.location).fallbackTrackingEnabled,
                        (builder, value) -> {
                            GeoLocationBuilder itrBuilder =
                                    (GeoLocationBuilder)GeoLocation.DEFAULT_INSTANCE.a(
                                            br.e, (Object)null);
                            boolean newValue = value.booleanValue();
                            itrBuilder.G();
                            GeoLocation loc = (GeoLocation)itrBuilder.b_3;
                            loc.presenceBits |= 32;
                            loc.fallbackTrackingEnabled = newValue;
                            builder.mergeLocation((GeoLocation)itrBuilder.L());
                        }));
        PreferenceCategory localizationLogsCategory = new PreferenceCategory(this.context);
        localizationLogsCategory.c = true;
        localizationLogsCategory.b((CharSequence)"Localization Logs");
        prefScreen.a(localizationLogsCategory);
        localizationLogsCategory.a(
                createSwitchPreference("Save localization logs",
                        (settings.location == null ? GeoLocation.DEFAULT_INSTANCE : settings.location).saveLocalizationLogs,
                        (builder, value) -> {
                            GeoLocationBuilder itrBuilder =
                                    (GeoLocationBuilder)GeoLocation.DEFAULT_INSTANCE.a(
                                            br.e, (Object)null);
                            boolean newValue = value.booleanValue();
                            itrBuilder.G();
                            GeoLocation loc = (GeoLocation)itrBuilder.b_3;
                            loc.presenceBits |= 2;
                            loc.saveLocalizationLogs = newValue;
                            builder.mergeLocation((GeoLocation)itrBuilder.L());
                        }));
        // Both log rows need a present Optional and a true a() on getLocalizationLogs(); b() is
        // then read once, and both listeners share that one logs object.
        Optional<NavigationEvent> arLogsOpt = this.arDebugLogs;
        if (arLogsOpt.isPresent() && ((NavigationEvent)arLogsOpt.get()).getLocalizationLogs().a()) {
            LocalizationLogs logs = (LocalizationLogs)((NavigationEvent)arLogsOpt.get()).getLocalizationLogs().b();
            Preference dumpLogs = new Preference(this.context);
            dumpLogs.b((CharSequence)"Dump localization logs");
            dumpLogs.x = new DumpLogsClickListener(this, logs);
            localizationLogsCategory.a(dumpLogs);
            Preference clearLogs = new Preference(this.context);
            clearLogs.b((CharSequence)"Clear localization logs");
            // Unlike the dump listener, the clear listener gets only the logs, not the fragment.
            clearLogs.x = new ClearLogsClickListener(logs);

            localizationLogsCategory.a(clearLogs);
        }
    }

    @Override
    protected final ToolbarConfig createToolbarConfig() {
        // parent is null when the fragment has no host, and that null is passed on to
        // createLegacy.
        android.support.v4.app.y fragmentHost = this.z_3;
        s parent = fragmentHost != null ? (s)fragmentHost.a : null;
        return ToolbarConfig.createLegacy(parent, "AR Options");
    }
}
