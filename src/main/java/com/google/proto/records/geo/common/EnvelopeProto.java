/*
 * Defines EnvelopeProto with two references, primary of type CountRecord and secondary of type
 * DimensionValue, plus a default instance and a request handler a that yields new EnvelopeProto or
 * EnvelopeProtoBuilder objects, the default, or a lazily made PARSER.
 */
package com.google.proto.records.geo.common;

public final class EnvelopeProto extends com.google.ag.bk<EnvelopeProto, EnvelopeProtoBuilder> implements com.google.ag.dh {
    public static final EnvelopeProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EnvelopeProto> PARSER;
    /**
     * Both references start null, including on DEFAULT_INSTANCE.
     */
    public com.google.proto.records.CountRecord primary;
    public com.google.android.libraries.curvular.drawable.DimensionValue secondary;

    private EnvelopeProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 hits throw null and so raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests map to the case number plus one: request 1 gives the Byte 1, and request 8
        // gives the UnsupportedOperationException.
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
                result = new EnvelopeProto();
                break;
            case 4:
                result = new EnvelopeProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Built at most once: the second check inside the lock sees an object another
                // thread already stored.
                if (result == null) {
                    synchronized (EnvelopeProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EnvelopeProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Registered by EnvelopeProto.class right after the field is set.
        EnvelopeProto instance = new EnvelopeProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EnvelopeProto.class, instance);
    }
}
