/*
 * Builds a one-button onboarding prompt whose title, subtitle and icon are chosen by the
 * navigation event's prompt type. The constructor hands its dependencies and a 20-second timeout
 * to RerouteTrafficPromptBase. It then installs a primary prompt labelled with the got-it string
 * and a secondary prompt with nothing set, and finally fills the display fields for one of two
 * ordinals. isDone always reports true, and getSize always reports the standard size.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.service.state.OnboardingNavigationEvent;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptSize;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.h.c_2;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class FreeNavOnboardingPrompt extends RerouteTrafficPromptBase<NavigationEvent> {
    private static final c_2 logger = c_2.a("com/google/android/apps/gmm/navigation/ui/prompts/b/aj");
    /**
     * 20 seconds, converted to 20000 ms, is passed to the base constructor as this prompt's
     * timeout.
     */
    private static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(20);

    public FreeNavOnboardingPrompt(EventBus appState, AlertManager alert, Clock clock, EventLogger logger, cg executorService, Executor executor, PromptCallback4 callback, Context context, ServerParameters network, OnboardingNavigationEvent navEvent) {
        // The resources passed to the base class come from the same context given to this
        // constructor.
        super(navEvent, context, appState, network, alert, context.getResources(), clock, logger, executorService, executor, callback, false, TIMEOUT_MS);
        PromptBuilder promptBuilder = new PromptBuilder(this, logger);
        promptBuilder.primaryText = AndroidResource.cachedString(R.string.TUTORIAL_GOT_IT);
        // A TimedPrompt is built only when the builder carries a progress timer. Nothing in this
        // constructor sets one, so the choice rests on what PromptBuilder starts with.
        BasePrompt prompt = promptBuilder.progressTimer != null ? new TimedPrompt(promptBuilder) : new BasePrompt(promptBuilder);
        setPrompt(prompt);
        this.currentPrompt = prompt;
        BasePrompt basePrompt2;
        PromptBuilder promptBuilder2 = new PromptBuilder(this, logger);
        if (promptBuilder2.progressTimer != null) {
            basePrompt2 = new TimedPrompt(promptBuilder2);
        } else {
            basePrompt2 = new BasePrompt(promptBuilder2);
        }
        setSecondaryPrompt(basePrompt2);
        // The switch goes by the enum's ordinal position, so reordering the prompt type's
        // constants would change which branch runs.
        switch (navEvent.promptType.ordinal()) {
            case 3:
                this.title = this.curvularFactoryProvider.getString(R.string.FREE_NAV_ONBOARDING_YOUR_COMMUTE_TITLE);
                this.subtitle = this.curvularFactoryProvider.getString(R.string.FREE_NAV_ONBOARDING_YOUR_COMMUTE_SUBTITLE);
                this.icon = AndroidResource.cachedDrawable(R.drawable.tip_traffic);
                // This is called only after title, subtitle and icon are all assigned, so it sees
                // the finished values.
                CurvularViews.unbind(this);
                return;
            case 4:
                this.title = this.curvularFactoryProvider.getString(R.string.FREE_NAV_ONBOARDING_SEARCH_TITLE);
                // When the server's enrouteFab parameter is false, the plain search subtitle is
                // used; otherwise the ENROUTE_FAB variant is used.
                if (!network.getEnrouteParameters().enrouteFab) {
                    this.subtitle = this.curvularFactoryProvider.getString(R.string.FREE_NAV_ONBOARDING_SEARCH_SUBTITLE);
                } else {
                    this.subtitle = this.curvularFactoryProvider.getString(R.string.FREE_NAV_ONBOARDING_SEARCH_SUBTITLE_ENROUTE_FAB);
                }
                this.icon = AndroidResource.cachedDrawable(R.drawable.tip_gas);
                CurvularViews.unbind(this);
                return;
            default:
                // Any other ordinal only logs. Title, subtitle and icon keep whatever the base
                // class set, and no unbind call is made.
                Logger.logMessage("Unexpected prompt type: %s", navEvent.promptType);
                return;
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
