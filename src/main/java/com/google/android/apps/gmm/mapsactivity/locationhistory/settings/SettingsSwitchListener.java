/*
 * Forwards each switch change to its model by posting a SettingsSwitchUpdater to the activity's UI
 * thread.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.widget.CompoundButton;

final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsCardModelImpl model;

    SettingsSwitchListener(SettingsCardModelImpl model) {
        this.model = model;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // runOnUiThread runs the updater at once when called on the UI thread and queues it
        // otherwise.
        this.model.activity.runOnUiThread(new SettingsSwitchUpdater(this, isChecked));
    }
}
