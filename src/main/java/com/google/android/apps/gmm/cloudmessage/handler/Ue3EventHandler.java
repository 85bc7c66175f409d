/*
 * Handles one cloud message type whose payload is a LocationReport. handle first logs the report's
 * name and description as the server ei and ved, then passes the whole report to the traffic
 * notification helper. Both collaborators are Dagger lazies, so each is created only on its first
 * get in handle.
 */
package com.google.android.apps.gmm.cloudmessage.handler;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cloudmessage.model.GunsNotificationData;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHelper;
import com.google.common.base.Strings;
import com.google.maps.gmm.proto2.LocationReport;
import com.google.d.b.records.CompositeRecord;

import dagger.Lazy;

import javax.inject.Inject;

public final class Ue3EventHandler implements CloudMessageHandler {

  private final Lazy<TrafficNotificationHelper> trafficNotifier;
  private final Lazy<EventLogger> ue3Logger;

  @Inject
  public Ue3EventHandler(
      Lazy<TrafficNotificationHelper> trafficNotifier,
      Lazy<EventLogger> ue3Logger) {
    this.trafficNotifier = trafficNotifier;
    this.ue3Logger = ue3Logger;
  }

  @Override
  public boolean matchesType(int type) {
    // Claims only this exact message type.
    return type == 164059749;
  }

  @Override
  public int getNotificationId(Object obj) {
    // Every payload maps to the commute prober id, whatever obj is.
    return NotificationTypeIds.commuteNotificationProber;
  }

  @Override
  public dp<LocationReport> getDefaultPayload() {
    LocationReport locationReport = LocationReport.DEFAULT_INSTANCE;
    return (dp) locationReport.a(br.d, null);
  }

  @Override
  public void handle(
      GunsNotificationData notifData, CompositeRecord extracts, Object parsed) {
    LocationReport report = (LocationReport) parsed;
    // Logging runs before the traffic helper, so the event is recorded even if that call throws.
    ueLog(report.name, report.description);
    trafficNotifier.get().handleNotification(report);
  }

  private void ueLog(String ei, String ved) {
    EventLogger logger = ue3Logger.get();
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = ei;
    builder.serverVed = ved;
    Ue3LoggingParams params = builder.build();

    // A params object with no server ei, no server ved and no client leaf VE is reported as
    // invalid, yet it is still passed to the logger below.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }

    logger.logParams(params);
  }
}
