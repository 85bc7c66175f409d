/*
 * CalloutStyle type with nine public int fields, two float fields and an anchors field; the static
 * block creates DEFAULT_INSTANCE and registers it in com.google.ag.bk.ag_2, and a(int, Object)
 * answers requests 1 to 7 using that default.
 */
package com.google.maps.rendering.proto;

public final class CalloutStyle extends com.google.ag.bk<CalloutStyle, CalloutStyleBuilder> implements com.google.ag.dh {
    public static final CalloutStyle DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CalloutStyle> PARSER;
    public int alpha;
    /**
     * Every new CalloutStyle starts with the object held in com.google.ag.dt.b, taken by reference
     * through an unchecked cast, so fresh instances share it until anchors is reassigned.
     */
    public com.google.ag.ce<Object> anchors = (com.google.ag.ce) com.google.ag.dt.b;
    public float arrowSize;
    public int bitField;
    public float cornerRadius;
    public int fillColor;
    public int opacity;
    public int padding;
    public int shape;
    public int strokeColor;
    public int strokeWidth;
    public int zOrder;

    private CalloutStyle() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is turned away before the switch with a NullPointerException from throw null.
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
                result = new CalloutStyle();
                break;
            case 4:
                result = new CalloutStyleBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Only reached while PARSER is null; re-reading it under the class lock means
                    // concurrent first calls share one parser.
                    synchronized (CalloutStyle.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CalloutStyle> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CalloutStyle instance = new CalloutStyle();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CalloutStyle.class, instance);
    }
}
