/*
 * Defines a point-of-interest prompt for guided navigation on top of AbstractPoiPrompt. The
 * constructor passes the guided-nav event codes, 8000L, a fixed false flag and the visible flag up
 * to the superclass. It then takes the prompt text from the navigation state and sets a fixed
 * navigation icon. onPromptUpdated rebuilds the UE3 logging params from the current model each
 * time it is called. shouldShowRouteOverlay always returns false.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.navigation.events.NavigationEvent;
import com.google.android.apps.gmm.navigation.icons.NavigationIcons;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.state.PromptState;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

public final class GuidedNavPrompt extends AbstractPoiPrompt<NavigationEvent> {

  public GuidedNavPrompt(PromptState<NavigationEvent> navigationState,
      com.google.common.base.Optional<NavigationView> navigationView,
      EventBus eventBus,
      ServerParameters serverParameters,
      AlertManager alertManager,
      Context context,
      Clock clock,
      EventLogger eventLogger,
      cg executorService,
      Executor executor,
      PromptDelegate callback,
      OverlayManager overlayManager,
      DefaultBase view,
      boolean visible) {
    super(navigationState, navigationView, eventBus, serverParameters, alertManager, context,
        context.getResources(), clock, eventLogger, executorService, executor, callback,
        overlayManager, view, EventCode.GUIDED_NAV_APPROVE_REPORT_VE,
        EventCode.GUIDED_NAV_APPROVE_SELECT_VE, EventCode.GUIDED_NAV_DELETE_REPORT_VE,
        EventCode.GUIDED_NAV_DELETE_SELECT_VE, EventCode.GUIDED_NAV_IMPRESSION_VE,
        EventCode.GUIDED_NAV_APPROVE_REPORT_VE, visible, false,
        8000L);
    // The text and icon are set only after the superclass constructor has run, so they override
    // whatever it may have assigned.
    this.text = navigationState.state.get();
    icon = NavigationIcons.ICON;

    // Runs after both text and icon are assigned, so it sees the final values.
    CurvularViews.unbind(this);
  }

  @Override
  protected final void onPromptUpdated() {
    // The params are seeded from the VE type of the model's state, and the impression code is set
    // as the client leaf before build.
    ParamsBuilder2 params =
        Ue3LoggingParams.fromVeType(((PromptState) model).state.getVeType());
    params.clientLeafVe = EventCode.GUIDED_NAV_IMPRESSION_VE;
    Ue3LoggingParams loggingParams = params.build();

    // This check only logs a message; the params are stored on the next line whatever it finds.
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.loggingParams = loggingParams;
  }

  @Override
  protected final boolean shouldShowRouteOverlay() {
    return false;
  }

}
