/*
 * Shows the outcome of a personal-score setup and then settles the header state;
 * RatingPromptHandler runs it on the UI thread. On SUCCESS, rating visibility follows the
 * handler's showToast flag, and when the flag is set a long feedback toast is shown through the
 * injected toast manager. On ERROR_SAVING_REMOTE_USER_ACTION, an error message goes out through
 * ShowToastRunnable, and any other result shows nothing. After each result the busy flag is
 * cleared and the state is refreshed.
 */
package com.google.android.apps.gmm.localstream.header;

import android.app.Activity;

import com.google.android.apps.gmm.personalscore.api.SetupResult;
import com.google.android.apps.gmm.util.ShowToastRunnable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;

final class ShowRatingFeedbackRunnable implements Runnable {
    private final RatingPromptHandler owner;

    private final SetupResult result;

    private final Activity activity;

    @Override
    public final void run() {
        RatingPromptHandler handler = this.owner;
        SetupResult result = this.result;
        Activity activity = this.activity;
        switch (result) {
            case SUCCESS:
                handler.state.setRatingVisible(handler.showToast);
                if (handler.showToast) {
                    ToastManager toaster = handler.deps.toaster.get();
                    // The toast manager is given this activity's window manager before the toast
                    // is built and shown.
                    toaster.windowManager = activity.getWindowManager();
                    toaster.hasWindowManager = true;
                    ToastDuration duration = ToastDuration.LONG;
                    ToastBuilder builder = Toast.builder(handler.deps.toaster.get());
                    Object[] formatArgs = new Object[0];
                    builder.text = builder.resources.getString(R.string.LOCALSTREAM_RECOMMENDATION_RATING_FEEDBACK, formatArgs);
                    if (duration == null) {
                        throw new NullPointerException();
                    }

                    builder.duration = duration;
                    ToastQueue queue = builder.manager.queue;
                    Toast toast = new Toast(builder);
                    toast.manager.show(toast);
                }
                break;
            case ERROR_SAVING_REMOTE_USER_ACTION:
                String message = activity.getString(R.string.VISITS_ERROR_SAVING_USER_ACTION);
                // runOnUiThread called from the UI thread runs its action at once, so this message
                // is issued before the refresh below.
                activity.runOnUiThread(new ShowToastRunnable(activity, message, 1));
                break;
            default:
                break;
        }

        handler.state.setBusy(false);
        handler.state.refresh();
    }

    ShowRatingFeedbackRunnable(RatingPromptHandler owner, SetupResult result, Activity activity) {
        this.owner = owner;
        this.result = result;
        this.activity = activity;
    }
}
