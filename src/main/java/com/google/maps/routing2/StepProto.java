/*
 * Holds a NoticeProto reference and two ints as public fields and answers numbered runtime
 * requests through a(). Answers include new StepProto and StepProtoBuilder objects, the default
 * instance and a lazily created parser. The static initializer sets DEFAULT_INSTANCE and registers
 * it in com.google.ag.bk.ag_2, and StepProtoBuilder's constructor depends on that default.
 */
package com.google.maps.routing2;

public final class StepProto extends com.google.ag.bk<StepProto, StepProtoBuilder> implements com.google.ag.dh {
    public static final StepProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StepProto> PARSER;
    /**
     * Null until assigned, so readers must check before dereferencing.
     */
    public com.google.maps.routing2.NoticeProto notice;
    public int presenceBits;
    public int travelMode;

    private StepProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifts the request down by one: request 1 hits case 0 and returns the byte 1, and
        // request 7 hits case 6.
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
                result = new StepProto();
                break;
            case 4:
                result = new StepProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (StepProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StepProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Requests above 7, or negative ones, land here as UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        StepProto instance = new StepProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StepProto.class, instance);
    }
}
