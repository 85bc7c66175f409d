/*
 * Collects thirteen injected values. Besides the event bus, server parameters, alert manager,
 * context, clock, logger, executors, callback and flag that the prompt factories also hold, it
 * adds an optional NavigationView, an OverlayManager and a DefaultBase. Each is checked for null
 * at construction and stored in a public final field.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;

import java.util.concurrent.Executor;

public final class RenderState {
    /**
     * Indices follow parameter order, navigationView 1 and eventBus 2 through defaultBase 12 and
     * enabled 13, so the index in an error message identifies which argument was null.
     */
    @f.b.a_2
    public RenderState(f.b.b_2<com.google.common.base.Optional<NavigationView>> navigationView, f.b.b_2<EventBus> eventBus, f.b.b_2<ServerParameters> serverParameters, f.b.b_2<AlertManager> alertManager, f.b.b_2<Context> context, f.b.b_2<Clock> clock, f.b.b_2<EventLogger> eventLogger, f.b.b_2<com.google.common.util.a.cg> executorService, f.b.b_2<Executor> executor, f.b.b_2<PromptCallback4> callback, f.b.b_2<OverlayManager> overlayManager, f.b.b_2<DefaultBase> defaultBase, f.b.b_2<Boolean> enabled) {
        this.navigationView = checkNotNull(navigationView, 1);
        this.eventBus = checkNotNull(eventBus, 2);
        this.serverParameters = checkNotNull(serverParameters, 3);
        this.alertManager = checkNotNull(alertManager, 4);
        this.context = checkNotNull(context, 5);
        this.clock = checkNotNull(clock, 6);
        this.eventLogger = checkNotNull(eventLogger, 7);
        this.executorService = checkNotNull(executorService, 8);
        this.executor = checkNotNull(executor, 9);
        this.callback = checkNotNull(callback, 10);
        this.overlayManager = checkNotNull(overlayManager, 11);
        this.defaultBase = checkNotNull(defaultBase, 12);
        this.enabled = checkNotNull(enabled, 13);
    }

    /**
     * Returns non-null input as is and throws NullPointerException for null, appending the index
     * to a fixed message; e.g. a null overlayManager reports 11. The 93 merely sizes the builder's
     * initial buffer.
     */
    public static <T> T checkNotNull(T instance, int i) {
        if (instance == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        }
        return instance;
    }

    /**
     * Read directly by users of this class; being final, each is written only by the constructor.
     */
    public final f.b.b_2<com.google.common.base.Optional<NavigationView>> navigationView;
    public final f.b.b_2<EventBus> eventBus;
    public final f.b.b_2<ServerParameters> serverParameters;
    public final f.b.b_2<AlertManager> alertManager;
    public final f.b.b_2<Context> context;
    public final f.b.b_2<Clock> clock;
    public final f.b.b_2<EventLogger> eventLogger;
    public final f.b.b_2<com.google.common.util.a.cg> executorService;
    public final f.b.b_2<Executor> executor;
    public final f.b.b_2<PromptCallback4> callback;
    public final f.b.b_2<OverlayManager> overlayManager;
    public final f.b.b_2<DefaultBase> defaultBase;
    public final f.b.b_2<Boolean> enabled;
}
