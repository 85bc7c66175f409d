/*
 * BasePrompt variant that also carries a progress timer, exposed as the overlay. It has two exits.
 * getColor is the timer-expiry path: it logs an action-by-timer event and dismisses with timedOut
 * true. getAction refreshes the timer and takes the normal tap path with timedOut false. Because
 * handleDismiss runs only once, on the direct path whichever call comes first fixes the value the
 * DismissListener sees.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.viewmodels.Dimensions;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.DetailedPromptStepModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.directions.bw;

public final class TimedPrompt extends BasePrompt implements DetailedPromptStepModel {
    public final Dimensions progressTimer;

    public TimedPrompt(PromptBuilder prompt) {
        super(prompt);
        Dimensions timer = prompt.progressTimer;
        // Unlike in the base class, a timer is mandatory here.
        if (timer == null) {
            throw new NullPointerException("progressTimer");
        }
        this.progressTimer = timer;
    }

    @Override
    public final Dimensions getOverlay() {
        return progressTimer;
    }

    @Override
    public final DefaultInstanceHolder getColor() {
        // Nothing is logged when the builder set no primaryUe3, but the dismissal still happens.
        if (this.primaryUe3 != null) {
            reporter.logAction(new UserActionEvent(bw.ACTION_BY_TIMER), this.primaryUe3);
        }
        timedOut = true;
        return handleDismiss();
    }

    @Override
    public final DefaultInstanceHolder getAction() {
        // The timer is refreshed even when the prompt was already dismissed, since this runs
        // before the once-only guard.
        progressTimer.refresh();
        return super.getAction();
    }
}
