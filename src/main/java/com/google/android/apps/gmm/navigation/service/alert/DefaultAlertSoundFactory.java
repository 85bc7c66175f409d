/*
 * Builds tone-only alerts from a message's resource id. Each one plays as a media alert on the
 * stream kind read from preferences.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import android.app.Application;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertEvent;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import f.meta.Nullable;

public final class DefaultAlertSoundFactory implements AlertFactory {
    private final Application application;
    private final PreferenceStore preferences;
    private final ExecutorProvider taskRunner;

    public DefaultAlertSoundFactory(
            Application app, 
            ExecutorProvider taskRunner, 
            PreferenceStore preferences) {
        application = app;
        this.taskRunner = taskRunner;
        this.preferences = preferences;
    }

    @Override
    @Nullable public Alert createAlert(AlertMessage alert) {
        // Read on every call, so a changed preference applies to the next alert.
        AlertEvent type = AlertEvent.fromPreferences(preferences);
        final int toneId = alert.resourceId;
        // A resource id of -1 means the message has no tone, and null is returned.
        if (toneId != -1) {
            return MediaAlert.createFromResource(application, toneId, type, taskRunner);
        }
        return null;
    }

    @Override
    public void reset() {
    }

    @Override
    public void release() {
    }
}
