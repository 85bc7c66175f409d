/*
 * Wraps one int, type, starting at 0, with a single default FrameTypeInfo under two static names,
 * built in the static block and filed in bk.ag_2. Its a method returns fresh objects,
 * FrameTypeInfoBuilder objects, that default, or a parser made on first request.
 */
package com.google.maps.gmm.photo;

public final class FrameTypeInfo extends com.google.ag.bk<FrameTypeInfo, FrameTypeInfoBuilder> implements com.google.ag.dh {
    public static final FrameTypeInfo DEFAULT_INSTANCE;
    public static final FrameTypeInfo defaultInstance;
    private static volatile com.google.ag.dp<FrameTypeInfo> PARSER;
    public int type;

    private FrameTypeInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 fails with NullPointerException, the effect of throw null.
            throw null;
        }
        Object result;
        // Example: request 2 becomes case 1 and returns null; request 1 returns the byte 1.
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
                result = new FrameTypeInfo();
                break;
            case 4:
                result = new FrameTypeInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Re-read after locking so a parser published meanwhile is reused, not
                    // replaced.
                    synchronized (FrameTypeInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FrameTypeInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Negative and above-7 requests throw here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        FrameTypeInfo instance = new FrameTypeInfo();
        DEFAULT_INSTANCE = instance;
        // Alias of DEFAULT_INSTANCE; both names reach one object.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(FrameTypeInfo.class, instance);
    }
}
