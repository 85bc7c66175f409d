/*
 * Shows an extra-small callout for a reported incident, with no steps and every step index
 * disabled. Most of its content is filled in by onAttach rather than the constructor. onAttach
 * resolves the primary text from the model's resource id, sets the reported label, installs one
 * prompt with the dismiss text and loads the callout icon through IconLoader. When IconLoader
 * calls RouteLoadedListener back, the listener replaces the icon. The constructor only stores the
 * overlay manager and passes 3500L to AbstractPrompt.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.icons.IconLoader;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.navigation.callout.CalloutIcon;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.state.NavigationInfo;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptSize;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptType;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.android.libraries.time.Clock;
import com.google.common.c.en;
import com.google.common.util.a.cg;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Callout prompt for a reported incident.
 */
public final class IncidentCalloutPrompt extends AbstractPrompt<NavigationInfo> {

  /**
   * Kept from the constructor until onAttach, which hands it to IconLoader.
   */
  private final OverlayManager overlayManager;

  public IncidentCalloutPrompt(
      Context context,
      OverlayManager overlayManager,
      EventBus eventBus,
      ServerParameters serverParameters,
      AlertManager alertManager,
      Clock clock,
      EventLogger eventLogger,
      cg executorService,
      Executor executor,
      PromptDelegate callback,
      boolean visible,
      NavigationInfo model) {
    super(model, context, eventBus, serverParameters, alertManager, context.getResources(),
        clock, eventLogger, executorService, executor, callback, visible,
        3500L);
    this.overlayManager = overlayManager;
  }

  @Override
  public final List<PromptStepModel> getSteps() {
    return en.c();
  }

  @Override
  public final Boolean isStepEnabled(int step) {
    // Returns false for any index, consistent with getSteps having no entries.
    return false;
  }

  @Override
  public final void onAttach() {
    // model.textResId must resolve to a string; a null result throws NullPointerException before
    // any field of this prompt changes.
    String primaryText = curvularFactoryProvider.getString(model.textResId);
    if (primaryText == null) {
      throw new NullPointerException();
    }
    this.text = primaryText;

    this.reportedText = curvularFactoryProvider
        .getString(R.string.INCIDENT_CALLOUT_PROMPT_REPORTED_TEXT);

    PromptBuilder builder = createBuilder(true);
    builder.primaryText = BasePrompt.dismissText;
    builder.replaceCount = PromptType.KIND_ALERT;
    // The prompt becomes a TimedPrompt only when the builder carries a progress timer; otherwise
    // it is a plain BasePrompt.
    setPrompt((builder.progressTimer != null) ? new TimedPrompt(builder) : new BasePrompt(builder));

    CalloutIcon calloutIcon = model.calloutIcon;
    // A missing callout icon throws here, after the text and prompt have already been set.
    if (calloutIcon == null) {
      throw new NullPointerException();
    }
    DrawableValue drawableValue = IconLoader.loadIcon(calloutIcon.getIconId(),
        calloutIcon.getTheme(), overlayManager, new RouteLoadedListener(this));
    // When IconLoader returns null, an empty drawable keeps icon non-null; a later
    // RouteLoadedListener callback can still replace it.
    if (drawableValue == null) {
      drawableValue = new EmptyDrawableValue(new Object[0]);
    }
    this.icon = drawableValue;

    // Called only after text, prompt and icon are all assigned.
    CurvularViews.unbind(this);

    // The superclass onAttach runs last, after this prompt's own fields are filled in.
    super.onAttach();
  }

  @Override
  public final int getSize() {
    return PromptSize.SIZE_XS;
  }

}
