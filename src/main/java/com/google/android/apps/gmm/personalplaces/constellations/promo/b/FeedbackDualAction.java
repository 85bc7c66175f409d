/*
 * View model for the save-to-list bubble: the primary action runs the given Runnable, and the
 * secondary sets the feedback subject. Each returns DefaultInstanceHolder.INSTANCE.
 */
package com.google.android.apps.gmm.personalplaces.constellations.promo.b;

import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.personalplaces.constellations.promo.a.DualActionModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public final class FeedbackDualAction implements DualActionModel {
    private final Runnable action;
    private final FeedbackManager feedbackLogger;

    public FeedbackDualAction(FeedbackManager feedbackManager, Runnable action) {
        this.feedbackLogger = feedbackManager;
        this.action = action;
    }

    @Override
    public final DefaultInstanceHolder getPrimaryAction() {
        this.action.run();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getSecondaryAction() {
        // Only the subject is set here; nothing sends feedback, and a null manager throws here
        // rather than at construction.
        this.feedbackLogger.setSubject("save_places_to_lists_android");
        return DefaultInstanceHolder.INSTANCE;
    }
}
