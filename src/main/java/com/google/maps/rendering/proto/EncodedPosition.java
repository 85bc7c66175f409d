/*
 * EncodedPosition type with public bitField0, encoded and point fields; a static block makes
 * DEFAULT_INSTANCE and registers it in com.google.ag.bk.ag_2, and a(int, Object) returns new
 * objects, a new EncodedPositionBuilder, the default or a lazily made parser by request number.
 */
package com.google.maps.rendering.proto;

public final class EncodedPosition extends com.google.ag.bk<EncodedPosition, EncodedPositionBuilder> implements com.google.ag.dh {
    public static final EncodedPosition DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EncodedPosition> PARSER;
    public int bitField0;
    /**
     * Null on a new object; neither the constructor nor the static block assigns encoded or point.
     */
    public com.google.ag.q encoded;
    public com.google.maps.rendering.proto.PointProto point;

    private EncodedPosition() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 fails at once with a NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Integer.MIN_VALUE minus 1 wraps to Integer.MAX_VALUE, so it reaches default just as 8 or
        // -5 does.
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
                result = new EncodedPosition();
                break;
            case 4:
                result = new EncodedPositionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Lock on the class, then re-read PARSER, so only one thread creates the
                    // parser even if several saw null.
                    synchronized (EncodedPosition.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EncodedPosition> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EncodedPosition instance = new EncodedPosition();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EncodedPosition.class, instance);
    }
}
