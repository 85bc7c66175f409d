/*
 * Logs a UE3 event when a map snapshot is taken for an incident, choosing the event code by the
 * incident's type and by whether it lies on the route.
 */
package com.google.android.apps.gmm.traffic.incident;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.traffic.incident.EntityKey;
import com.google.android.apps.gmm.map.traffic.incident.RouteAlertConverter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.traffic.incident.card.MapSnapshotCallback;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.routing.model.IncidentType;

final class IncidentUe3Reporter implements MapSnapshotCallback {
    private final EventLogger ue3Logger;

    IncidentUe3Reporter(EventLogger ue3Logger) {
        this.ue3Logger = ue3Logger;
    }

    @Override
    public void onMapSnapshot(EntityKey entityKey) {
        EventCode eventCode;
        // With no incident type, nothing is logged.
        IncidentType alertOrigin = entityKey.getIncidentType();
        if (alertOrigin != null) {
            EventLogger eventLogger = this.ue3Logger;
            // On-route and off-route incidents are looked up in separate code tables, so the same
            // type can log different codes.
            if (entityKey.isOnRoute()) {
                eventCode = RouteAlertConverter.onRouteEventCodes.get(alertOrigin);
            } else {
                eventCode = RouteAlertConverter.offRouteEventCodes.get(alertOrigin);
            }
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            // Only the client leaf field is set here, so it carries the event code found above.
            paramsBuilder.clientLeafVe = eventCode;
            Ue3LoggingParams params = paramsBuilder.build();
            // The message is written when the params have no server ei, no server ved and no
            // client leaf code, which can happen when the type has no entry in the chosen table.
            if (!(!Strings.isNullOrEmpty(params.serverEi) || !Strings.isNullOrEmpty(params.serverVed) || params.clientLeafVe != null)) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            // The params are logged even after the invalid-params message.
            eventLogger.logParams(params);
        }
    }
}
