/*
 * Tap listener for one incident label. On tap it logs a UE3 interaction, then posts a
 * NavigationInfoHolder on the controller's EventBus that wraps the tapped incident's icon and id.
 * The controller, icon and id are fixed at construction by IncidentEventHandler, which creates
 * this listener only when the id is non-null.
 */
package com.google.android.apps.gmm.navigation.ui.incidents;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.map.camera.BaseListener;
import com.google.android.apps.gmm.navigation.callouts.CalloutIcon;
import com.google.android.apps.gmm.navigation.service.model.NavigationInfoHolder;
import com.google.android.apps.gmm.navigation.service.state.NavigationInfo;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class IncidentReportCallback extends BaseListener {

  private final IncidentsController controller;
  private final CalloutIcon incident;
  private final Integer incidentId;

  IncidentReportCallback(IncidentsController controller, CalloutIcon incident, Integer incidentId) {
    super();
    this.controller = controller;
    this.incident = incident;
    this.incidentId = incidentId;
  }

  @Override
  public final void onTap(Object feature) {
    aq event = aq.Eh;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = event;
    Ue3LoggingParams params = builder.build();

    // The message is only logged, and the params go to loggingService even when this check flags
    // them.
    if (bf.a(params.serverEi)
            && bf.a(params.serverVed)
            && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    controller.loggingService.logParams(params);

    EventBus eventBus = controller.eventBus;
    CalloutIcon icon = this.incident;
    // These explicit checks fail fast with NullPointerException before a NavigationInfo is built.
    // NavigationInfo is the state type that PromptFactory.createPrompt maps to an
    // IncidentCalloutPrompt.
    if (icon == null) {
      throw new NullPointerException();
    }
    Integer num = this.incidentId;
    if (num == null) {
      throw new NullPointerException();
    }
    NavigationInfo navigationInfo = new NavigationInfo(icon, num);
    NavigationInfoHolder holder = new NavigationInfoHolder(navigationInfo);
    eventBus.post(holder);
  }
}
