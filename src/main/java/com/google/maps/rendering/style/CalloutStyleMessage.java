/*
 * Holds a flat set of public style fields: ten ints, the floats shadowRadius and strokeWidth, and
 * the ce-typed corners. All numeric fields start at zero, while corners starts from dt.b. The
 * static block creates DEFAULT_INSTANCE and registers it in bk's ag_2. Method a answers request
 * numbers with that default, new instances and builders, or one lazily built bm.
 */
package com.google.maps.rendering.style;

public final class CalloutStyleMessage extends com.google.ag.bk<CalloutStyleMessage, CalloutStyleMessageBuilder> implements com.google.ag.dh {
    public static final CalloutStyleMessage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CalloutStyleMessage> PARSER;
    public int alignment;
    public int anchorMode;
    public int backgroundColor;
    public int bitField;
    /**
     * Each instance, DEFAULT_INSTANCE included, starts with whatever dt.b refers to when it is
     * constructed, via an unchecked cast to ce.
     */
    public com.google.ag.ce<Object> corners = (com.google.ag.ce) com.google.ag.dt.b;
    public int fontSize;
    public int horizontalPadding;
    public int iconSize;
    public float shadowRadius;
    public int shape;
    public float strokeWidth;
    public int verticalPadding;
    public int zIndex;

    private CalloutStyleMessage() {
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
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                // Case 3 reruns the field initializers, so a fresh object also starts with corners
                // set from dt.b.
                result = new CalloutStyleMessage();
                break;
            case 4:
                result = new CalloutStyleMessageBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // PARSER is written only inside this lock, so concurrent first calls end up
                    // sharing one bm.
                    synchronized (CalloutStyleMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CalloutStyleMessage> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CalloutStyleMessage instance = new CalloutStyleMessage();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CalloutStyleMessage.class, instance);
    }
}
