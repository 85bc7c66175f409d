/*
 * Fixed lookup from proto and helper class names to integer codes, built once when the class
 * initialises.
 */
package com.google.android.apps.gmm.shared.net;

import com.google.au.proto.RouteLeg;
import com.google.au.proto.RouteRequest2;
import com.google.au.proto.SearchRequest2;
import com.google.au.proto.TransitRequest2;
import com.google.au.proto.TripDetails;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.maps.fuel.MapsUtil;
import com.google.maps.render.config.RenderEngine;

public final class ProtoTypeCodes {
    /**
     * Keys are fully qualified names from getName, so renaming or moving a listed class changes
     * its key; the seven codes are all distinct.
     */
    public static final ev<String, Integer> typeCodes = new ex<String, Integer>().a(RouteRequest2.class.getName(), 6).a(RouteLeg.class.getName(), 3).a(TransitRequest2.class.getName(), 7).a(SearchRequest2.class.getName(), 4).a(TripDetails.class.getName(), 5).a(RenderEngine.class.getName(), 8).a(MapsUtil.class.getName(), 10).a();
}
