/*
 * Builds a dismissable alert prompt for an OptionsChangeState that gives the arrival time and the
 * roads it goes via. The constructor formats the ETA as a time of day once and picks the "new ETA"
 * or "similar ETA" wording from the size of the ETA change. It then sets the title, a via-roads
 * subtitle, one dismiss option and the icon. createAlert later reuses that same ETA text and
 * wording choice for the spoken message.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.navigation.icons.NavigationIcons;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertType;
import com.google.android.apps.gmm.navigation.service.state.OptionsChangeState;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptType;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.time.Clock;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class MapRenderer extends BasePrompt2<OptionsChangeState> {
    /**
     * Five seconds, 5000 ms, handed to the base class as its timeout.
     */
    private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(5);
    private final Context context;
    private final String etaText;
    private final boolean useNewEta;

    public MapRenderer(OptionsChangeState state, EventBus eventBus, ServerParameters serverParameters, AlertManager alertManager, Clock clock, EventLogger eventLogger, Context context, com.google.common.util.a.cg executorService, Executor executor, PromptCallback4 callback, boolean suppressed) {
        super(state, context, eventBus, serverParameters, alertManager, context.getResources(), clock, eventLogger, executorService, executor, callback, suppressed, TIMEOUT_MILLIS);
        this.context = context;
        // Adds the seconds until arrival to the current time in whole seconds; e.g. 600 s from now
        // at a clock of 2,000,500 ms gives 2,000 + 600 = 2,600 s, and integer division drops the
        // half second.
        this.etaText = TimeFormatter.formatTimeOfDay(context, state.etaSecondsFromNow + clock.currentTimeMillis() / 1000L);
        // An ETA change of at least a minute is announced as a new ETA.
        if (Math.abs(state.etaChangeSeconds) >= 60) {
            // For example, an etaChangeSeconds of -75 gives 75 and takes the new-ETA wording,
            // while 59 or -59 keeps the similar-ETA wording.
            this.useNewEta = true;
        } else {
            this.useNewEta = false;
        }
        this.title = this.useNewEta ? this.context.getString(R.string.OPTIONS_CHANGE_NEW_ETA_PROMPT_TITLE, this.etaText) : this.context.getString(R.string.OPTIONS_CHANGE_SIMILAR_ETA_PROMPT_TITLE, this.etaText);
        this.subtitleLines = BasePrompt2.linesOf(new CharSequence[]{context.getString(R.string.VIA_ROADS_CLAUSE, state.viaRoads)});
        PromptBuilder builder = newPromptBuilder(true);
        builder.primaryText = BasePrompt.dismissText;
        builder.type = PromptType.KIND_ALERT;
        // Wraps the builder in a TimedPrompt only when it carries a timer, otherwise in a plain
        // BasePrompt.
        addOption(builder.timer != null ? new TimedPrompt(builder) : new BasePrompt(builder));
        this.icon = NavigationIcons.OPTIONS_CHANGE;
        CurvularViews.unbind(this);
    }

    @Override
    public final AlertMessage createAlert() {
        // Records the alert before building the message. The speech uses the wording choice and
        // ETA text fixed in the constructor, so it does not follow the clock afterwards.
        alertTracker.recordAlert();
        String speech = this.useNewEta ? this.context.getString(R.string.OPTIONS_CHANGE_NEW_ETA_SPEECH, this.etaText) : this.context.getString(R.string.OPTIONS_CHANGE_SIMILAR_ETA_SPEECH, this.etaText);
        return new AlertMessage(AlertType.OTHER, null, speech, null, null, -1);
    }
}
