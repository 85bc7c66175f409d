/*
 * Builds a short dismissable alert for an OfflineToOnlineState. The state's online flag selects
 * both the spoken text and the subtitle: route wording when true and ETA wording when false. The
 * title stays the same in both cases. The constructor resolves the voice string once, and
 * createAlert hands it to a new AlertMessage on each call.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.navigation.icons.NavigationIcons;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertType;
import com.google.android.apps.gmm.navigation.service.state.OfflineToOnlineState;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptType;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.time.Clock;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class OfflineToOnlinePrompt extends BasePrompt2<OfflineToOnlineState> {
    /**
     * Two seconds, 2000 ms, passed to the base class as the timeout.
     */
    private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(2);
    private final String voiceText;

    public OfflineToOnlinePrompt(OfflineToOnlineState state, EventBus eventBus, ServerParameters serverParameters, AlertManager alertManager, Clock clock, EventLogger eventLogger, Context context, com.google.common.util.a.cg executorService, Executor executor, PromptCallback4 callback, boolean suppressed) {
        super(state, context, eventBus, serverParameters, alertManager, context.getResources(), clock, eventLogger, executorService, executor, callback, suppressed, TIMEOUT_MILLIS);
        int i;
        // When online is true the ROUTE strings are chosen and when false the ETA strings; the
        // same test picks the subtitle below, so both texts always come from the same pair.
        if (state.online) {
            i = R.string.OFFLINE_TO_ONLINE_NAVIGATION_ROUTE_TRANSITION_VOICE;
        } else {
            i = R.string.OFFLINE_TO_ONLINE_NAVIGATION_ETA_TRANSITION_VOICE;
        }
        this.voiceText = context.getString(i);
        this.title = context.getString(R.string.OFFLINE_TO_ONLINE_NAVIGATION_TRANSITION_TITLE);
        this.subtitleLines = BasePrompt2.linesOf(new CharSequence[]{context.getString(state.online ? R.string.OFFLINE_TO_ONLINE_NAVIGATION_ROUTE_TRANSITION_SHORT_TEXT : R.string.OFFLINE_TO_ONLINE_NAVIGATION_ETA_TRANSITION_SHORT_TEXT)});
        PromptBuilder builder = newPromptBuilder(true);
        builder.primaryText = BasePrompt.dismissText;
        builder.type = PromptType.KIND_ALERT;
        // TimedPrompt only when the builder carries a timer; otherwise a BasePrompt.
        addOption(builder.timer != null ? new TimedPrompt(builder) : new BasePrompt(builder));
        this.icon = NavigationIcons.OFFLINE_TO_ONLINE;
        CurvularViews.unbind(this);
    }

    @Override
    protected final AlertMessage createAlert() {
        // Each call records the alert first, then returns a new message of type OTHER whose speech
        // is the stored voice text and whose other fields are null or -1.
        alertTracker.recordAlert();
        return new AlertMessage(AlertType.OTHER, null, this.voiceText, null, null, -1);
    }
}
