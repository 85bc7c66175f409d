/*
 * Creates RouteAvoidancePrompt instances for a given NavState from fourteen injected providers.
 * The constructor checks that no provider is null. createPrompt calls get on each provider, checks
 * every result and the nav state, unboxes the Boolean flag, and passes all fifteen values in the
 * order RouteAvoidancePrompt's constructor takes them. A null anywhere raises a
 * NullPointerException with the argument's 1-based index, so the numbers in createPrompt track
 * that constructor's parameter positions.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.state.NavState;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavRouteViewListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.libraries.clock.Clock;
import com.google.common.util.a.cg;

import f.provide.Inject;
import f.provide.Provider;

import java.util.concurrent.Executor;

public final class PromptFactory {
    private final Provider<EventLogger> loggerProvider;
    /**
     * This provider holds the OverlayManager, which becomes the seventh argument of the prompt's
     * constructor.
     */
    private final Provider<OverlayManager> directionsProvider;
    /**
     * This provider holds the DistanceFormatter, which becomes the eighth argument of the prompt's
     * constructor.
     */
    private final Provider<DistanceFormatter> settingsProvider;
    private final Provider<cg> executorServiceProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<PromptCallback4> listenerProvider;
    private final Provider<FreeNavRouteViewListener> freeNavProvider;
    /**
     * This provider holds the NavigationViewController, which becomes the thirteenth argument of
     * the prompt's constructor.
     */
    private final Provider<NavigationViewController> promptCommonProvider;
    /**
     * The provided Boolean is null-checked before booleanValue is called. Without that check,
     * unboxing null would throw a NullPointerException that carries no index message.
     */
    private final Provider<Boolean> flagProvider;
    /**
     * This provider holds the EventBus, which becomes the second argument of the prompt's
     * constructor.
     */
    private final Provider<EventBus> configProvider;
    private final Provider<ServerParameters> networkProvider;
    private final Provider<AlertManager> alertProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<Context> contextProvider;

    @Inject
    public PromptFactory(Provider<Context> contextProvider, Provider<EventBus> configProvider, 
            Provider<ServerParameters> networkProvider, 
            Provider<AlertManager> alertProvider, 
            Provider<Clock> clockProvider, 
            Provider<EventLogger> loggerProvider, 
            Provider<OverlayManager> directionsProvider, 
            Provider<DistanceFormatter> settingsProvider, 
            Provider<cg> executorServiceProvider, 
            Provider<Executor> executorProvider, 
            Provider<PromptCallback4> listenerProvider, 
            Provider<FreeNavRouteViewListener> freeNavProvider, 
            Provider<NavigationViewController> promptCommonProvider, 
            Provider<Boolean> flagProvider) {
        // Constructor indices run from 1 to 14 and equal createPrompt's for each provider. The one
        // exception is the flag: createPrompt gives navState index 14, which moves the flag to 15.
        this.contextProvider = checkArgumentNotNull(contextProvider, 1);
        this.configProvider = checkArgumentNotNull(configProvider, 2);
        this.networkProvider = checkArgumentNotNull(networkProvider, 3);
        this.alertProvider = checkArgumentNotNull(alertProvider, 4);
        this.clockProvider = checkArgumentNotNull(clockProvider, 5);
        this.loggerProvider = checkArgumentNotNull(loggerProvider, 6);
        this.directionsProvider = checkArgumentNotNull(directionsProvider, 7);
        this.settingsProvider = checkArgumentNotNull(settingsProvider, 8);
        this.executorServiceProvider = checkArgumentNotNull(executorServiceProvider, 9);
        this.executorProvider = checkArgumentNotNull(executorProvider, 10);
        this.listenerProvider = checkArgumentNotNull(listenerProvider, 11);
        this.freeNavProvider = checkArgumentNotNull(freeNavProvider, 12);
        this.promptCommonProvider = checkArgumentNotNull(promptCommonProvider, 13);
        this.flagProvider = checkArgumentNotNull(flagProvider, 14);
    }

    /**
     * Every call fetches each dependency from its provider again, and navState is the only
     * argument supplied per call. For example, a null result from freeNavProvider.get() reports
     * index 12.
     */
    public final RouteAvoidancePrompt createPrompt(NavState navState) {
        return new RouteAvoidancePrompt(checkArgumentNotNull(contextProvider.get(), 1),
                checkArgumentNotNull(configProvider.get(), 2), checkArgumentNotNull(networkProvider.get(), 3),
                checkArgumentNotNull(alertProvider.get(), 4), checkArgumentNotNull(clockProvider.get(), 5),
                checkArgumentNotNull(loggerProvider.get(), 6), checkArgumentNotNull(directionsProvider.get(), 7),
                checkArgumentNotNull(settingsProvider.get(), 8), checkArgumentNotNull(executorServiceProvider.get(), 9),
                checkArgumentNotNull(executorProvider.get(), 10), checkArgumentNotNull(listenerProvider.get(), 11),
                checkArgumentNotNull(freeNavProvider.get(), 12), checkArgumentNotNull(promptCommonProvider.get(), 13),
                checkArgumentNotNull(navState, 14), checkArgumentNotNull(flagProvider.get(), 15).booleanValue());
    }

    /**
     * This is the same inline null check used by the other factories, returning the value when it
     * is non-null.
     */
    private static <T> T checkArgumentNotNull(T value, int index) {
        if (value == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
        } else {
            return value;
        }
    }
}
