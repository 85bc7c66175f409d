/*
 * Defines a message type that carries four public fields, location, stopId, stopName and type,
 * next to the same numbered dispatch method as its sibling types. No dispatch case reads or writes
 * these fields. Requests return a flag, a du, fresh instances and builders, the shared default
 * instance, or a parser created once under a class lock. The static block creates and registers
 * the default instance.
 */
package com.google.proto.place.data;

public final class VisitDurationInfo extends com.google.ag.bk<VisitDurationInfo, VisitDurationInfoBuilder> implements com.google.ag.dh {
    public static final VisitDurationInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<VisitDurationInfo> PARSER;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public com.google.maps.api.text.FormattedText location;
    public int stopId;
    /**
     * Initialized to an empty string rather than left null, unlike location; stopId and type start
     * at the int default of 0.
     */
    public String stopName = "";
    public int type;

    private VisitDurationInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 7 becomes case 6 after the shift and returns the cached parser, creating it on
        // the first call.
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
                result = new VisitDurationInfo();
                break;
            case 4:
                result = new VisitDurationInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (VisitDurationInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<VisitDurationInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        VisitDurationInfo instance = new VisitDurationInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(VisitDurationInfo.class, instance);
    }
}
