/*
 * Holds the bus, map controller and shared TileCache used by the map event subscribers, plus a
 * flag that records registration. Its static helper turns a clicked feature's id, location data
 * and logging metadata into UE3 logging params. When the metadata carries a server event id, the
 * helper attaches that id to the params' interaction log. Both click visitors call it before
 * posting their events.
 */
package com.google.android.apps.gmm.base.mapfragment.events;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.model.geometry.FeatureLocation;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.proto.interaction.InteractionLog;
import com.google.common.logging.proto.interaction.InteractionLogBuilder;
import com.google.common.logging.proto.interaction.ServerEvent;
import com.google.common.logging.proto.interaction.ServerEventBuilder;
import com.google.common.q.l;
import com.google.maps.rendering.proto.LoggingMetadata;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MapEventModule {

    public final EventBus bus;
    public final MapController map;
    public final TileCache cache;
    public final AtomicBoolean registered;

    @f.b.a_2
    public MapEventModule(final EventBus bus, final MapController map) {
        this.bus = bus;
        this.map = map;
        // The cache wraps the same map controller and serves as the owner object when the
        // subscribers are registered on the bus.
        this.cache = new TileCache(map);
        // Starts false; SubscriberRegistrar sets it true after registering the handlers and before
        // installing the click visitors.
        this.registered = new AtomicBoolean(false);
    }

    @f.a.a_2
    public static Ue3LoggingParams buildParams(
            @f.a.a_2 FeatureId featureId,
            boolean isTrafficIncidentOrMapItemId,
            FeatureLocation cameraMargin,
            LoggingMetadata placeInfo) {
        // A null feature id gives a null fid, which is passed through as is to toLoggingParams.
        l fid = featureId != null ? new l(featureId.low) : null;
        // The flag chooses which data block of the location feeds the params, incidentData when
        // true and defaultData otherwise; elementType is used in both cases.
        Ue3LoggingParams params = isTrafficIncidentOrMapItemId
                                  ? FeatureLocation.toLoggingParams(cameraMargin.elementType, null, cameraMargin.incidentData, fid)
                                  : FeatureLocation.toLoggingParams(cameraMargin.elementType, null, cameraMargin.defaultData, fid);
        // Bit 16 marks the server event id as present; for example presentFields 17 passes this
        // test, while 15 does not and returns params as built above.
        if ((placeInfo.presentFields & 16) == 16) {
            // Attach the server event id to the interaction log of the params.
            ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(params);
            ServerEventBuilder eventBuilder = (ServerEventBuilder)
                    ServerEvent.DEFAULT_INSTANCE.a(br.e, null);
            String eventId = placeInfo.serverEventId;
            eventBuilder.G();
            ServerEvent event = (ServerEvent) eventBuilder.b_3;
            // A server event id that is flagged present but null fails here with
            // NullPointerException instead of being stored.
            if (eventId == null) {
                throw new NullPointerException();
            }
            // Bit 1 on the event and bit 2 on the interaction log record that these fields were
            // set.
            event.presentFields |= 1;
            event.eventId = eventId;
            ServerEvent builtEvent = (ServerEvent) eventBuilder.L();
            InteractionLogBuilder logParams = builder.logParams;
            logParams.G();
            InteractionLog log = (InteractionLog) logParams.b_3;
            if (builtEvent == null) {
                throw new NullPointerException();
            }
            log.serverEvent = builtEvent;
            log.presentFields |= 2;
            params = builder.build();

            // Params with no ei, no ved and no leaf VE are only reported; they are still returned
            // to the caller.
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
                Logger.reportError("Attempted to build invalid UE3 params.");
            }
        }
        return params;
    }
}
