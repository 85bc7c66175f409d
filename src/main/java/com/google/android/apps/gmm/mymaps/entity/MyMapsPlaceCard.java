/*
 * Holds serializable place-card data for a My Maps feature. It keeps the feature's proto wrapped
 * in SerializableProto, plus a Waypoint at the given point titled with the proto's label. getPlace
 * parses the proto back on each call. The remaining PlaceActions methods return null or false.
 */
package com.google.android.apps.gmm.mymaps.entity;

import android.content.Intent;

import com.google.ag.GeneratedMessageLite.MethodToInvoke;
import com.google.ag.Parser;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.PlaceActions;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.Route2;

import f.meta.Nullable;

import java.io.Serializable;

public final class MyMapsPlaceCard implements PlaceActions, Serializable {
    private final Waypoint mapFeature;
    
    /**
     * Null when the card was built without a proto, in which case getPlace returns null.
     */
    @Nullable
    private final SerializableProto<Route2> placeProto;

    public MyMapsPlaceCard(WorldPoint worldpoint, @Nullable Route2 route2) {
        SerializableProto<Route2> serializableproto;
        PlaceMarkerBuilder placemarkerbuilder;
        if (route2 != null) {
            // Only the wrapper is stored, so getPlace must parse it back.
            serializableproto = new SerializableProto<>(route2);
        } else {
            serializableproto = null;
        }
        placeProto = serializableproto;
        placemarkerbuilder = Waypoint.builder();
        String s;
        if (route2 == null) {
            // Without a proto the waypoint title is empty.
            s = "";
        } else {
            s = route2.label;
        }
        placemarkerbuilder.customTitle = s;
        placemarkerbuilder.latLng = worldpoint.toLatLng();
        mapFeature = new Waypoint(placemarkerbuilder);
    }
    
    @Override
    public final Integer getRequestCode() {
        return null;
    }
    
    @Override
    public final Waypoint getLabelStyle() {
        return mapFeature;
    }
    
    @Nullable
    public final Route2 getPlace() {
        SerializableProto<Route2> serializableproto;
        Parser<Route2> parser;
        Route2 route2;
        serializableproto = placeProto;
        // Gets Route2's generated parser from its default instance.
        parser = (Parser<Route2>) Route2.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
        route2 = Route2.DEFAULT_INSTANCE;
        if (serializableproto != null) {
            // Parses on every call, passing the default instance as parseValue's second argument.
            route2 = serializableproto.parseValue(parser, route2);
        } else {
            route2 = null;
        }
        return route2;
    }
    
    @Override
    public final Ue3LoggingParams getUe3Params() {
        return null;
    }
    
    @Override
    public final Intent getIntent() {
        return null;
    }
    
    @Override
    public final boolean isVisible() {
        return false;
    }
}
