/*
 * Describes a response record with six single fields and ten ce list fields of other record types,
 * plus one default instance registered in bk.ag_2 when the class loads. Its a method uses the same
 * request-code switch as the other records here. Depending on the code, it hands out the du
 * description, new instances and builders, the default instance, or a parser made on first
 * request.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class DirectionsResponse extends bk<DirectionsResponse, DirectionsResponseBuilder> implements dh {
    public static final DirectionsResponse DEFAULT_INSTANCE = new DirectionsResponse();
    /**
     * Record-typed fields such as this one stay null until assigned, unlike the list fields, which
     * the constructor fills.
     */
    public RouteSegment2 header;
    public int flags;
    public boolean complete;
    public Region2 region;
    public VisitOptions options;
    public UserPresence settings;
    public ce<ExtendedRecord> steps;
    public ce<Trip5> notices;
    public ce<LocationInfo> legs;
    public ce<RouteRequest2> warnings;
    public ce<RoadDetail> routes;
    public ce<TransitRouteRequest> alerts;
    public ce<RoadRoute> geocodes;
    public ce<StatusMessage> places;
    public ce<Filter2> attributions;
    public ce<VisitRecord> extras;
    private static volatile dp<DirectionsResponse> PARSER;

    static {
        bk.ag_2.put(DirectionsResponse.class, DEFAULT_INSTANCE);
    }

    /**
     * Every list field starts as the shared dt.b value; a list field left out of this constructor
     * would stay null.
     */
    private DirectionsResponse() {
        this.steps = (ce) dt.b;
        this.notices = (ce) dt.b;
        this.legs = (ce) dt.b;
        this.warnings = (ce) dt.b;
        this.routes = (ce) dt.b;
        this.alerts = (ce) dt.b;
        this.geocodes = (ce) dt.b;
        this.places = (ce) dt.b;
        this.attributions = (ce) dt.b;
        this.extras = (ce) dt.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        Object obj2 = null;
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Class entries name the element types of the list fields. Their order differs
                // from the field declaration order, with RoadDetail, TransitRouteRequest and
                // RoadRoute after VisitRecord. The array goes to du as is, so changing its order
                // changes what du receives.
                Object[] objArr = new Object[]{"", "", "", ExtendedRecord.class, "", Trip5.class, "", LocationInfo.class, "", RouteRequest2.class, "", StatusMessage.class, "", Filter2.class, "", VisitRecord.class, "", RoadDetail.class, "", TransitRouteRequest.class, "", "", RoadRoute.class, "", "", ""};
                obj2 = new du(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                obj2 = new DirectionsResponse();
                break;
            case 4:
                obj2 = new DirectionsResponseBuilder();
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The bm is built at most once per class: the locked re-read of PARSER stops a
                // second one when two threads find it null at the same time.
                dp<DirectionsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DirectionsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                obj2 = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return obj2;
    }
}
