/*
 * Holds, as public fields, ten injected providers whose types match the dependencies taken by
 * SuggestedPlacesPrompt's constructor. The constructor rejects any null provider. It creates no
 * prompt itself; callers read the fields, call get, and can check each result with the public
 * static checkArgumentNotNull.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.clock.Clock;
import com.google.common.util.a.cg;

import f.provide.Inject;
import f.provide.Provider;

import java.util.concurrent.Executor;

public final class SuggestedPlacesPromptDeps {
    public final Provider<EventLogger> loggerProvider;
    public final Provider<cg> executorServiceProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<PromptCallback4> listenerProvider;
    public final Provider<Context> contextProvider;
    /**
     * This provider supplies the FeedbackManager, which the prompt's own constructor also rejects
     * when null.
     */
    public final Provider<FeedbackManager> feedbackProvider;
    public final Provider<EventBus> appStateProvider;
    public final Provider<ServerParameters> networkProvider;
    public final Provider<AlertManager> alertProvider;
    public final Provider<Clock> clockProvider;

    @Inject
    public SuggestedPlacesPromptDeps(Provider<EventBus> appStateProvider, Provider<ServerParameters> networkProvider, Provider<AlertManager> alertProvider, Provider<Clock> clockProvider, Provider<EventLogger> loggerProvider, Provider<FeedbackManager> feedbackProvider, Provider<cg> executorServiceProvider, Provider<Executor> executorProvider, Provider<PromptCallback4> listenerProvider, Provider<Context> contextProvider) {
        // Indices 1 to 10 follow this constructor's parameter order, so index 6 means the feedback
        // provider. This order differs from OnboardingPromptDeps', so an index must be read
        // against this signature.
        this.appStateProvider = checkArgumentNotNull(appStateProvider, 1);
        this.networkProvider = checkArgumentNotNull(networkProvider, 2);
        this.alertProvider = checkArgumentNotNull(alertProvider, 3);
        this.clockProvider = checkArgumentNotNull(clockProvider, 4);
        this.loggerProvider = checkArgumentNotNull(loggerProvider, 5);
        this.feedbackProvider = checkArgumentNotNull(feedbackProvider, 6);
        this.executorServiceProvider = checkArgumentNotNull(executorServiceProvider, 7);
        this.executorProvider = checkArgumentNotNull(executorProvider, 8);
        this.listenerProvider = checkArgumentNotNull(listenerProvider, 9);
        this.contextProvider = checkArgumentNotNull(contextProvider, 10);
    }

    /**
     * Returns the value unchanged when it is non-null, so checks can sit inside argument lists.
     * For example, a null context checked with index 10 throws a message ending in "Argument
     * index: 10".
     */
    public static <T> T checkArgumentNotNull(T value, int index) {
        if (value == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
        } else {
            return value;
        }
    }
}
