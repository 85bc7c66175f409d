/*
 * Receives a personal-score setup result and passes it to a ShowRatingFeedbackRunnable on the
 * activity's UI thread. The runnable gets this handler's state, dependencies and showToast flag.
 * On success, showToast decides both the rating visibility and whether a feedback toast appears.
 */
package com.google.android.apps.gmm.localstream.header;

import android.app.Activity;

import com.google.android.apps.gmm.personalscore.api.SetupResult;
import com.google.android.apps.gmm.personalscore.api.SetupResultListener;

public final class RatingPromptHandler implements SetupResultListener {
    public final boolean showToast;

    public final StateController state;

    public final LocalStreamDeps deps;

    public RatingPromptHandler(LocalStreamDeps deps, StateController state, boolean showToast) {
        this.deps = deps;
        this.state = state;
        this.showToast = showToast;
    }

    @Override
    public final void onSetupResult(Activity activity, SetupResult result) {
        activity.runOnUiThread(new ShowRatingFeedbackRunnable(this, result, activity));
    }
}
