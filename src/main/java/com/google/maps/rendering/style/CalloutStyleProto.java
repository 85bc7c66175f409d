/*
 * Holds two ints, anchorPosition and bitField0_, both 0 in DEFAULT_INSTANCE. Its builder has a
 * public constructor, so code other than a's case 4 may create builders directly; either way, the
 * builder starts from the default built in the static block. That block also registers the default
 * in bk's ag_2, and a returns it, new instances, or a cached bm.
 */
package com.google.maps.rendering.style;

public final class CalloutStyleProto extends com.google.ag.bk<CalloutStyleProto, CalloutStyleProtoBuilder> implements com.google.ag.dh {
    public static final CalloutStyleProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CalloutStyleProto> PARSER;
    public int anchorPosition;
    public int bitField0_;

    private CalloutStyleProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Worked example: a(1, null) takes case 0 and returns Byte 1, a(2, null) returns null, and
        // a(9, null) throws UnsupportedOperationException.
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
                result = new CalloutStyleProto();
                break;
            case 4:
                result = new CalloutStyleProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked: the volatile PARSER is read once without the lock and again
                // inside it before creating.
                if (result == null) {
                    synchronized (CalloutStyleProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CalloutStyleProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CalloutStyleProto instance = new CalloutStyleProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CalloutStyleProto.class, instance);
    }
}
