/*
 * Holds ten provider fields for the dependencies of a traffic prompt and rejects any null one at
 * construction. Each constructor argument passes through requireArgument with its one-based
 * position. A missing binding therefore throws a NullPointerException naming that position at
 * once, instead of failing later when the field is read.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

public final class TrafficModule {
    public final f.b.b_2<EventBus> eventBusProvider;
    public final f.b.b_2<ServerParameters> serverParametersProvider;
    public final f.b.b_2<AlertManager> alertManagerProvider;
    public final f.b.b_2<com.google.android.libraries.d.a_2> clockProvider;
    public final f.b.b_2<EventLogger> eventLoggerProvider;
    public final f.b.b_2<cg> executorServiceProvider;
    public final f.b.b_2<Executor> executorProvider;
    public final f.b.b_2<PromptCallback> callbackProvider;
    public final f.b.b_2<Context> contextProvider;
    public final f.b.b_2<Boolean> enabledProvider;

    @f.b.a_2 public TrafficModule(f.b.b_2<EventBus> eventBusProvider, f.b.b_2<ServerParameters> serverParametersProvider, f.b.b_2<AlertManager> alertManagerProvider, f.b.b_2<com.google.android.libraries.d.a_2> clockProvider, f.b.b_2<EventLogger> eventLoggerProvider, f.b.b_2<cg> executorServiceProvider, f.b.b_2<Executor> executorProvider, f.b.b_2<PromptCallback> callbackProvider, f.b.b_2<Context> contextProvider, f.b.b_2<Boolean> enabledProvider)
    {
        super();
        // Indices are one-based and follow the constructor's parameter order, so index 4 means
        // clockProvider. Keep these numbers in step if parameters are added or reordered.
        this.eventBusProvider = TrafficModule.requireArgument(eventBusProvider, 1);
        this.serverParametersProvider = TrafficModule.requireArgument(serverParametersProvider, 2);
        this.alertManagerProvider = TrafficModule.requireArgument(alertManagerProvider, 3);
        this.clockProvider = TrafficModule.requireArgument(clockProvider, 4);
        this.eventLoggerProvider = TrafficModule.requireArgument(eventLoggerProvider, 5);
        this.executorServiceProvider = TrafficModule.requireArgument(executorServiceProvider, 6);
        this.executorProvider = TrafficModule.requireArgument(executorProvider, 7);
        this.callbackProvider = TrafficModule.requireArgument(callbackProvider, 8);
        this.contextProvider = TrafficModule.requireArgument(contextProvider, 9);
        this.enabledProvider = TrafficModule.requireArgument(enabledProvider, 10);
        return;
    }

    /**
     * Returns its argument unchanged when it is non-null, so the check can sit inside each field
     * assignment. For example, a null fourth argument throws with a message ending in "Argument
     * index: 4".
     */
    public static <T> T requireArgument(T value, int index)
    {
        if(value == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }

        return value;
    }
}
