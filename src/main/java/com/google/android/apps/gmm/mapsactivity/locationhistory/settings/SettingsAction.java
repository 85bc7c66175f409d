/*
 * Runs with the current activity, and is serializable so that dialog options holding it can be put
 * in a Bundle.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.app.Activity;

import java.io.Serializable;

public interface SettingsAction extends Serializable {
    void run(Activity activity);
}
