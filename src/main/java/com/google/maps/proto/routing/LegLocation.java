/*
 * LegLocation groups three references to messages from com.google.maps.routing2 and one public
 * int, next to the default instance and a() dispatcher shared in form with the other messages
 * here. a() returns new instances, LegLocationBuilder objects, the default, or a parser that is
 * built once and then reused.
 */
package com.google.maps.proto.routing;

public final class LegLocation extends com.google.ag.bk<LegLocation, LegLocationBuilder> implements com.google.ag.dh {
    public static final LegLocation DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LegLocation> PARSER;
    /**
     * Starts at 0; no method in this class sets or reads it.
     */
    public int bitField0_;
    /**
     * place, polyline and tripInfo all start as null, even in DEFAULT_INSTANCE, so readers must
     * check for null before use.
     */
    public com.google.maps.routing2.RouteResponse place;
    public com.google.maps.routing2.BinaryPayload polyline;
    public com.google.maps.routing2.TripInfoProto tripInfo;

    private LegLocation() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused with a NullPointerException thrown from throw null.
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
                result = new LegLocation();
                break;
            case 4:
                result = new LegLocationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile read lets a caller skip the lock once PARSER is set; if it is null,
                // the check is repeated while holding the class lock.
                result = PARSER;
                if (result == null) {
                    synchronized (LegLocation.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LegLocation> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // This instance becomes DEFAULT_INSTANCE and is registered under LegLocation.class, so its
        // three references are null.
        LegLocation instance = new LegLocation();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LegLocation.class, instance);
    }
}
