/*
 * Parses RouteInfo messages with one extension registry that the static initializer builds once
 * and fills with TransitExtensions. Every parseLatLng call shares it.
 */
package com.google.android.apps.gmm.majorevents.util;

import com.google.ag.ay;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.ag.q;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.RouteInfo;
import com.google.maps.rendering.RouteInfoBuilder;
import com.google.maps.rendering.TransitExtensions;

public final class LatLngProtos {
    
    private static final ay extensionRegistry;
    
    static  {
        ay registry = ay.a();
        TransitExtensions.registerAllExtensions(registry);
        extensionRegistry = registry;
    }
    
    public LatLngProtos() {
        super();
    }
    
    /**
     * Any cf thrown while parsing is caught and replaced by a message with only flag bit 1 and
     * code set. Other exceptions propagate to the caller, and a successful parse returns the
     * parsed message unchanged.
     */
    public static RouteInfo parseLatLng(q input) {
        RouteInfo result;
        try {
            ay registry = LatLngProtos.extensionRegistry;
            result = bk.a(RouteInfo.DEFAULT_INSTANCE, input, registry);
        }
        catch(cf e) {
            // Unparsable input yields an otherwise empty message with the lat/lng E7 encoding.
            RouteInfoBuilder builder = (RouteInfoBuilder) (bl) RouteInfo.DEFAULT_INSTANCE.a(br.e, null);
            RouteFormat format = RouteFormat.WORLD_ENCODING_LAT_LNG_E7;
            builder.G();
            RouteInfo message = (RouteInfo) builder.b_3;
            if(format == null) {
                throw new NullPointerException();
            }
            message.flags |= 1;
            // Stores the enum's number rather than the constant, with flag bit 1 recording that
            // code is set.
            message.code = format.number;
            result = (RouteInfo) (bk) builder.L();
        }
        return result;
    }
}
