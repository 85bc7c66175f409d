/*
 * Holds the ten injected values that OfflineToOnlinePrompt takes besides its state, and checks
 * each for null when the factory is built. Indices run in constructor order, from eventBus as 1 up
 * to suppressed as 10, the same order the prompt's constructor lists them.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.time.Clock;

import java.util.concurrent.Executor;

public final class OfflineToOnlinePromptFactory {
    @f.b.a_2
    public OfflineToOnlinePromptFactory(f.b.b_2<EventBus> eventBus, f.b.b_2<ServerParameters> serverParameters, f.b.b_2<AlertManager> alertManager, f.b.b_2<Clock> clock, f.b.b_2<EventLogger> eventLogger, f.b.b_2<Context> context, f.b.b_2<com.google.common.util.a.cg> executorService, f.b.b_2<Executor> executor, f.b.b_2<PromptCallback4> callback, f.b.b_2<Boolean> suppressed) {
        this.eventBus = checkNotNull(eventBus, 1);
        this.serverParameters = checkNotNull(serverParameters, 2);
        this.alertManager = checkNotNull(alertManager, 3);
        this.clock = checkNotNull(clock, 4);
        this.eventLogger = checkNotNull(eventLogger, 5);
        this.context = checkNotNull(context, 6);
        this.executorService = checkNotNull(executorService, 7);
        this.executor = checkNotNull(executor, 8);
        this.callback = checkNotNull(callback, 9);
        this.suppressed = checkNotNull(suppressed, 10);
    }

    /**
     * Passes a non-null value straight back; a null throws NullPointerException whose message ends
     * with the index, e.g. "Argument index: 7" for a null executorService. StringBuilder's 93 is
     * an initial capacity, not a limit.
     */
    public static <T> T checkNotNull(T instance, int i) {
        if (instance == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        }
        return instance;
    }

    /**
     * Assigned once in the constructor and exposed as public final fields rather than through
     * getters.
     */
    public final f.b.b_2<EventBus> eventBus;
    public final f.b.b_2<ServerParameters> serverParameters;
    public final f.b.b_2<AlertManager> alertManager;
    public final f.b.b_2<Clock> clock;
    public final f.b.b_2<EventLogger> eventLogger;
    public final f.b.b_2<Context> context;
    public final f.b.b_2<com.google.common.util.a.cg> executorService;
    public final f.b.b_2<Executor> executor;
    public final f.b.b_2<PromptCallback4> callback;
    public final f.b.b_2<Boolean> suppressed;
}
