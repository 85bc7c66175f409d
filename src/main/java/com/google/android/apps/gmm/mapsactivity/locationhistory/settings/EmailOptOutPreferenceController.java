package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;
import android.support.v7.preference.SwitchPreferenceCompat;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.settings.listener.SettingsListener;
import com.google.android.apps.gmm.settings.events.PreferencesChangedEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import javax.inject.Inject;

/**
 * Control surface for toggling the email opt-out preference. The switch is checked while the user
 * has not opted out of email.
 */
public final class EmailOptOutPreferenceController implements PreferenceController {

    /**
     * Preferences in which the email opt-out value is stored.
     */
    public final PreferenceStore userPreferences;

    /**
     * Logger for preference actions.
     */
    public final EventLogger eventLogger;

    /**
     * The preference object that is managed by this controller.
     */
    public final SwitchPreferenceCompat optOutPreference;

    /**
     * Settings change observer to be notified when preference has changed.
     */
    public final SettingsListener settingsController;

    /**
     * Constructs a new EmailOptOutPreferenceController.
     *
     * @param context the environment this controller may access.
     * @param userPreferences the user preferences in which to set the email opt-out state.
     * @param eventLogger logger for recording UE3 user action events.
     */
    @Inject
    public EmailOptOutPreferenceController(
            Context context,
            PreferenceStore userPreferences,
            EventLogger eventLogger,
            SettingsListener settingsController) {
        this.userPreferences = userPreferences;
        this.eventLogger = eventLogger;
        this.settingsController = settingsController;
        this.optOutPreference = new SwitchPreferenceCompat(context);
        optOutPreference.b(optOutPreference.j.getString(
                R.string.MAPS_ACTIVITY_TIMELINE_EMAIL_OPT_OUT_TITLE));
        optOutPreference.a(optOutPreference.j.getString(
                R.string.MAPS_ACTIVITY_TIMELINE_EMAIL_OPT_OUT_DESCRIPTION));
        optOutPreference.a(new EmailOptOutChangeListener(this));
        // The stored flag means opted out, and the switch gets its inverse. A missing key reads
        // false, so a user with nothing stored gets true.
        boolean optedOutOfEmail = userPreferences.getBoolean(SettingKey.timelineEmailOptOut, false);
        optOutPreference.c(!optedOutOfEmail);
    }

    @Override
    public void onStart(EventBus eventBus) {
        fn builder = new gf<>();
        // Any PreferencesChangedEvent makes EmailOptOutStateListener reread the key on the UI
        // thread, so changes to the stored value made elsewhere reach the switch.
        builder.a(PreferencesChangedEvent.class, new EmailOptOutStateListener(PreferencesChangedEvent.class,
                this,
                ThreadType.UI_THREAD));
        // Registered under this controller, the same object onStop passes to the bus.
        eventBus.registerHandlers(this, (ge)builder.a());
    }

    @Override
    public void onStop(EventBus eventBus) {
        eventBus.postQuietly(this);
    }

    @Override
    public void refresh() {
        // Delegates wholly to settingsController. The key is reread only on
        // PreferencesChangedEvent, not here.
        settingsController.refresh();
    }

    @Override
    public void attachTo(PreferenceGroup group) {
        group.a(optOutPreference);
    }

    @Override
    public Preference getPreference() {
        return this.optOutPreference;
    }
}
