/*
 * Builds a free-navigation prompt whose title, message, icon and button label all come from
 * resource ids supplied by the caller, as FreeNavPromptFactory does. The constructor passes a
 * 30-second timeout to RerouteTrafficPromptBase. It makes a FreeNavPromptListener the primary
 * button's callback, so a dismissal posts this prompt's type on the event bus. It also attaches
 * separate UE3 logging params to the primary and secondary prompts, and for HOME_PROMPT it stores
 * a third set in homeParams.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavPromptType;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptSize;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class FreeNavPrompt extends RerouteTrafficPromptBase<NavigationEvent> {
    /**
     * 30 seconds, or 30000 ms, is longer than the 20 seconds used by the onboarding and
     * suggested-places prompts.
     */
    private static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(30);
    /**
     * This listener is created once per prompt and bound to it, and the same instance is handed to
     * the primary builder as its callback.
     */
    private final DismissListener listener;
    /**
     * FreeNavPromptListener reads this field when a dismissal is reported, not when the listener
     * is created, so assigning it after the listener is built is enough.
     */
    public final FreeNavPromptType promptType;

    public FreeNavPrompt(EventBus appState, ServerParameters network, AlertManager alert, Clock clock, EventLogger logger, cg executorService, Executor executor, PromptCallback4 callback, Context context, NavigationEvent navEvent, FreeNavPromptType promptType, int titleResId, int msgResId, int iconResId, int buttonTextResId) {
        super(navEvent, context, appState, network, alert, context.getResources(), clock, logger, executorService, executor, callback, false, TIMEOUT_MS);
        this.listener = new FreeNavPromptListener(this);
        this.promptType = promptType;
        PromptBuilder promptBuilder = new PromptBuilder(this, logger);
        promptBuilder.primaryText = AndroidResource.cachedString(buttonTextResId);
        promptBuilder.callback = this.listener;
        aq eventCode = aq.rY;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams ue3Params = paramsBuilder.build();
        // Params without server ids and without a visual element are invalid.
        if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
            // The check only logs and does not stop construction, so the params are attached to
            // the button even when the check flags them.
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        promptBuilder.primaryUe3 = ue3Params;
        BasePrompt prompt = promptBuilder.progressTimer != null ? new TimedPrompt(promptBuilder) : new BasePrompt(promptBuilder);
        setPrompt(prompt);
        this.currentPrompt = prompt;
        BasePrompt basePrompt2;
        PromptBuilder promptBuilder2 = new PromptBuilder(this, logger);
        // The secondary prompt gets its own params with a code distinct from the primary's, so the
        // two buttons are logged apart.
        aq eventCode2 = aq.rZ;
        ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
        paramsBuilder2.clientLeafVe = eventCode2;
        Ue3LoggingParams ue3Params2 = paramsBuilder2.build();
        if (bf.a(ue3Params2.serverEi) && bf.a(ue3Params2.serverVed) && ue3Params2.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        promptBuilder2.primaryUe3 = ue3Params2;
        if (promptBuilder2.progressTimer != null) {
            basePrompt2 = new TimedPrompt(promptBuilder2);
        } else {
            basePrompt2 = new BasePrompt(promptBuilder2);
        }
        setSecondaryPrompt(basePrompt2);
        // The strings and icon are resolved once from the ids here, so the prompt does not look
        // them up again later.
        this.title = this.curvularFactoryProvider.getString(titleResId);
        this.subtitle = this.curvularFactoryProvider.getString(msgResId);
        this.icon = AndroidResource.cachedDrawable(iconResId);
        CurvularViews.unbind(this);
        // Only HOME_PROMPT sets homeParams. The locals are reused, and reassigning them does not
        // touch the primary button, which already holds a reference to its own params object.
        if (promptType == FreeNavPromptType.HOME_PROMPT) {
            eventCode = aq.rX;
            paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = eventCode;
            ue3Params = paramsBuilder.build();
            if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            this.homeParams = ue3Params;
        }
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final int getSize() {
        return PromptSize.STANDARD;
    }
}
