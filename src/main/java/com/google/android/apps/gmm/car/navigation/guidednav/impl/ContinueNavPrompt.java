/*
 * Declares a navigation prompt that can never be built: the constructor forwards its arguments to
 * BasePrompt2 and then always throws IllegalStateException. The class is final, so no subclass can
 * avoid the throw.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.impl;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.state.NavigationServiceState;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.BasePrompt2;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptCallback4;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.clock.Clock;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ContinueNavPrompt extends BasePrompt2<NavigationServiceState> {
    public ContinueNavPrompt(NavigationServiceState state,
                             EventBus eventBus,
                             ServerParameters serverParameters,
                             AlertManager alertManager,
                             Context context,
                             Clock clock,
                             EventLogger eventLogger,
                             cg executorService,
                             Executor executor,
                             PromptCallback4 promptCallback,
                             boolean enabled) {
        // The context is passed twice, once as is and once as its Resources, followed by the
        // enabled flag and the fixed value 20000L.
        super(state,
                context,
                eventBus,
                serverParameters,
                alertManager,
                context.getResources(),
                clock,
                eventLogger,
                executorService,
                executor,
                promptCallback,
                enabled,
                20000L);
        // This prompt is not meant to be created.
        throw new IllegalStateException();
    }

    @Override
    @Nullable
    protected AlertMessage getAlertMessage() {
        // This yields no alert, and getPromptType below throws. Since the constructor also throws,
        // no instance ever reaches either method.
        return null;
    }

    @Override
    public int getPromptType() {
        throw new IllegalStateException();
    }
}
