/*
 * Trip gathers schedule, time, text, route, fare and stop data plus two lists, Provenance steps
 * and CollaboratorEntity stops, and serves the usual coded requests through a.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Trip extends bk<Trip, TripBuilder> implements dh {
    public static final Trip DEFAULT_INSTANCE = new Trip();
    private static volatile dp<Trip> PARSER;
    public Schedule schedule;
    public long departure;
    public long arrival;
    public int version;
    public String headsign;
    public String agency;
    public Leg route;
    public int mode;
    public ce<Provenance> steps;
    public com.google.maps.proto.entity.EntityListInfo fare;
    public ce<com.google.maps.proto.entity.CollaboratorEntity> stops;
    public TimeWindow origin;
    public TimeWindow destination;
    public com.google.maps.proto.entity.CollaboratorEntity stop;

    /**
     * headsign and agency start empty and both lists start as the same shared dt.b object; object
     * fields such as schedule, route and stop stay null.
     */
    private Trip() {
        this.headsign = "";
        this.agency = "";
        this.steps = (ce<Provenance>) (ce) dt.b;
        this.stops = (ce<com.google.maps.proto.entity.CollaboratorEntity>) (ce) dt.b;
    }

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Alongside empty strings, the array carries CollaboratorType.getVerifier(), then
                // Provenance.class and CollaboratorEntity.class, which match the element types of
                // steps and stops in that order.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", CollaboratorType.getVerifier(), "", "", "", "", "", Provenance.class, "", "", "", "", "", com.google.maps.proto.entity.CollaboratorEntity.class, ""});
            case 3:
                return new Trip();
            case 4:
                return new TripBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy means the volatile PARSER is read once on the fast path; only the
                // first callers, while it is still null, take the class lock.
                dp<Trip> parser = PARSER;
                if (parser == null) {
                    synchronized (Trip.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
        }
        throw new UnsupportedOperationException();
    }

    static {
        bk.ag_2.put(Trip.class, DEFAULT_INSTANCE);
    }
}
