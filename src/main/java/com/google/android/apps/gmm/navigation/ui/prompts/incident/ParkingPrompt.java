/*
 * Builds the parking prompt for a ParkingState, with a leading dismiss option and an add-stop
 * option that is made the current prompt. The state's transit line info is required. It supplies
 * the title, chosen by its name case, and an optional formatted detail text. The add-stop option
 * carries a ParkingPromptDismissListener as its callback, which posts the state's route to the
 * event bus. The two options log with separate static UE3 params, and back presses are logged
 * against the current step.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.directions.parking.ParkingUtils;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.state.ParkingState;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptType;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.time.Clock;
import com.google.maps.model.entity.ParkingDetails;
import com.google.au.proto.TransitLineInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ParkingPrompt extends RerouteTrafficPromptBase<ParkingState> {
    /**
     * Built once in the static block; used for both primary and click logging of the add-stop
     * option.
     */
    private static final Ue3LoggingParams clickUe3Params;
    /**
     * Also built in the static block; used for both primary and click logging of the dismiss
     * option.
     */
    private static final Ue3LoggingParams primaryUe3Params;
    /**
     * Thirty seconds, 30000 ms, passed to the base class as the timeout.
     */
    private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(30);
    /**
     * Java runs field initializers after the base constructor returns, so this listener exists by
     * the time the constructor body attaches it to the add-stop option.
     */
    private final DismissListener dismissListener = new ParkingPromptDismissListener(this);
    private final TransitLineInfo transitLineInfo;

    @f.a.a_2
    private static CharSequence getParkingTitle(Context context, TransitLineInfo transitLineInfo) {
        // Name case 8 carries a route name, case 3 a plain name; other cases have no title.
        int nameCase = transitLineInfo.nameCase;
        // For example, nameCase 8 puts transitLineInfo.name into the route-name title string, 3
        // puts it into the plain title, and 5 returns null.
        return nameCase == 8 ? context.getString(R.string.PARKING_PROMPT_TITLE_WITH_ROUTE_NAME, nameCase != 8 ? "" : (String) transitLineInfo.name)
                : nameCase == 3 ? context.getString(R.string.PARKING_PROMPT_TITLE, nameCase != 3 ? "" : (String) transitLineInfo.name) : null;
    }

    public ParkingPrompt(ParkingState state, EventBus eventBus, ServerParameters serverParameters, AlertManager alertManager, Context context, Clock clock, EventLogger eventLogger, com.google.common.util.a.cg executorService, Executor executor, PromptCallback4 callback, boolean suppressed) {
        super(state, context, eventBus, serverParameters, alertManager, context.getResources(), clock, eventLogger, executorService, executor, callback, suppressed, TIMEOUT_MILLIS);
        TransitLineInfo info = state.transitLineInfo;
        // A state without transit line info fails here with NullPointerException, after the base
        // constructor has already run.
        if (info == null) {
            throw new NullPointerException();
        }
        this.transitLineInfo = info;
        PromptBuilder dismissBuilder = newPromptBuilder(true);
        dismissBuilder.primaryText = BasePrompt.dismissText;
        dismissBuilder.type = PromptType.KIND_ALERT;
        dismissBuilder.primaryUe3 = primaryUe3Params;
        dismissBuilder.clickUe3 = primaryUe3Params;
        addLeadingOption(dismissBuilder.timer != null ? new TimedPrompt(dismissBuilder) : new BasePrompt(dismissBuilder));
        PromptBuilder addStopBuilder = newPromptBuilder(false);
        addStopBuilder.type = PromptType.KIND_NAVIGATION;
        addStopBuilder.primaryText = BasePrompt.addStopText;
        addStopBuilder.secondaryText = BasePrompt.addStopActionText;
        // Takes the title from getParkingTitle; the same call is made again below for the prompt's
        // own title.
        addStopBuilder.title = getParkingTitle(context, this.transitLineInfo).toString();
        addStopBuilder.callback = this.dismissListener;
        addStopBuilder.primaryUe3 = clickUe3Params;
        addStopBuilder.clickUe3 = clickUe3Params;
        addStopBuilder.showButton = true;
        BasePrompt addStopOption;
        if (addStopBuilder.timer != null) {
            addStopOption = new TimedPrompt(addStopBuilder);
        } else {
            addStopOption = new BasePrompt(addStopBuilder);
        }
        addOption(addStopOption);
        // Makes add-stop, not the leading dismiss option, the current prompt.
        this.currentPrompt = addStopOption;
        ColorValue2 color = AndroidResource.color(R.color.qu_google_blue_500);
        DefaultOptions options = DefaultOptions.DEFAULT;
        // Uses the parking raw resource, tinted with the blue 500 color resource, as the prompt
        // icon.
        this.icon = AndroidResource.tinted(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_parking), options}, R.raw.ic_parking, options), color);
        CurvularViews.unbind(this);
        this.title = getParkingTitle(context, this.transitLineInfo);
        ParkingDetails details = state.transitLineInfo.details;
        // Only show the detail text when the details carry a display value.
        if (((details == null ? ParkingDetails.DEFAULT_INSTANCE : details).bitField0_ & 8) == 8) {
            ParkingDetails presentDetails = state.transitLineInfo.details;
            this.detailText = ParkingUtils.format(context, (presentDetails == null ? ParkingDetails.DEFAULT_INSTANCE : presentDetails).displayValue);
        }
    }

    @Override
    public final void onBackPressed() {
        PromptStepModel promptStepModel = this.currentStep;
        if (promptStepModel != null) {
            promptStepModel.getAction();
            // The BACK_BUTTON event is logged only when the step has a start logger; with no
            // current step, nothing happens.
            if (promptStepModel.getStartLogger() != null) {
                RerouteTrafficPromptBase.logUserAction(new UserActionEvent(com.google.common.logging.directions.bw.BACK_BUTTON), promptStepModel.getStartLogger());
            }
        }
    }

    static {
        // Runs once when the class loads. Each params object is built with only its client leaf VE
        // set: EL for the primary params and EK for the click params.
        com.google.common.logging.aq primaryCode = com.google.common.logging.aq.EL;
        ParamsBuilder2 primaryBuilder = Ue3LoggingParams.builder();
        primaryBuilder.clientLeafVe = primaryCode;
        Ue3LoggingParams primary = primaryBuilder.build();
        // Logs an error, without throwing, when the built params fail this check; the params are
        // stored either way.
        if (com.google.common.a.bf.a(primary.serverEi) && com.google.common.a.bf.a(primary.serverVed) && primary.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        primaryUe3Params = primary;
        com.google.common.logging.aq clickCode = com.google.common.logging.aq.EK;
        ParamsBuilder2 clickBuilder = Ue3LoggingParams.builder();
        clickBuilder.clientLeafVe = clickCode;
        Ue3LoggingParams click = clickBuilder.build();
        if (com.google.common.a.bf.a(click.serverEi) && com.google.common.a.bf.a(click.serverVed) && click.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        clickUe3Params = click;
    }
}
