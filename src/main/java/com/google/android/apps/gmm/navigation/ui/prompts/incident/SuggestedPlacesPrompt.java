/*
 * Builds a free-nav prompt with a learn-more primary button, taking its text and icon from the
 * YOUR_PLACES resources. The constructor passes a 20-second timeout to RerouteTrafficPromptBase
 * and requires a FeedbackManager. It makes a SuggestedPlacesPromptListener the primary callback,
 * so dismissing the prompt sets the feedback subject. Unlike the two other prompts in this
 * package, it does not override isDone, so the base class decides that.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptSize;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class SuggestedPlacesPrompt extends RerouteTrafficPromptBase<NavigationEvent> {
    private static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(20);
    private final DismissListener listener;
    /**
     * This field is public so SuggestedPlacesPromptListener can reach it on dismissal, and it is
     * non-null once construction finishes.
     */
    public final FeedbackManager feedbackController;

    public SuggestedPlacesPrompt(EventBus appState, ServerParameters network, AlertManager alert, Clock clock, EventLogger logger, FeedbackManager feedbackController, cg executorService, Executor executor, PromptCallback4 callback, Context context, NavigationEvent navEvent) {
        super(navEvent, context, appState, network, alert, context.getResources(), clock, logger, executorService, executor, callback, false, TIMEOUT_MS);
        // The listener is created before the null check below. It reads feedbackController only
        // inside onDismiss, not when it is created.
        this.listener = new SuggestedPlacesPromptListener(this);
        // A null FeedbackManager fails construction with a NullPointerException that has no
        // message, after the base constructor has already run.
        if (feedbackController == null) {
            throw new NullPointerException();
        }
        this.feedbackController = feedbackController;
        PromptBuilder promptBuilder = new PromptBuilder(this, logger);
        promptBuilder.primaryText = AndroidResource.cachedString(R.string.LEARN_MORE);
        promptBuilder.callback = this.listener;
        // A TimedPrompt is used only if the builder carries a progress timer, and none is set
        // here.
        BasePrompt prompt = promptBuilder.progressTimer != null ? new TimedPrompt(promptBuilder) : new BasePrompt(promptBuilder);
        setPrompt(prompt);
        this.currentPrompt = prompt;
        BasePrompt basePrompt2;
        PromptBuilder promptBuilder2 = new PromptBuilder(this, logger);
        if (promptBuilder2.progressTimer != null) {
            basePrompt2 = new TimedPrompt(promptBuilder2);
        } else {
            basePrompt2 = new BasePrompt(promptBuilder2);
        }
        // The secondary prompt gets no text, callback or logging params in this constructor.
        setSecondaryPrompt(basePrompt2);
        this.title = this.curvularFactoryProvider.getString(R.string.FREE_NAV_ONBOARDING_YOUR_PLACES_TITLE);
        this.subtitle = this.curvularFactoryProvider.getString(R.string.FREE_NAV_ONBOARDING_YOUR_PLACES_SUBTITLE);
        this.icon = AndroidResource.cachedDrawable(R.drawable.ic_addhome);
        CurvularViews.unbind(this);
    }

    @Override
    public final int getSize() {
        return PromptSize.STANDARD;
    }
}
