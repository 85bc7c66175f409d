/*
 * Declares a message type holding a points field, with the runtime hook a() and a default instance
 * built as the class loads. Requests reach a() by number and get back fixed answers, fresh
 * instances, a DayViewportBuilder, the default instance, or a lazily created parser that all
 * callers then share.
 */
package com.google.timeline.proto;

public final class DayViewport extends com.google.ag.bk<DayViewport, DayViewportBuilder> implements com.google.ag.dh {
    public static final DayViewport DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DayViewport> PARSER;
    /**
     * Every new instance begins with points referring to the single static value
     * com.google.ag.dt.b until something replaces it.
     */
    public com.google.ag.ce<Object> points = (com.google.ag.ce) com.google.ag.dt.b;

    private DayViewport() {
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
                // A new du is built on each call from DEFAULT_INSTANCE; unlike the parser, it is
                // not cached.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new DayViewport();
                break;
            case 4:
                result = new DayViewportBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (DayViewport.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DayViewport> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is assigned as the class loads, so DayViewportBuilder can pass it to
        // its super constructor.
        DayViewport instance = new DayViewport();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DayViewport.class, instance);
    }
}
