/*
 * Creates FreeNavPrompt instances from injected providers, calling get on each provider once per
 * created prompt. The constructor checks that none of the nine providers is null. createPrompt
 * checks every provider result and both object arguments, then passes them with the four resource
 * ids to FreeNavPrompt's constructor. Any null raises a NullPointerException whose message carries
 * that argument's 1-based index.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavPromptType;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.clock.Clock;
import com.google.common.util.a.cg;

import f.provide.Inject;
import f.provide.Provider;

import java.util.concurrent.Executor;

public final class FreeNavPromptFactory {
    private final Provider<EventLogger> loggerProvider;
    private final Provider<cg> executorServiceProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<PromptCallback4> listenerProvider;
    private final Provider<Context> contextProvider;
    /**
     * Holds the EventBus provider, whose value is passed first to FreeNavPrompt as its appState.
     */
    private final Provider<EventBus> promptProvider;
    private final Provider<ServerParameters> networkProvider;
    private final Provider<AlertManager> alertProvider;
    private final Provider<Clock> clockProvider;

    @Inject
    public FreeNavPromptFactory(Provider<EventBus> promptProvider, Provider<ServerParameters> networkProvider, Provider<AlertManager> alertProvider, Provider<Clock> clockProvider, Provider<EventLogger> loggerProvider, Provider<cg> executorServiceProvider, Provider<Executor> executorProvider, Provider<PromptCallback4> listenerProvider, Provider<Context> contextProvider) {
        // The indices in these checks follow this constructor's parameter order, from 1 to 9.
        this.promptProvider = checkArgumentNotNull(promptProvider, 1);
        this.networkProvider = checkArgumentNotNull(networkProvider, 2);
        this.alertProvider = checkArgumentNotNull(alertProvider, 3);
        this.clockProvider = checkArgumentNotNull(clockProvider, 4);
        this.loggerProvider = checkArgumentNotNull(loggerProvider, 5);
        this.executorServiceProvider = checkArgumentNotNull(executorServiceProvider, 6);
        this.executorProvider = checkArgumentNotNull(executorProvider, 7);
        this.listenerProvider = checkArgumentNotNull(listenerProvider, 8);
        this.contextProvider = checkArgumentNotNull(contextProvider, 9);
    }

    /**
     * The int resource ids are not checked. The object arguments are checked at indices 1 to 11,
     * in the order of FreeNavPrompt's constructor parameters, so a null clockProvider.get() result
     * reports index 4.
     */
    public final FreeNavPrompt createPrompt(NavigationEvent navEvent, FreeNavPromptType promptType, int titleResId, int msgResId, int iconResId, int buttonTextResId) {
        return new FreeNavPrompt(checkArgumentNotNull(promptProvider.get(), 1), checkArgumentNotNull(networkProvider.get(), 2),
                checkArgumentNotNull(alertProvider.get(), 3), checkArgumentNotNull(clockProvider.get(), 4),
                checkArgumentNotNull(loggerProvider.get(), 5), checkArgumentNotNull(executorServiceProvider.get(), 6),
                checkArgumentNotNull(executorProvider.get(), 7), checkArgumentNotNull(listenerProvider.get(), 8),
                checkArgumentNotNull(contextProvider.get(), 9), checkArgumentNotNull(navEvent, 10),
                checkArgumentNotNull(promptType, 11), titleResId, msgResId, iconResId, buttonTextResId);
    }

    /**
     * Returns its argument unchanged so the check can wrap arguments inline. The 93 passed to
     * StringBuilder only preallocates capacity; a longer message still grows the buffer.
     */
    private static <T> T checkArgumentNotNull(T value, int index) {
        if (value == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
        } else {
            return value;
        }
    }
}
