/*
 * Builds a navigation prompt from a WaypointAlertState whose stepDetail must be present. The
 * constructor chooses a tinted day/night icon and the main text from the step detail. It then
 * registers two buttons through setPrompt: first an edit or exit button chosen by the step's kind,
 * then a continue button. The edit and exit buttons' DismissListeners call the static helpers at
 * the bottom, which call onShowArrival and then onNavigationEnd on the GuidedNavListener. UE3
 * parameters built from the step's title and subtitle tag the prompt as a whole and each go event.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertType;
import com.google.android.apps.gmm.navigation.service.state.WaypointAlertState;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptType;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.util.a.cg;
import com.google.maps.routing2.StatusCodes;
import com.google.maps.routing2.StepDetail;

import java.util.concurrent.Executor;

public final class ContinueNavPrompt extends BasePrompt2<WaypointAlertState> {
    /**
     * Required: the constructor throws if the state carries none, and every text, icon and logging
     * choice reads it.
     */
    private final StepDetail stepDetail;
    private final long arrivalTime;
    /**
     * Kept here as well as passed to the base, for use by reportGoEvent.
     */
    private final EventLogger reporter;

    public ContinueNavPrompt(WaypointAlertState pair, EventBus bus,
                             AlertManager alerts, Context context,
                             GuidedNavListener guidedNavController, Clock clock,
                             EventLogger reporter, cg listeningExecutorService,
                             Executor executor,
                             PostalAddress owner, boolean flag,
                             ServerParameters settings) {
        super(pair, context, bus, settings, alerts, context.getResources(), clock,
              reporter, listeningExecutorService, executor, owner, flag,
              6000L);

        StepDetail detail = pair.stepDetail;
        if (detail == null) {
            throw new NullPointerException();
        }
        stepDetail = detail;
        arrivalTime = pair.timeMillis;
        this.reporter = reporter;

        // The default icon is the schedule glyph; it switches to the info glyph only when the
        // directions experiment flag is off and the kind resolves to INFO.
        int event = com.google.android.apps.maps.R.drawable.quantum_ic_schedule_black_36;
        if (!settings.getDirectionsExperimentsParameters().enabled) {
            int numberForNumber = StatusCodes.forNumber(pair.stepDetail.kind);
            // A forNumber result of 0 is treated as DEFAULT, the same rule applied again before
            // the switch below.
            int event1 = numberForNumber == 0 ? StatusCodes.DEFAULT : numberForNumber;
            if (event1 == StatusCodes.INFO) {
                event = com.google.android.apps.maps.R.drawable.quantum_ic_info_black_36;
            }
        }

        // Both modes use the same glyph; only the red tint differs, 500 by day and 400 by night.
        DrawableValue dayIcon = AndroidResource.tintedDrawableSrcIn(event,
                AndroidResource.cachedColor(com.google.android.apps.maps.R.color.qu_google_red_500));
        DrawableValue nightIcon = AndroidResource.tintedDrawableSrcIn(event,
                AndroidResource.cachedColor(com.google.android.apps.maps.R.color.qu_google_red_400));
        icon = new DayNightDrawable(dayIcon, nightIcon);
        CurvularViews.unbind(this);

        // presence bit 0x20 selects the alternate description as the main text
        if ((stepDetail.presentFields & 0x20) == 32) {
            text = stepDetail.incidentSubtypeDescription;
        } else {
            text = stepDetail.description;
        }
        Ue3LoggingParams params;

        // Resolved the same way as for the icon; here the result also picks the buttons and the
        // logging element.
        int kind = StatusCodes.forNumber(pair.stepDetail.kind);
        if (kind == 0) {
            kind = StatusCodes.DEFAULT;
        }
        // kind values start at one
        switch (kind - 1) {
            // Case 4 is kind value 5, which gets an edit button whose dismissal calls
            // finishGuidedNav. Every other kind, DEFAULT included, falls to the exit button below.
            case 4: {
                // With bit 0x20 set, the main text is the subtype description, so the plain
                // description moves to the subtext. The ETA line further down overwrites it when
                // stepDetail.visible is true.
                if ((stepDetail.presentFields & 0x20) == 32) {
                    subtext = stepDetail.description;
                    hasSubtext = true;
                }
                // The continue button below is built with createBuilder(true) instead.
                PromptBuilder prompt = createBuilder(false);
                prompt.replaceCount = PromptType.KIND_SUCCESS;
                prompt.primaryText = AndroidResource.cachedString(com.google.android.apps.maps.R.string.NAV_BOTTOM_SHEET_EDIT_LABEL);
                prompt.callback = new EditDismissCallback(guidedNavController);
                EventCode event2 = EventCode.NAV_PROMPT_EDIT_BUTTON;
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = event2;
                params = builder.build();
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                    Logger.logOrThrow("Attempted to build invalid UE3 params.");
                }
                prompt.primaryUe3 = params;
                // A builder that comes back from createBuilder with a progressTimer yields a
                // TimedPrompt; otherwise a plain BasePrompt is built.
                setPrompt((prompt.progressTimer != null) ? new TimedPrompt(prompt) : new BasePrompt(prompt));
                break;
            }
            default: {
                PromptBuilder prompt = createBuilder(false);
                prompt.replaceCount = PromptType.KIND_ERROR;
                prompt.primaryText = AndroidResource.cachedString(com.google.android.apps.maps.R.string.NAV_BOTTOM_SHEET_EXIT_LABEL);
                prompt.callback = new ExitDismissCallback(guidedNavController);
                EventCode event2 = EventCode.NAV_PROMPT_EXIT_BUTTON;
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = event2;
                params = builder.build();
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                    Logger.logOrThrow("Attempted to build invalid UE3 params.");
                }
                prompt.primaryUe3 = params;
                setPrompt((prompt.progressTimer != null) ? new TimedPrompt(prompt) : new BasePrompt(prompt));
                break;
            }
        }
        // The continue button is registered after the edit or exit button for every kind.
        PromptBuilder prompt = createBuilder(true);
        prompt.replaceCount = PromptType.KIND_PROGRESS;
        prompt.primaryText = AndroidResource.cachedString(com.google.android.apps.maps.R.string.CONTINUE_NAVIGATION_BUTTON_TEXT);
        EventCode primaryUe3 = EventCode.NAV_PROMPT_CONTINUE_BUTTON;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = primaryUe3;
        params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logOrThrow("Attempted to build invalid UE3 params.");
        }
        prompt.primaryUe3 = params;
        setPrompt((prompt.progressTimer != null) ? new TimedPrompt(prompt) : new BasePrompt(prompt));
        // Replaces any subtext set in case 4 with the ETA string, built from the state's
        // timeMillis formatted as a time of day.
        if (stepDetail.visible) {
            subtext = context.getString(R.string.ESTIMATED_TIME_OF_ARRIVAL,
                                        TimeFormatter.formatTimeOfDay(context, arrivalTime));
        }
        ParamsBuilder2 builder1 = Ue3LoggingParams.builder();
        builder1.serverEi = stepDetail.title;
        builder1.serverVed = stepDetail.subtitle;

        // Unlike the icon choice, this does not consult the experiment flag: an INFO kind always
        // logs NAV_PROMPT_INFO, and every other kind logs NAV_PROMPT_SCHEDULE.
        if (kind == StatusCodes.INFO) {
            builder1.clientLeafVe = EventCode.NAV_PROMPT_INFO;
        } else {
            builder1.clientLeafVe = EventCode.NAV_PROMPT_SCHEDULE;
        }
        params = builder1.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logOrThrow("Attempted to build invalid UE3 params.");
        }
        // Stored on the base for the prompt as a whole, separate from each button's primaryUe3.
        this.loggingParams = params;
    }

    @Override
    protected final AlertMessage createAlert() {
        return new AlertMessage(AlertType.OTHER, null,
                                stepDetail.description, null, null, -1);
    }

    @Override
    protected final void reportGoEvent() {
        Ue3LoggingParams params;
        EventLogger eventLogger = reporter;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.serverEi = stepDetail.title;
        builder.serverVed = stepDetail.subtitle;
        builder.clientLeafVe = EventCode.NAV_PROMPT_GO_EVENT;
        params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logOrThrow("Attempted to build invalid UE3 params.");
        }
        eventLogger.logParams(params);
    }

    /**
     * Both helpers make the same two calls in the same order, onShowArrival and then
     * onNavigationEnd. ExitDismissCallback uses this one and EditDismissCallback uses
     * finishGuidedNav.
     */
    static final void stopGuidedNav(GuidedNavListener guidedNavController) {
        guidedNavController.onShowArrival();
        guidedNavController.onNavigationEnd();
    }

    static final void finishGuidedNav(GuidedNavListener guidedNavController) {
        guidedNavController.onShowArrival();
        guidedNavController.onNavigationEnd();
    }
}
