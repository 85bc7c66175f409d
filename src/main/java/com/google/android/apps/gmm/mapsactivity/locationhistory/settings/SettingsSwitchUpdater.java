/*
 * Applies one switch state to a SettingsCardModelImpl on the UI thread. It stores the value in
 * checked, which getSwitchEnabled then returns, and passes the model to ed.a.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.libraries.curvular.ed;

final class SettingsSwitchUpdater implements Runnable {
    private final boolean checkedValue;
    private final SettingsSwitchListener listener;

    /**
     * The state is captured here, so each posted updater applies the value from its own change
     * event.
     */
    SettingsSwitchUpdater(SettingsSwitchListener listener, boolean checkedValue) {
        this.listener = listener;
        this.checkedValue = checkedValue;
    }

    @Override
    public final void run() {
        SettingsSwitchListener settingsSwitchListener = this.listener;
        boolean checked = this.checkedValue;
        SettingsCardModelImpl model = settingsSwitchListener.model;
        model.checked = checked;
        com.google.android.libraries.curvular.DefaultBase defaultBase = model.defaultBase;
        ed.a(model);
    }
}
