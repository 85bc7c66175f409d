/*
 * Shows the save-failure toast in the given activity when a personal score setup result equals
 * FAILURE; any other result is ignored.
 */
package com.google.android.apps.gmm.personalscore.exemplars.feedback;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.apps.gmm.personalscore.api.SetupResult;
import com.google.android.apps.gmm.personalscore.api.SetupResultListener;
import com.google.android.apps.maps.R;

final class VoteSaveFailureListener implements SetupResultListener {
    @Override
    public final void onSetupResult(Activity activity, SetupResult setupResult) {
        // equals is called on setupResult itself, so a null result throws NullPointerException
        // here.
        if (setupResult.equals(SetupResult.FAILURE)) {
            Toast.makeText(activity, R.string.PERSONAL_SCORE_FEEDBACK_SAVE_FAILURE, 1).show();
        }
    }
}
