/*
 * Message type on bk carrying a polyline number and two integer lists, segmentEnds and
 * splitPoints. The runtime reaches it through a(), which maps request numbers to a fresh instance,
 * a new SegmentProtoBuilder, the default instance or a parser built once and reused. The static
 * block makes DEFAULT_INSTANCE at class load and registers it in bk.ag_2 keyed by the class.
 */
package com.google.maps.proto.route;

public final class SegmentProto extends com.google.ag.bk<SegmentProto, SegmentProtoBuilder> implements com.google.ag.dh {
    public static final SegmentProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SegmentProto> PARSER;
    public int polyline;
    /**
     * Both lists start as the one static dt.b reference, so every new instance shares that
     * starting object.
     */
    public com.google.ag.ce<Integer> segmentEnds = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Integer> splitPoints = (com.google.ag.ce) com.google.ag.dt.b;

    private SegmentProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Cases are offset by one: request 7 lands on case 6 and returns the parser, while 8 and
        // above or any negative number reach default and throw UnsupportedOperationException.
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
                result = new SegmentProto();
                break;
            case 4:
                result = new SegmentProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SegmentProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SegmentProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SegmentProto instance = new SegmentProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SegmentProto.class, instance);
    }
}
