/*
 * Declares a message type for a candidate with two label strings, a location and a PlaceInfo, plus
 * the runtime hook a() and a default instance registered at class load. Through a() the runtime
 * gets fixed answers, new instances, a PlaceCandidateBuilder, the default instance, or one shared
 * parser.
 */
package com.google.timeline.proto;

public final class PlaceCandidate extends com.google.ag.bk<PlaceCandidate, PlaceCandidateBuilder> implements com.google.ag.dh {
    public static final PlaceCandidate DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceCandidate> PARSER;
    public int bitField0;
    /**
     * label and lowConfidenceLabel start non-null, while location and place start as null until
     * set.
     */
    public String label = "";
    public com.google.maps.proto.LatLngE7 location;
    public String lowConfidenceLabel = "";
    public com.google.timeline.proto.PlaceInfo place;

    private PlaceCandidate() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is refused, since throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // Request 1 answers the byte 1, whatever the fields hold.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new PlaceCandidate();
                break;
            case 4:
                result = new PlaceCandidateBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // This first read of the volatile PARSER takes no lock; the lock is taken only
                // while no parser exists yet.
                if (result == null) {
                    synchronized (PlaceCandidate.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceCandidate> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceCandidate instance = new PlaceCandidate();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceCandidate.class, instance);
    }
}
