/*
 * Holds many public fields for a place, coordinates, station ids, texts and status codes, plus
 * TimeInfo and ZonedTime times, and answers a() requests with fresh Address2 objects, a builder
 * from com.google.maps.proto.routing, the default instance or a lazily created PARSER. The static
 * block stores one instance in both DEFAULT_INSTANCE and defaultInstance and registers it through
 * bk.ag_2.
 */
package com.google.maps.routing2;

public final class Address2 extends com.google.ag.bk<Address2, com.google.maps.proto.routing.Address2Builder> implements com.google.ag.dh {
    public static final Address2 DEFAULT_INSTANCE;
    /**
     * Alias of DEFAULT_INSTANCE: the static block points both at the same object, so either name
     * gives identical results.
     */
    public static final Address2 defaultInstance;
    private static volatile com.google.ag.dp<Address2> PARSER;
    public com.google.au.proto.Place4 address;
    public com.google.maps.routing2.TimeInfo arrivalTime;
    public int bitField;
    public int bitField0;
    public int bits;
    public com.google.maps.proto.CoordinatePair coordinatePair;
    /**
     * Starts as the shared dt.b object cast to ce<Object>, so every new Address2 refers to that
     * same object until the field is reassigned.
     */
    public com.google.ag.ce<Object> coordinates = (com.google.ag.ce) com.google.ag.dt.b;
    public int delayStatus;
    public int departureStatus;
    public com.google.maps.routing2.TimeInfo departureTime;
    /**
     * Every String field here is initialized to a non-null literal, so reading one on a fresh
     * instance needs no null check.
     */
    public String destinationStationId = "";
    public String displayText = "";
    public com.google.maps.routing2.TimeInfo estimatedDeparture;
    public long expectedTime;
    public int fareStatus;
    public int featureCdoc;
    public int featureId;
    public int flags;
    public int hasBits;
    public String label = "";
    public com.google.maps.proto.CoordinatePair location;
    public String name = "";
    public String originStationId = "";
    public int platform;
    public int presenceBits;
    public com.google.maps.routing2.TimeInfo realtimeArrivalTime;
    public com.google.maps.routing2.TimeInfo realtimeDepartureTime;
    public int realtimeStatus;
    public int realtimeStatusCode;
    public com.google.maps.routing2.TimeInfo realtimeTime;
    public long referenceTime;
    public com.google.maps.routing2.TimeInfo scheduledArrivalTime;
    public com.google.maps.routing2.TimeInfo scheduledDeparture;
    public com.google.maps.routing2.TimeInfo scheduledDepartureTime;
    public com.google.maps.routing2.TimeInfo scheduledTime;
    public String stationId = "";
    public int status;
    public int stopId;
    public String streetAddress = "";
    public String text = "";
    public int time;
    public com.google.maps.protos.directions.ZonedTime timeInfo;
    public int timeliness;
    public int via;

    private Address2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request hits throw null, which the JVM reports as a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new Address2();
                break;
            case 4:
                // Unlike the other types, this builder comes from com.google.maps.proto.routing,
                // so its constructor is reachable from this package.
                result = new com.google.maps.proto.routing.Address2Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Checked without the lock first; only a null PARSER makes the thread lock
                // Address2.class and check again before creating the bm.
                result = PARSER;
                if (result == null) {
                    synchronized (Address2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Address2> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        Address2 instance = new Address2();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(Address2.class, instance);
    }
}
