/*
 * A message type holding a bitField, an int endMillis, a RangeMessage and a long startMillis.
 * Method a answers numbered requests by making instances, builders, a du, or a parser that is
 * created once and then kept. The static initializer creates the default instance and registers it
 * in bk.ag_2 before any request can use it.
 */
package com.google.maps.proto;

public final class TimelineRequestProto extends com.google.ag.bk<TimelineRequestProto, TimelineRequestProtoBuilder> implements com.google.ag.dh {
    public static final TimelineRequestProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TimelineRequestProto> PARSER;
    /**
     * The ints and the long start at 0 in each new instance.
     */
    public int bitField;
    public int endMillis;
    /**
     * Starts null; no RangeMessage is created by default.
     */
    public com.google.maps.proto.RangeMessage range;
    public long startMillis;

    private TimelineRequestProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is refused with a NullPointerException.
            throw null;
        }
        Object result;
        // Request 1 becomes case 0 and returns the byte 1 boxed as a Byte; request 2 becomes case
        // 1 and returns null.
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
                result = new TimelineRequestProto();
                break;
            case 4:
                result = new TimelineRequestProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class object and checking again means racing first calls
                    // share a single parser.
                    synchronized (TimelineRequestProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TimelineRequestProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TimelineRequestProto instance = new TimelineRequestProto();
        DEFAULT_INSTANCE = instance;
        // DEFAULT_INSTANCE is set before the put, so both refer to one object.
        com.google.ag.bk.ag_2.put(TimelineRequestProto.class, instance);
    }
}
