/*
 * Holds ten provider fields for the dependencies of journey sharing prompts and rejects any null
 * one when constructed. Each constructor argument passes through requireArgument with its
 * one-based position. A missing binding therefore throws a NullPointerException naming that
 * position immediately, rather than later when the field is read.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptCallback;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

public final class JourneySharingPromptFactory {
    public final f.b.b_2<Context> contextProvider;
    public final f.b.b_2<EventBus> eventBusProvider;
    public final f.b.b_2<ServerParameters> serverParametersProvider;
    public final f.b.b_2<AlertManager> alertManagerProvider;
    public final f.b.b_2<com.google.android.libraries.d.a_2> clockProvider;
    public final f.b.b_2<EventLogger> eventLoggerProvider;
    public final f.b.b_2<cg> executorServiceProvider;
    public final f.b.b_2<Executor> executorProvider;
    public final f.b.b_2<PromptCallback> promptCallbackProvider;
    public final f.b.b_2<Boolean> enabledProvider;

    @f.b.a_2 public JourneySharingPromptFactory(f.b.b_2<Context> contextProvider, f.b.b_2<EventBus> eventBusProvider, f.b.b_2<ServerParameters> serverParametersProvider, f.b.b_2<AlertManager> alertManagerProvider, f.b.b_2<com.google.android.libraries.d.a_2> clockProvider, f.b.b_2<EventLogger> eventLoggerProvider, f.b.b_2<cg> executorServiceProvider, f.b.b_2<Executor> executorProvider, f.b.b_2<PromptCallback> promptCallbackProvider, f.b.b_2<Boolean> enabledProvider)
    {
        super();
        // The order differs from TrafficModule: here context is index 1 and the event bus is index
        // 2. Read an index in an error message against this constructor, not that one.
        this.contextProvider = JourneySharingPromptFactory.requireArgument(contextProvider, 1);
        this.eventBusProvider = JourneySharingPromptFactory.requireArgument(eventBusProvider, 2);
        this.serverParametersProvider = JourneySharingPromptFactory.requireArgument(serverParametersProvider, 3);
        this.alertManagerProvider = JourneySharingPromptFactory.requireArgument(alertManagerProvider, 4);
        this.clockProvider = JourneySharingPromptFactory.requireArgument(clockProvider, 5);
        this.eventLoggerProvider = JourneySharingPromptFactory.requireArgument(eventLoggerProvider, 6);
        this.executorServiceProvider = JourneySharingPromptFactory.requireArgument(executorServiceProvider, 7);
        this.executorProvider = JourneySharingPromptFactory.requireArgument(executorProvider, 8);
        this.promptCallbackProvider = JourneySharingPromptFactory.requireArgument(promptCallbackProvider, 9);
        this.enabledProvider = JourneySharingPromptFactory.requireArgument(enabledProvider, 10);
        return;
    }

    /**
     * Returns its argument untouched when it is non-null, so the check fits inside each
     * assignment. For example, a null third argument throws with a message ending in "Argument
     * index: 3".
     */
    public static <T> T requireArgument(T value, int index)
    {
        if(value == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }

        return value;
    }
}
