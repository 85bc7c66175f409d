/*
 * Message with public fields for an IncidentAnnotation content, an int contentCase, an int
 * incidentType and a LatLng location. One DEFAULT_INSTANCE is created and registered in
 * com.google.ag.bk.ag_2 during class initialization. The runtime reaches a constant, new
 * instances, new RouteAnnotationBuilders, the default instance and the lazily created parser
 * through a(int, Object).
 */
package com.google.maps.api.route;

public final class RouteAnnotation extends com.google.ag.bk<RouteAnnotation, RouteAnnotationBuilder> implements com.google.ag.dh {
    public static final RouteAnnotation DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteAnnotation> PARSER;
    public com.google.maps.api.route.IncidentAnnotation content;
    public int contentCase;
    /**
     * Raw int; IncidentType.forNumber maps 1 to INCIDENT_OTHER and returns null for anything else,
     * including the starting 0.
     */
    public int incidentType;
    public com.google.maps.api.LatLng location;

    private RouteAnnotation() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example request 7 becomes case 6 and returns the parser, built on the first such
        // call.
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
                result = new RouteAnnotation();
                break;
            case 4:
                result = new RouteAnnotationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RouteAnnotation.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteAnnotation> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The same object is stored in DEFAULT_INSTANCE and passed to com.google.ag.bk.ag_2.put
        // keyed by RouteAnnotation.class.
        RouteAnnotation instance = new RouteAnnotation();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteAnnotation.class, instance);
    }
}
