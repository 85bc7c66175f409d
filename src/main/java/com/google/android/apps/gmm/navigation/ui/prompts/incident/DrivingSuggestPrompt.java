/*
 * Builds the prompt shown during walking navigation that offers a switch to driving navigation.
 * The constructor passes its dependencies and a 20-second timeout to the base class. It then adds
 * a plain dismiss button and a highlighted switch button, whose callback is a
 * ModeSwitchActionListener pointing back at this prompt. Last, it sets the title, expanded text,
 * icon and prompt-level UE3 params. createAlert reuses the walking-navigation string as the text
 * of an OTHER alert.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.drawables.ShapeDrawables;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertType;
import com.google.android.apps.gmm.navigation.service.state.TravelModeChangeState;
import com.google.android.apps.gmm.navigation.ui.prompts.layout.PromptButtonStyle;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.util.a.cg;
import com.google.maps.model.directions.modes.TravelMode;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Shown during walking navigation to suggest switching to driving navigation.
 */
public final class DrivingSuggestPrompt
    extends RerouteTrafficPromptBase<TravelModeChangeState> {
  /**
   * The timeout handed to the base class: 20 seconds, which is 20000 ms.
   */
  private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(20);

  private final DismissListener modeSwitchListener;

  public DrivingSuggestPrompt(
      TravelModeChangeState navigationEvent,
      EventBus eventBus,
      ServerParameters eventFlagServerParameters,
      AlertManager alertManager,
      Clock clock,
      EventLogger eventLogger,
      Context applicationContext,
      cg backgroundThreadExecutor,
      Executor foregroundThreadExecutor,
      PromptCallback4 callback,
      boolean promptQueued) {
    super(
        navigationEvent,
        applicationContext,
        eventBus,
        eventFlagServerParameters,
        alertManager,
        applicationContext.getResources(),
        clock,
        eventLogger,
        backgroundThreadExecutor,
        foregroundThreadExecutor,
        callback,
        promptQueued,
        TIMEOUT_MILLIS);
    // This check runs after super(...), so the base constructor has already taken the event. Any
    // travel mode other than DRIVE stops construction here.
    if (navigationEvent.travelMode != TravelMode.DRIVE) {
      throw new IllegalArgumentException(
          String.valueOf("Suggested travel mode should be driving. "
              + "Other travel modes are not implemented yet."));
    }
    // Created before the buttons so the switch button can use it as its callback. It keeps a
    // reference back to this prompt.
    this.modeSwitchListener = new ModeSwitchActionListener(this);

    // Dismiss button: dismiss text, plain style and its own UE3 params for logging.
    PromptBuilder mainPromptBuilder = newButtonBuilder(true);
    mainPromptBuilder.primaryText = BasePrompt.dismissText;
    mainPromptBuilder.replaceCount = PromptButtonStyle.PLAIN;
    ParamsBuilder2 mainUe3Builder = Ue3LoggingParams.builder();
    mainUe3Builder.clientLeafVe = aq.FQ;
    Ue3LoggingParams mainUe3 = mainUe3Builder.build();
    // Building goes on even when this check logs an error, and the params are assigned either way.
    if (bf.a(mainUe3.serverEi) && bf.a(mainUe3.serverVed) && mainUe3.clientLeafVe == null) {
      LogUtil.logError("Attempted to build invalid UE3 params.");
    }
    mainPromptBuilder.primaryUe3 = mainUe3;
    // IconPrompt is used only when the builder carries an icon; otherwise a plain BasePrompt is
    // used.
    this.setDismissButton(
        mainPromptBuilder.icon != null
            ? new IconPrompt(mainPromptBuilder)
            : new BasePrompt(mainPromptBuilder));

    // Switch button: shown and highlighted, with a button label and an action text, and the
    // mode-switch listener as its callback.
    PromptBuilder secondaryPromptBuilder = newButtonBuilder(false);
    secondaryPromptBuilder.showButton = true;
    secondaryPromptBuilder.primaryText =
        StringResourceSpec.of(R.string.SUGGEST_PROMPT_SWITCH_TRAVEL_MODE_BUTTON);
    secondaryPromptBuilder.secondaryText =
        StringResourceSpec.of(R.string.SUGGEST_PROMPT_SWITCH_TRAVEL_MODE_ACTION);
    secondaryPromptBuilder.replaceCount = PromptButtonStyle.HIGHLIGHTED;
    secondaryPromptBuilder.callback = this.modeSwitchListener;
    ParamsBuilder2 secondaryUe3Builder = Ue3LoggingParams.builder();
    secondaryUe3Builder.clientLeafVe = aq.FP;
    Ue3LoggingParams secondaryUe3 = secondaryUe3Builder.build();
    if (bf.a(secondaryUe3.serverEi) && bf.a(secondaryUe3.serverVed)
        && secondaryUe3.clientLeafVe == null) {
      LogUtil.logError("Attempted to build invalid UE3 params.");
    }
    secondaryPromptBuilder.primaryUe3 = secondaryUe3;
    BasePrompt secondaryPrompt;
    if (secondaryPromptBuilder.icon != null) {
      secondaryPrompt = new IconPrompt(secondaryPromptBuilder);
    } else {
      secondaryPrompt = new BasePrompt(secondaryPromptBuilder);
    }
    this.addActionButton(secondaryPrompt);
    // The switch button, not the dismiss button, becomes the current prompt.
    this.currentPrompt = secondaryPrompt;

    // The title and the single expanded line come from string resources. The same
    // walking-navigation line is also the alert text in createAlert.
    this.title = this.resources.getString(
        R.string.SUGGEST_PROMPT_SWITCH_TO_DRIVING_NAVIGATION);
    this.expandedTexts = TextLists.of(new CharSequence[] {
        this.resources.getString(
            R.string.SUGGEST_PROMPT_STATE_YOU_ARE_USING_WALKING_NAVIGATION)});
    // The drive icon is tinted and then wrapped in a stroked drawable coloured with the blue 500
    // colour resource.
    this.promptIcon =
        ShapeDrawables.createStrokedDrawable(
            AndroidResource.tintedDrawableSrcIn(
                new IconDrawable(
                    new Object[] {R.raw.ic_qu_drive, DefaultOptions.ALPHA_MASK},
                    R.raw.ic_qu_drive,
                    DefaultOptions.ALPHA_MASK),
                new ColorValue(-1)),
            0.6f,
            AndroidResource.cachedColor(R.color.qu_google_blue_500));
    // Called only after every displayed field above has been assigned.
    CurvularViews.unbind(this);

    // Params for the prompt as a whole, separate from the per-button params set above.
    ParamsBuilder2 promptUe3Builder = Ue3LoggingParams.builder();
    promptUe3Builder.clientLeafVe = aq.FO;
    Ue3LoggingParams promptUe3 = promptUe3Builder.build();
    if (bf.a(promptUe3.serverEi) && bf.a(promptUe3.serverVed) && promptUe3.clientLeafVe == null) {
      LogUtil.logError("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = promptUe3;
  }

  /**
   * Returns an alert of type OTHER whose text is the walking-navigation string, with the remaining
   * arguments null or -1.
   */
  @Override
  protected final AlertMessage createAlert() {
    AlertType alertType = AlertType.OTHER;
    String text = this.resources.getString(
        R.string.SUGGEST_PROMPT_STATE_YOU_ARE_USING_WALKING_NAVIGATION);
    return new AlertMessage(alertType, null, text, null, null, -1);
  }
}
