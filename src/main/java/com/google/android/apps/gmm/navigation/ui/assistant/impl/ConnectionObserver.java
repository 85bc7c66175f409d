/*
 * Pushes the app's day/night status to the Assistant client whenever NightModeManager's state
 * observable changes, using the same steps as AssistantServiceConnector.show(). The new status is
 * stored on the client even while disconnected. A session event is built and queued only while a
 * service is bound.
 */
package com.google.android.apps.gmm.navigation.ui.assistant.impl;

import com.google.ag.br;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.libraries.assistant.appintegration.AppIntegrationClient;
import com.google.android.libraries.assistant.appintegration.api.proto.SessionEvent;
import com.google.android.libraries.assistant.appintegration.api.proto.SessionEventBuilder;
import com.google.android.libraries.assistant.appintegration.api.proto.StatusValues;
import com.google.android.libraries.observable.api.ObservedValue;
import com.google.android.libraries.observable.api.ValueObserver;

/**
 * Observe NightModeManager events and update Assistant.
 */
final class ConnectionObserver implements ValueObserver<DayNightState> {

  private final AssistantServiceConnector connector;

  ConnectionObserver(AssistantServiceConnector connector) {
    this.connector = connector;
  }

  @Override
  public void onValueChanged(ObservedValue<DayNightState> rdy) {
    // The observed value is ignored and isNight() is queried again, giving 1 for day and 2 for
    // night.
    int state = !connector.eventSource.isNight() ? 1 : 2;
    AppIntegrationClient client = connector.assistantService;
    if (client.clientState != state) {
      client.clientState = state;
      if (client.service != null) {
        if (client.sessionEventBuilder == null) {
          client.sessionEventBuilder =
              (SessionEventBuilder) SessionEvent.DEFAULT_INSTANCE.a(br.e, null);
        }
        SessionEventBuilder builder = client.sessionEventBuilder;
        int status = StatusValues.fromValue(state);
        builder.G();
        SessionEvent event = (SessionEvent) builder.b_3;
        if (status == 0) {
          throw new NullPointerException();
        }
        event.bitField0 |= 1;
        event.clientStatus = status - 1;
        // Message 100 is sent only if none is pending, so rapid day/night flips collapse into one
        // queued message.
        if (client.service != null && !client.handler.hasMessages(100)) {
          client.handler.sendEmptyMessage(100);
        }
      }
    }
  }
}
