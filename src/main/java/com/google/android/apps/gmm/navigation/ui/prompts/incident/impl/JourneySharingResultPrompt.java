/*
 * Shows the outcome of starting journey sharing, taken from a SendKitEvent. Status 0 gives a
 * success title with a blue share icon; any other status gives a failure title with a red warning
 * icon. Status 2 also adds a try-again-later subtitle. The constructor replaces the base progress
 * timer with one whose action is JourneyResultAction, which dismisses the prompt and posts its
 * route info. The base timeout is three seconds, and isAutoDismissing always returns false.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import android.animation.ValueAnimator;
import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.defaults.AnimatedScrollValue;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.state.SendKitEvent;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.NavigationPromptBase;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptCallback;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ed;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class JourneySharingResultPrompt extends NavigationPromptBase<SendKitEvent> {
    /**
     * 3 seconds, that is 3000 ms.
     */
    private static final long timeoutMillis = TimeUnit.SECONDS.toMillis(3);

    public JourneySharingResultPrompt(SendKitEvent event, Context context, EventBus eventBus, ServerParameters serverParameters, AlertManager alertManager, com.google.android.libraries.d.a_2 clock, EventLogger eventLogger, cg executorService, Executor executor, PromptCallback callback, boolean enabled)
    {
        super(event, context, eventBus, serverParameters, alertManager, context.getResources(), clock, eventLogger, executorService, executor, callback, enabled, JourneySharingResultPrompt.timeoutMillis);
        JourneyResultAction timeoutAction = new JourneyResultAction(this);
        // The timer may only be replaced while it is idle.
        ValueAnimator animator = this.progressTimer.animator;
        // Idle means the animator has not started and finished is false; a null animator counts as
        // not started.
        if((animator != null && animator.isStarted()) || this.progressTimer.finished) {
            throw new IllegalStateException();
        }

        // The new timer runs JourneyResultAction with the given executors.
        this.progressTimer = new AnimatedScrollValue(timeoutAction, executorService, executor);
        this.title = context.getString(event.status == 0 ? R.string.JOURNEY_SHARING_CREATED : R.string.JOURNEY_WAS_NOT_CREATED);
        this.icon = event.status == 0
                ? com.google.android.libraries.curvular.j.b_2.b(R.drawable.ic_person_share_icon,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500))
                : com.google.android.libraries.curvular.j.b_2.b(R.drawable.quantum_ic_warning_googred_18,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_red_500));
        ed.a(this);
        // Only status 2 gets a subtitle. Status 1, for example, shows the failure title and icon
        // with no subtitle.
        if(event.status == 2) {
            this.subtitle = context.getString(R.string.JOURNEY_SHARING_TRY_AGAIN_LATER);
        }
    }

    @Override
    public final Boolean isAutoDismissing()
    {
        return Boolean.valueOf(false);
    }
}
