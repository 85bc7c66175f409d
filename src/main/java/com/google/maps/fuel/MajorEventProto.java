/*
 * Declares a message type holding fareInfo and zoomLevel, which keep their initial values because
 * the constructor is empty and a never sets them. The numbered hook a returns a new instance, a
 * new MajorEventProtoBuilder, the shared DEFAULT_INSTANCE, or a parser built once under a lock.
 * The static block creates DEFAULT_INSTANCE at class initialization.
 */
package com.google.maps.fuel;

public final class MajorEventProto extends com.google.ag.bk<MajorEventProto, MajorEventProtoBuilder> implements com.google.ag.dh {
    public static final MajorEventProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MajorEventProto> PARSER;
    /**
     * Starts as null in every instance, DEFAULT_INSTANCE included.
     */
    public com.google.maps.fuel.DetailsList fareInfo;
    /**
     * Starts at 0 in every instance.
     */
    public int zoomLevel;

    private MajorEventProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException; any request above 7, or below 0, throws
        // UnsupportedOperationException.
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
                // Returns a fresh instance on each call, so its fields start at null and 0.
                result = new MajorEventProto();
                break;
            case 4:
                result = new MajorEventProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second thread to arrive waits here and then re-reads PARSER, finding the
                    // first thread's parser instead of building a second one.
                    synchronized (MajorEventProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MajorEventProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MajorEventProto instance = new MajorEventProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MajorEventProto.class, instance);
    }
}
