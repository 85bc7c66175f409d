/*
 * Defines a message type holding int fields (bitField0, pointIndex, polyline, summary), a ce
 * details field and a NoticeProto notice, with one shared default instance made at class load and
 * put into bk.ag_2 keyed by Step.class. a() serves the runtime fresh instances, a StepBuilder
 * seeded from the default, the default, or a parser built once.
 */
package com.google.maps.proto.directions;

public final class Step extends com.google.ag.bk<Step, StepBuilder> implements com.google.ag.dh {
    public static final Step DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Step> PARSER;
    public int bitField0;
    /**
     * Every new Step, DEFAULT_INSTANCE included, starts with details pointing at the one static
     * dt.b object cast to ce; assigning the field changes only that instance.
     */
    public com.google.ag.ce<Object> details = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Null until assigned; the int fields start at 0.
     */
    public com.google.maps.routing2.NoticeProto notice;
    public int pointIndex;
    public int polyline;
    public int summary;

    private Step() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 map to cases 0 to 6; request 8 or a negative request falls through to
        // default.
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
                result = new Step();
                break;
            case 4:
                result = new StepBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Step.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Step> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Step instance = new Step();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Step.class, instance);
    }
}
