/*
 * Stores the eleven dependency holders needed to build a ContinueNavPrompt, one for each
 * constructor argument except the WaypointAlertState, which varies per prompt. The constructor
 * rejects any null holder through checkNotNull. That check names the argument by its 1-based
 * position, so a failure points at the exact parameter.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.clock.Clock;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

public final class ContinueNavPromptFactory {
    /**
     * Field order matches both the constructor's parameter order and the index passed to
     * checkNotNull.
     */
    public final f.b.b_2<EventBus> eventBusProvider;
    public final f.b.b_2<AlertManager> alertsProvider;
    public final f.b.b_2<Context> contextProvider;
    public final f.b.b_2<GuidedNavListener> guidedNavProvider;
    public final f.b.b_2<Clock> clockProvider;
    public final f.b.b_2<EventLogger> reporterProvider;
    public final f.b.b_2<cg> listeningExecutorProvider;
    public final f.b.b_2<Executor> executorProvider;
    public final f.b.b_2<PostalAddress> ownerProvider;
    public final f.b.b_2<Boolean> flagProvider;
    public final f.b.b_2<ServerParameters> settingsProvider;

    @f.b.a_2
    public ContinueNavPromptFactory(f.b.b_2<EventBus> eventBusProvider, f.b.b_2<AlertManager> alertsProvider, f.b.b_2<Context> contextProvider,
                                    f.b.b_2<GuidedNavListener> guidedNavProvider, f.b.b_2<Clock> clockProvider,
                                    f.b.b_2<EventLogger> reporterProvider, f.b.b_2<cg> listeningExecutorProvider,
                                    f.b.b_2<Executor> executorProvider, f.b.b_2<PostalAddress> ownerProvider, f.b.b_2<Boolean> flagProvider,
                                    f.b.b_2<ServerParameters> settingsProvider) {
        // Indexes run from 1 to 11 in parameter order; a null clockProvider, for example, fails
        // with index 5.
        this.eventBusProvider = checkNotNull(eventBusProvider, 1);
        this.alertsProvider = checkNotNull(alertsProvider, 2);
        this.contextProvider = checkNotNull(contextProvider, 3);
        this.guidedNavProvider = checkNotNull(guidedNavProvider, 4);
        this.clockProvider = checkNotNull(clockProvider, 5);
        this.reporterProvider = checkNotNull(reporterProvider, 6);
        this.listeningExecutorProvider = checkNotNull(listeningExecutorProvider, 7);
        this.executorProvider = checkNotNull(executorProvider, 8);
        this.ownerProvider = checkNotNull(ownerProvider, 9);
        this.flagProvider = checkNotNull(flagProvider, 10);
        this.settingsProvider = checkNotNull(settingsProvider, 11);
    }

    /**
     * Returns its argument unchanged, so the check and the assignment fit in one expression. Only
     * null input throws, and the message ends with paramNum.
     */
    public static <T> T checkNotNull(T object, int paramNum) {
        if (object == null) {
            throw new NullPointerException(new StringBuilder(93)
                                                   .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                                                   .append(paramNum).toString());
        }
        return object;
    }
}
