/*
 * Holds, as public fields, nine injected providers whose types match the dependencies taken by
 * FreeNavOnboardingPrompt's constructor. The constructor rejects any null provider. It builds
 * nothing itself; callers read the fields and call get. The check covers only the providers, not
 * what they return, so callers that need non-null values can use the public checkArgumentNotNull
 * helper on each result.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.clock.Clock;
import com.google.common.util.a.cg;

import f.provide.Inject;
import f.provide.Provider;

import java.util.concurrent.Executor;

public final class OnboardingPromptDeps {
    public final Provider<EventLogger> loggerProvider;
    public final Provider<cg> executorServiceProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<PromptCallback4> listenerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<EventBus> appStateProvider;
    public final Provider<ServerParameters> networkProvider;
    public final Provider<AlertManager> alertProvider;
    public final Provider<Clock> clockProvider;

    @Inject
    public OnboardingPromptDeps(Provider<EventBus> appStateProvider, Provider<AlertManager> alertProvider, Provider<Clock> clockProvider, Provider<EventLogger> loggerProvider, Provider<cg> executorServiceProvider, Provider<Executor> executorProvider, Provider<PromptCallback4> listenerProvider, Provider<Context> contextProvider, Provider<ServerParameters> networkProvider) {
        // The indices follow this constructor's parameter order, from 1 to 9, which differs from
        // FreeNavPromptFactory's order. An index must therefore be read against this signature:
        // here 9 means the ServerParameters provider.
        this.appStateProvider = checkArgumentNotNull(appStateProvider, 1);
        this.alertProvider = checkArgumentNotNull(alertProvider, 2);
        this.clockProvider = checkArgumentNotNull(clockProvider, 3);
        this.loggerProvider = checkArgumentNotNull(loggerProvider, 4);
        this.executorServiceProvider = checkArgumentNotNull(executorServiceProvider, 5);
        this.executorProvider = checkArgumentNotNull(executorProvider, 6);
        this.listenerProvider = checkArgumentNotNull(listenerProvider, 7);
        this.contextProvider = checkArgumentNotNull(contextProvider, 8);
        this.networkProvider = checkArgumentNotNull(networkProvider, 9);
    }

    /**
     * This helper is public and static so code that builds a prompt from these providers can apply
     * the same check. For example, a null value checked with index 8 throws a message ending in
     * index 8.
     */
    public static <T> T checkArgumentNotNull(T value, int index) {
        if (value == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
        } else {
            return value;
        }
    }
}
