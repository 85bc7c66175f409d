/*
 * Fluent builder for SettingsDialogOptions: each setter returns the builder so calls can chain,
 * and build produces the options. setOptionalMessage takes a plain String, while the built options
 * expose it as an Optional.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

public abstract class SettingsDialogOptionsBuilder {
    public abstract SettingsDialogOptions build();

    public abstract SettingsDialogOptionsBuilder setAction(SettingsAction settingsAction);

    public abstract SettingsDialogOptionsBuilder setActionLabel(String str);

    public abstract SettingsDialogOptionsBuilder setLoggingEvent(com.google.common.logging.aq eventCode);

    public abstract SettingsDialogOptionsBuilder setMessage(String str);

    public abstract SettingsDialogOptionsBuilder setOptionalMessage(String str);

    public abstract SettingsDialogOptionsBuilder setTitle(String str);

    public abstract SettingsDialogOptionsBuilder setVisualElement(Ue3LoggingParams ue3LoggingParams);
}
