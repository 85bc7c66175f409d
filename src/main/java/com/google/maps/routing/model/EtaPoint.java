/*
 * Holds a message with a long seconds and an int distanceMeters. The a override answers numbered
 * requests with a marker byte, null, a new du, a fresh EtaPoint, a fresh EtaPointBuilder, the
 * shared default, or a parser made once. The static block builds DEFAULT_INSTANCE and puts it into
 * bk.ag_2 under EtaPoint.class as the class loads.
 */
package com.google.maps.routing.model;

public final class EtaPoint extends com.google.ag.bk<EtaPoint, EtaPointBuilder> implements com.google.ag.dh {
    public static final EtaPoint DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EtaPoint> PARSER;
    public long seconds;
    public int distanceMeters;

    private EtaPoint() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Numbering begins at 1, so 0 throws the NullPointerException that throw null produces.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Each request maps to the case one below it; request 7 reaches case 6 for the parser.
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
                result = new EtaPoint();
                break;
            case 4:
                result = new EtaPointBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Checks the volatile PARSER without the lock, then again under it, so only one
                // parser is ever stored.
                if (result == null) {
                    synchronized (EtaPoint.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EtaPoint> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Unknown requests throw, including negatives.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        EtaPoint instance = new EtaPoint();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EtaPoint.class, instance);
    }
}
