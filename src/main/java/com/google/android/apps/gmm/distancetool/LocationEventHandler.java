/*
 * Handler that DistanceToolFragment registers for location events, holding that fragment as its
 * target. Each event builds logging params with a fixed client leaf element and passes them to the
 * fragment's event logger, ignoring the payload.
 */
package com.google.android.apps.gmm.distancetool;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Logs a UE3 event for the distance tool when a {@link com.google.android.apps.gmm.mylocation.events.LocationEvent} arrives.
 */
public final class LocationEventHandler<T> extends TypedEvent<T> {
   LocationEventHandler(Class<?> payloadType, T object) {
      super(payloadType, object);
   }

   @Override
   public final void onEvent(Object payload) {
      // target must be a DistanceToolFragment, as it is when registered in that fragment's e; any
      // other target throws ClassCastException.
      EventLogger eventLogger = ((DistanceToolFragment) target).eventLogger;
      aq elementType = aq.ob;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = elementType;
      Ue3LoggingParams params = builder.build();
      // This check only logs an error, and the params are still logged afterwards.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
         Logger.logError("Attempted to build invalid UE3 params.");
      }
      eventLogger.logParams(params);
   }

   private final int sourceType = 0;
}
