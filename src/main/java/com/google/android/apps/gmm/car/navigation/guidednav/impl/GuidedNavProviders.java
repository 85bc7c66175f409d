/*
 * Collects public, mutable Provider fields for navigation dependencies such as AlertManager,
 * Clock, Context, EventBus and GuidedNavListener, plus a helper that rejects null factory
 * arguments.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.impl;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptCallback4;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.libraries.clock.Clock;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class GuidedNavProviders {
    public Provider<AlertManager> alertManagerProvider;
    public Provider<Executor> executorProvider;
    public Provider<ServerParameters> networkClientProvider;
    public Provider<Clock> clockProvider;
    public Provider<Context> contextProvider;
    public Provider<DistanceFormatter> preferencesProvider;
    public Provider<EventBus> appSettingsProvider;
    public Provider<EventLogger> uiEventLoggerProvider;
    public Provider<PromptCallback4> promptFactoryProvider;
    public Provider<cg> executorServiceProvider;
    public Provider<GuidedNavListener> navDataProvider;
    public Provider<Boolean> flagProvider;

    /**
     * Returns the argument unchanged when it is non-null. Otherwise it throws NullPointerException
     * with a message ending in the index, so a null at index 2 reports "Argument index: 2". The
     * StringBuilder capacity of 93 only presizes the buffer.
     */
    public static <T> T requireNonNullArg(T t, int i) {
        if (t == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        } else {
            return t;
        }
    }
}
