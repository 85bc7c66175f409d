/*
 * A touch callback that logs one event per touch-down, using the event code given at construction,
 * and returns false for every event.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.view.MotionEvent;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

final class TouchEventLogger implements TouchCallback {
   private final EventLogger eventLogger;
   private final EventCode loggingElement;

   TouchEventLogger(EventLogger eventLogger, EventCode loggingElement) {
      this.eventLogger = eventLogger;
      this.loggingElement = loggingElement;
   }

   @Override
   public final boolean onTouch(ViewModel model, MotionEvent event) {
      // Action 0 is MotionEvent.ACTION_DOWN, so a tap logs once rather than on every move or up
      // event.
      if (event.getAction() == 0) {
         EventLogger eventLogger = this.eventLogger;
         EventCode loggingElement = this.loggingElement;
         ParamsBuilder2 builder = Ue3LoggingParams.builder();
         builder.clientLeafVe = loggingElement;
         Ue3LoggingParams params = builder.build();
         // A null loggingElement leaves clientLeafVe null, which is one of the conditions this
         // check reports on; the params are still sent to the event logger.
         if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
         }
         eventLogger.logParams(params);
      }
      return false;
   }
}
