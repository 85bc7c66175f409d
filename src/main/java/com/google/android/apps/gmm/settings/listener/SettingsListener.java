/*
 * Callback contract with refresh, reset and setSettings; setSettings takes an Optional, so callers
 * can pass an absent component.
 */
package com.google.android.apps.gmm.settings.listener;

import com.google.android.apps.gmm.settings.events.ApplicationComponent;
import com.google.common.base.Optional;

public interface SettingsListener {
    public void refresh();
    public void reset();
    public void setSettings(Optional<ApplicationComponent> settings);
}
