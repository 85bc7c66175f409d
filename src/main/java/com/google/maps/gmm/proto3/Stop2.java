/*
 * Declares a message with eleven public fields, among them four booleans, two Itinerary values and
 * an UpdateOptions. Method a answers runtime requests, and its case 4 creates a StopBuilder, the
 * builder type named in the class header. The static block makes DEFAULT_INSTANCE at class
 * initialization, and PARSER is built from it on the first request for one.
 */
package com.google.maps.gmm.proto3;

public final class Stop2 extends com.google.ag.bk<Stop2, StopBuilder> implements com.google.ag.dh {
    public static final Stop2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Stop2> PARSER;
    /**
     * On a new Stop2, bitField0_, bytes_, entry_ and name_ are 0, and all four booleans are false.
     * itinerary_, updateOptions_ and updatedItinerary_ are null.
     */
    public int bitField0_;
    public long bytes_;
    public int entry_;
    public boolean isDownloaded_;
    public boolean isExpired_;
    public boolean isNotWanted_;
    public boolean isPending_;
    public com.google.maps.gmm.proto3.Itinerary itinerary_;
    public int name_;
    public com.google.maps.gmm.proto3.UpdateOptions updateOptions_;
    public com.google.maps.gmm.proto3.Itinerary updatedItinerary_;

    private Stop2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                // The constructor is private, so this case and the static block are the only
                // places a Stop2 is constructed. Each call gives a fresh, all-default object
                // distinct from DEFAULT_INSTANCE.
                result = new Stop2();
                break;
            case 4:
                result = new StopBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read under the class lock means that if two threads both saw
                    // null, only the first creates the parser and the other reuses it.
                    synchronized (Stop2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Stop2> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Stop2 instance = new Stop2();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Stop2.class, instance);
    }
}
