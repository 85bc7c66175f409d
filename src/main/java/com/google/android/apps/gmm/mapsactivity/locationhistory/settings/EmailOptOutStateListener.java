/*
 * Handler that EmailOptOutPreferenceController.onStart registers for PreferencesChangedEvent on
 * the UI thread. It ignores the event's contents and rereads the stored flag.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

// Updates the email opt-out switch from the stored preference when preferences change.
public final class EmailOptOutStateListener<T> extends TypedEvent<T> {
    private final int variant;

    EmailOptOutStateListener(
            Class<?> eventClass, T target, ThreadType threadType) {
        super(eventClass, target, threadType);
        variant = 0;
    }

    @Override
    public void handleEvent(Object event) {
        // The target is the controller passed at registration, so this cast holds only for that
        // use.
        EmailOptOutPreferenceController context = (EmailOptOutPreferenceController) this.target;
        // An unset flag reads as false, which leaves the switch checked. The value is inverted the
        // same way as in EmailOptOutChangeListener.
        boolean optedOutOfEmail =
                context.userPreferences.getBoolean(
                        SettingKey.timelineEmailOptOut, false);
        context.optOutPreference.c(!optedOutOfEmail);
    }
}
