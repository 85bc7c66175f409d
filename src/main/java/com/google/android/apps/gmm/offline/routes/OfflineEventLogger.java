/*
 * Sends offline events to the user-action logger. logEvent wraps each OfflineEvent in UE3 logging
 * parameters tagged with the OFFLINE_EVENT code, and passes them with an AUTOMATED user action to
 * the injected EventLogger.
 */
package com.google.android.apps.gmm.offline.routes;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;
import com.google.common.logging.proto.client.OfflineEvent;
import com.google.common.logging.proto.client.OfflineEventDetails;
import com.google.common.logging.proto.client.OfflineEventDetailsBuilder;

public class OfflineEventLogger {

   public final Clock clock;
   public final EventLogger eventSender;
   public final PowerStateProvider powerState;

   @f.b.a_2
   public OfflineEventLogger(Clock clock, EventLogger eventLogger, PowerStateProvider powerState) {
      this.clock = clock;
      this.eventSender = eventLogger;
      this.powerState = powerState;
   }

   public final void logEvent(OfflineEvent event) {

      // The leaf VE is set before the params are built; the check below warns only when the built
      // params lack one.
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = EventCode.OFFLINE_EVENT;

      OfflineEventDetailsBuilder internalBuilder = paramsBuilder.logParams;

      internalBuilder.G();
      OfflineEventDetails internalDetails = (OfflineEventDetails) internalBuilder.b_3;

      // A null event throws NullPointerException before it is stored; bit 4 of bitField0 is set
      // together with the event field.
      if (event == null) {
         throw new NullPointerException();
      }

      internalDetails.offlineEvent = event;
      internalDetails.bitField0 |= 4;

      EventLogger logger = eventSender;

      UserActionEvent userAction = new UserActionEvent(bw.AUTOMATED);
      Ue3LoggingParams loggingParams = paramsBuilder.build();

      // The warning is logged only when both bf.a checks pass and clientLeafVe is null; either way
      // the action is still sent below.
      if (bf.a(loggingParams.serverEi)) {

         if (bf.a(loggingParams.serverVed)) {

            if (loggingParams.clientLeafVe == null) {
               Logger.logMessage("Attempted to build invalid UE3 params.");
            }
         }
      }

      logger.logUserAction(userAction, loggingParams);
   }
}
