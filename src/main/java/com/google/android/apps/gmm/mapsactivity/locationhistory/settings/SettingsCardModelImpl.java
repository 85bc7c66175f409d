/*
 * Backs the settings card with a SettingsDialogOptions. Texts come from the options, except the
 * cancel label, which comes from a string resource. The mutable checked field tracks the switch:
 * changes reach it through SettingsSwitchListener and SettingsSwitchUpdater, and getSwitchEnabled
 * reports it. Both confirm and cancel end by running the onDismiss callback.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.app.Activity;
import android.widget.CompoundButton;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;

public final class SettingsCardModelImpl implements SettingsCardModel {
    public final Activity activity;
    /**
     * Starts as the inverse of whether an optional message exists, and SettingsSwitchUpdater
     * overwrites it with each reported switch state.
     */
    public boolean checked;
    public final com.google.android.libraries.curvular.DefaultBase defaultBase;
    private final EventLogger eventLogger;
    private final Runnable onDismiss;
    private final SettingsDialogOptions options;

    SettingsCardModelImpl(Activity activity, SettingsDialogOptions options, Runnable onDismiss, EventLogger eventLogger, com.google.android.libraries.curvular.DefaultBase defaultBase) {
        this.activity = activity;
        this.options = options;
        this.onDismiss = onDismiss;
        this.eventLogger = eventLogger;
        this.defaultBase = defaultBase;
        this.checked = !options.getOptionalMessage().isPresent();
    }

    @Override
    public final com.google.android.libraries.curvular.j.cg getTitleText() {
        return new com.google.android.libraries.curvular.j.ad(this.options.getTitle());
    }

    @Override
    public final com.google.android.libraries.curvular.j.cg getMessageText() {
        return new com.google.android.libraries.curvular.j.ad(this.options.getMessage());
    }

    @Override
    public final com.google.android.libraries.curvular.j.cg getActionLabelText() {
        return new com.google.android.libraries.curvular.j.ad(this.options.getActionLabel());
    }

    @Override
    public final com.google.android.libraries.curvular.j.cg getCancelLabelText() {
        return new com.google.android.libraries.curvular.j.ad(com.google.android.libraries.curvular.j.b_2.d(R.string.CANCEL_BUTTON).b(this.activity));
    }

    @Override
    public final com.google.android.libraries.curvular.j.cg getOptionalMessageText() {
        // Absent optional message yields empty text instead of a missing value.
        if (this.options.getOptionalMessage().isPresent()) {
            return new com.google.android.libraries.curvular.j.ad((String) this.options.getOptionalMessage().get());
        }
        return new com.google.android.libraries.curvular.j.ad("");
    }

    @Override
    public final dk getOnConfirm() {
        // The configured action runs with the activity, then the visual element is logged, then
        // onDismiss runs. An exception from the action skips both later steps.
        this.options.getAction().run(this.activity);
        this.eventLogger.logParams(this.options.getVisualElement());
        this.onDismiss.run();
        return dk.a;
    }

    @Override
    public final dk getOnCancel() {
        // Cancel only dismisses; nothing is run or logged.
        this.onDismiss.run();
        return dk.a;
    }

    @Override
    public final CompoundButton.OnCheckedChangeListener getSwitchListener() {
        // Each call creates a new listener bound to this model.
        return new SettingsSwitchListener(this);
    }

    @Override
    public final Boolean getSwitchChecked() {
        // Worked case: with an optional message this returns true while checked starts false, so
        // getSwitchEnabled returns false until the switch reports a change. Without one, this
        // returns false and getSwitchEnabled returns true.
        return this.options.getOptionalMessage().isPresent();
    }

    @Override
    public final Boolean getSwitchEnabled() {
        return Boolean.valueOf(this.checked);
    }
}
