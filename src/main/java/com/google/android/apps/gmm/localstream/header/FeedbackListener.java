/*
 * Takes a DebugInfo result and uses it to configure a feedback report through the manager's
 * FeedbackManager, forwarding the save flag and FeedbackSource captured at construction.
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.android.apps.gmm.feedback.report.DebugInfo;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

public final class FeedbackListener implements ResultCallback {
    private final FeedbackSource feedbackOptions;
    private final PlaceSaveManager manager;
    private final boolean saveRequested;

    public FeedbackListener(PlaceSaveManager placeSaveManager, boolean z, FeedbackSource feedbackSource) {
        this.manager = placeSaveManager;
        this.saveRequested = z;
        this.feedbackOptions = feedbackSource;
    }

    @Override // com.google.android.apps.gmm.shared.util.threading.ResultCallback
    public final void onResult(Object obj) {
        // The result must be a DebugInfo or the cast throws ClassCastException; the second
        // argument is always true here.
        this.manager.feedbackManager.get().configureReport(this.saveRequested, true, this.feedbackOptions, (DebugInfo) obj);
    }
}
