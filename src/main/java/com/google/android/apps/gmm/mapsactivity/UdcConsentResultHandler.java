/*
 * Handles the activity result for UDC_CONSENT requests and reopens a timeline entry afterwards.
 * The constructor keeps the entry as serialized TimelineParamsProto bytes. onResult injects the
 * executor and controller through the component found for the activity, then runs
 * UdcConsentResultRunnable on that executor with the result code. The static logUe3Event, called
 * from the runnable, builds UE3 params carrying only a client leaf code. It logs a message when
 * the params lack the server ei, the server ved and the client leaf code, and passes them to the
 * event logger either way.
 */
package com.google.android.apps.gmm.mapsactivity;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.analytics.events.EventLoggerComponent;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.mapsactivity.api.TimelineEntry;
import com.google.android.apps.gmm.mapsactivity.params.TimelineParamsProto;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.util.concurrent.Executor;

/**
 * Handles the result of the UDC consent request.
 */
public final class UdcConsentResultHandler implements ActivityResultHandler {

  /**
   * Public so the runnable can parse the entry back from these bytes.
   */
  public final SerializableProto<TimelineParamsProto> settingsHolder;
  /**
   * Both injected fields are transient and null until onResult injects them.
   */
  @f.provide.Inject
  public transient Executor executor;

  /** The fragment controller for this fragment. */
  @f.provide.Inject
  public transient SeriesPoint fragmentController;

  public UdcConsentResultHandler(TimelineEntry timelineEntry) {
    this.settingsHolder = new SerializableProto<>(
        (TimelineParamsProto) TimelineEntry.CONVERTER.d(timelineEntry));
  }

  @Override
  public final ActivityRequestType getRequestType() {
    return ActivityRequestType.UDC_CONSENT;
  }

  @Override
  public final void onResult(Activity activity, int resultCode, Intent data) {
    // Injection must precede the executor call below; without it, executor is null.
    ComponentFinder.findComponent(DisplayDensity.class, activity).inject(this);
    executor.execute(new UdcConsentResultRunnable(this, resultCode));
  }

  static void logUe3Event(aq eventCode) {
    EventLogger eventLogger = ComponentFactoryHolder.componentFactory.getComponent(EventLoggerComponent.class)
        .eventLogger();
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams eventDetails = paramsBuilder.build();
    final String message = "Attempted to build invalid UE3 params.";
    // eventCode is the only field set here, so the message is logged only when bf.a holds for both
    // server fields and a null eventCode is passed.
    if (bf.a(eventDetails.serverEi) && bf.a(eventDetails.serverVed)
        && eventDetails.clientLeafVe == null) {
      Logger.logMessage(message);
    }
    // The params are logged even when the message above fired.
    eventLogger.logParams(eventDetails);
  }
}
