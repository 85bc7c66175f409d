/*
 * Groups references to a UserActionEvent, LocationUpdate, RouteSettings, SearchFilter, SegmentInfo
 * and VehicleInfo with an int named flags, all public and untouched by the private constructor.
 * One default instance is made at class load and registered with ag_2 under its class. The method
 * a answers numbered requests with that default, new instances, new ExperiencesQueryBuilder
 * objects or a parser created on first use.
 */
package com.google.maps.fuel;

public final class ExperiencesQuery extends com.google.ag.bk<ExperiencesQuery, ExperiencesQueryBuilder> implements com.google.ag.dh {
    public static final ExperiencesQuery DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ExperiencesQuery> PARSER;
    /**
     * Every reference field here starts null and flags starts 0, in the default instance as in any
     * new one, because the constructor assigns nothing.
     */
    public com.google.maps.proto.UserActionEvent event;
    public int flags;
    public com.google.maps.fuel.LocationUpdate location;
    public com.google.maps.entity.RouteSettings routeSettings;
    public com.google.maps.fuel.SearchFilter searchFilter;
    public com.google.maps.geo.SegmentInfo segment;
    public com.google.maps.entity.VehicleInfo vehicle;

    private ExperiencesQuery() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 map to cases 0 to 6; request 4 becomes case 3 and returns a new, empty
        // ExperiencesQuery.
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
                result = new ExperiencesQuery();
                break;
            case 4:
                result = new ExperiencesQueryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reading the volatile field once into result lets later calls return the parser
                // without taking the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (ExperiencesQuery.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ExperiencesQuery> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ExperiencesQuery instance = new ExperiencesQuery();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ExperiencesQuery.class, instance);
    }
}
