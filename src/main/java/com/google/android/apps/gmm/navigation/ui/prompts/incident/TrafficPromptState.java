/*
 * Builds the en-route search upgrade prompt, which offers a decline option and an accept option.
 * Both options report the choice through EnrouteUpgradeClickListener, which reads searchSession
 * back from this object. The constructor sets the texts and wires each option with its own UE3
 * logging params. It then adds decline as a secondary prompt and accept as the main one, and makes
 * accept current. Last, it sets a green day/night icon and the dismiss params. The base class
 * receives a ten-second timeout, and isCancelable always returns true.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.state.EnrouteSearchUpgradeState;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptType;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class TrafficPromptState extends RerouteTrafficPromptBase<EnrouteSearchUpgradeState> {
    /**
     * 10 seconds, that is 10000 ms, passed to the base constructor as the timeout.
     */
    private static final long timeoutMillis = TimeUnit.SECONDS.toMillis(10L);
    /**
     * Public so EnrouteUpgradeClickListener can read it when posting; it is set once from the
     * state's searchResult.
     */
    public final SearchResult searchSession;

    public TrafficPromptState(EnrouteSearchUpgradeState state, EventBus eventBus, ServerParameters serverParameters, AlertManager alertManager, com.google.android.libraries.d.a_2 clock, EventLogger eventLogger, cg executorService, Executor executor, PromptCallback callback, Context context, boolean enabled)
    {
        super(state, context, eventBus, serverParameters, alertManager, context.getResources(), clock, eventLogger, executorService, executor, callback, enabled, TrafficPromptState.timeoutMillis);
        this.searchSession = state.searchResult;
        this.title = this.resources.getString(R.string.ENROUTE_SEARCH_RESULT_UPGRADE_PROMPT_TITLE);
        this.subtitle = this.resources.getString(R.string.ENROUTE_SEARCH_RESULT_UPGRADE_PROMPT_SUBTITLE);
        // The dismissText written to primaryText is replaced two lines below by the decline button
        // label, so only that label reaches the prompt.
        PromptBuilder declineBuilder = this.newPromptBuilder(false);
        declineBuilder.primaryText = BasePrompt.dismissText;
        declineBuilder.promptType = PromptType.DECLINE;
        declineBuilder.primaryText = com.google.android.libraries.curvular.j.b_2.d(R.string.ENROUTE_SEARCH_RESULT_UPGRADE_PROMPT_DECLINE_BUTTON);
        declineBuilder.callback = new EnrouteUpgradeClickListener(this, false);
        ParamsBuilder2 declineParamsBuilder = Ue3LoggingParams.builder();
        declineParamsBuilder.clientLeafVe = aq.DY;
        Ue3LoggingParams declineParams = declineParamsBuilder.build();
        // The check only logs, and the params are used either way. Because clientLeafVe was set
        // just above, the last condition is false and nothing is logged here.
        if(bf.a(declineParams.serverEi) && bf.a(declineParams.serverVed) && (declineParams.clientLeafVe == null)) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }

        declineBuilder.primaryUe3 = declineParams;
        // A TimedPrompt is built only when the builder carries a timer. Decline goes through
        // addSecondaryPrompt, while accept below goes through addPrompt.
        this.addSecondaryPrompt(declineBuilder.timer != null ? new TimedPrompt(declineBuilder) : new BasePrompt(declineBuilder));
        PromptBuilder acceptBuilder = this.newPromptBuilder(true);
        acceptBuilder.promptType = PromptType.ACCEPT;
        acceptBuilder.showButton = true;
        acceptBuilder.secondaryText = com.google.android.libraries.curvular.j.b_2.d(R.string.ENROUTE_SEARCH_RESULT_UPGRADE_CONFIRMATION_TEXT);
        acceptBuilder.primaryText = com.google.android.libraries.curvular.j.b_2.d(R.string.ENROUTE_SEARCH_RESULT_UPGRADE_PROMPT_ACCEPT_BUTTON);
        // true makes the listener post an accepting selection, where the decline listener posts
        // false.
        acceptBuilder.callback = new EnrouteUpgradeClickListener(this, true);
        ParamsBuilder2 acceptParamsBuilder = Ue3LoggingParams.builder();
        acceptParamsBuilder.clientLeafVe = aq.DX;
        Ue3LoggingParams acceptParams = acceptParamsBuilder.build();
        if(bf.a(acceptParams.serverEi) && bf.a(acceptParams.serverVed) && (acceptParams.clientLeafVe == null)) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }

        acceptBuilder.primaryUe3 = acceptParams;
        BasePrompt acceptPrompt;
        if(acceptBuilder.timer != null) {
            acceptPrompt = new TimedPrompt(acceptBuilder);
        }
        else {
            acceptPrompt = new BasePrompt(acceptBuilder);
        }

        this.addPrompt(acceptPrompt);
        // Accept is made the current prompt, not decline.
        this.currentPrompt = acceptPrompt;
        com.google.android.libraries.curvular.j.v greenColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_green600);
        com.google.android.libraries.curvular.j.v darkGreenColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_dark_green500);
        DayNightColor iconColor = new DayNightColor(greenColor, darkGreenColor);
        DefaultOptions options = DefaultOptions.DEFAULT;
        // The same raw resource id is used both in the key array and as the drawable argument. The
        // color pair supplies green for day and dark green for night.
        this.icon = com.google.android.libraries.curvular.j.b_2.b(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_cloud_circle_done_black_24dp), options}, R.raw.ic_cloud_circle_done_black_24dp, options), iconColor);
        ed.a(this);
        ParamsBuilder2 dismissParamsBuilder = Ue3LoggingParams.builder();
        dismissParamsBuilder.clientLeafVe = aq.DW;
        Ue3LoggingParams dismissParams = dismissParamsBuilder.build();
        if(bf.a(dismissParams.serverEi) && bf.a(dismissParams.serverVed) && (dismissParams.clientLeafVe == null)) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }

        // The three logging params differ only in their client leaf element: DY for decline, DX
        // for accept and DW for this dismiss entry.
        this.dismissUe3 = dismissParams;
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }
}
