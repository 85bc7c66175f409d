/*
 * Event-bus subscriber whose subscriberIndex picks what an event does to its
 * DroppedPinEventHandler payload. Index 0 takes a BaseMapObject. When the handler is enabled and
 * resumed, it logs a long-press user action and turns the object's world point into a latitude and
 * longitude. It then builds a disabled, focused place at that spot, adding the indoor level when
 * the object carries one, and opens it as a place page. Index 1 copies the enabled flag from a
 * VisibilityFlags event, which gates later index-0 events. Any other index throws.
 */
package com.google.android.apps.gmm.droppedpin;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placedata.PlaceRequestBuilder;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.events.BaseMapObject;
import com.google.android.apps.gmm.map.events.CompositeMapObject;
import com.google.android.apps.gmm.map.events.VisibilityFlags;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bw;

public final class DroppedPinSubscriber<T> extends TypedEvent<T> {
    /**
     * Fixed at construction; DroppedPinEventHandler.resume() passes 0 for BaseMapObject and 1 for
     * VisibilityFlags.
     */
    private final int subscriberIndex;

    DroppedPinSubscriber(int subscriberIndex, Class<?> cls, T target, ThreadType threadType) {
        super(cls, target, threadType);
        this.subscriberIndex = subscriberIndex;
    }

    @Override
    public final void handleEvent(Object obj) {
        switch (this.subscriberIndex) {
            case 0:
                {
                    DroppedPinEventHandler target = (DroppedPinEventHandler) this.payload;
                    BaseMapObject baseMapObject = (BaseMapObject) obj;
                    // Both checks run when each event arrives, so an event received while the
                    // handler is disabled or not resumed does nothing.
                    if (target.enabled && target.resumed.get()) {
                        EventLogger eventLogger = target.ueLogger;
                        UserActionEvent userActionEvent = new UserActionEvent(bw.LONG_PRESS);
                        aq eventCode = aq.BI;
                        ParamsBuilder2 logParamsBuilder = Ue3LoggingParams.builder();
                        logParamsBuilder.clientLeafVe = eventCode;
                        // The params carry a client leaf event code, so the check below does not
                        // log; that check only logs, and the action is logged either way.
                        Ue3LoggingParams b2 = logParamsBuilder.build();
                        if (bf.a(b2.serverEi) && bf.a(b2.serverVed) && b2.clientLeafVe == null) {
                            Logger.logMessage("Attempted to build invalid UE3 params.");
                        }
                        eventLogger.logUserAction(userActionEvent, b2);
                        IndoorLevelId indoorLevelId;
                        // Only a composite map object can supply an indoor level; any other object
                        // gives none.
                        if (baseMapObject instanceof CompositeMapObject) {
                            indoorLevelId = ((CompositeMapObject) baseMapObject).getComponent(IndoorLevelId.class);
                        } else {
                            indoorLevelId = null;
                        }
                        PlaceMarkBuilder placeMarkBuilder = new PlaceMarkBuilder();
                        WorldPoint worldPoint = baseMapObject.point;
                        // Converts the world point into latitude and longitude in degrees.
                        double angle;
                        LatLng2 latLng = new LatLng2(((angle = Math.atan(Math.exp(worldPoint.y
                                * 5.8516723170686385e-09)) + -0.7853981633974483) + angle) * 57.29577951308232,
                                WorldPoint.xToLongitude(worldPoint.x));
                        placeMarkBuilder.builder.setLocation(latLng);
                        placeMarkBuilder.isEnabled = false;
                        placeMarkBuilder.logSource = aq.aqF;
                        placeMarkBuilder.isFocused = true;
                        PlaceRequestBuilder placeRequestBuilder = placeMarkBuilder.builder;
                        // The level is added as a marker only when one was found.
                        if (indoorLevelId != null) {
                            placeRequestBuilder.markers.add(indoorLevelId);
                        }
                        Place b3 = placeMarkBuilder.build();
                        PlaceLaunchParamsBuilder placeLaunchParamsBuilder = new PlaceLaunchParamsBuilder();
                        // Wrapped the same way as the carousel click path, but with a logging
                        // event and without the fullscreen and header settings.
                        placeLaunchParamsBuilder.placeHolder = new ResultCallback<>(null, b3, true, true);
                        placeLaunchParamsBuilder.loggingEvent = aq.aoH;
                        target.placeNavigator.get().showPageAnimated(placeLaunchParamsBuilder, false, null);
                    }
                    break;
                }
            case 1:
                ((DroppedPinEventHandler) this.payload).enabled = ((VisibilityFlags) obj).enabled;
                break;
            default:
                // Reached only for an index other than 0 or 1, which resume() does not pass.
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
