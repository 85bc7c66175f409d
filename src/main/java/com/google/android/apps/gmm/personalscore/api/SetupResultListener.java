/*
 * Receives the activity and the SetupResult of a setup request.
 */
package com.google.android.apps.gmm.personalscore.api;

import android.app.Activity;

public interface SetupResultListener {
    void onSetupResult(Activity activity, SetupResult setupResult);
}
