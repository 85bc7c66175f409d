package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.maps.R;

import javax.inject.Inject;

/**
 * Control surface for the button that removes all purchases from the timeline.
 */
public final class RemovePurchasesPreferenceController implements PreferenceController {

    /** The preference object that is managed by this controller. */
    private final Preference removePreference;

    /** The context in which the preference is presented. */
    public final Context context;

    /** The dialog launcher used when the preference is clicked. */
    public final SettingsDialogLauncher purchaseSettings;

    /** Logger for preference actions. */
    public final EventLogger eventLogger;

    /**
     * Constructs a new RemovePurchasesPreferenceController.
     *
     * @param context the environment this controller may access.
     * @param purchaseSettings dialog orchestrator for interacting with the purchase removal flow.
     * @param eventLogger logger for recording UE3 user action events.
     */
    @Inject
    public RemovePurchasesPreferenceController(
            Context context, SettingsDialogLauncher purchaseSettings, EventLogger eventLogger) {
        this.context = context;
        this.purchaseSettings = purchaseSettings;
        this.eventLogger = eventLogger;
        this.removePreference = new Preference(context);
        removePreference.b(
                removePreference.j.getString(R.string.MAPS_ACTIVITY_REMOVE_PURCHASES));
        removePreference.a(removePreference.j.getString(
                R.string.MAPS_ACTIVITY_REMOVE_ALL_PURCHASES_FROM_TIMELINE));
        // The listener is given this controller and reaches purchaseSettings and eventLogger
        // through it.
        removePreference.x = new RemovePurchasesClickListener(this);
    }

    /**
     * The button holds no value to keep in sync, so onStart, onStop and refresh register nothing
     * and reload nothing.
     */
    @Override
    public void onStart(EventBus eventBus) {}

    @Override
    public void onStop(EventBus eventBus) {}

    @Override
    public void refresh() {}

    @Override
    public void attachTo(PreferenceGroup group) {
        group.a(removePreference);
    }

    @Override
    public Preference getPreference() {
        return this.removePreference;
    }
}
