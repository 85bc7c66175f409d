/*
 * Defines a message type that carries a list of anchors and nine scalar fields. The static
 * initializer builds and registers DEFAULT_INSTANCE. The a override then answers numbered requests
 * with that instance, new instances, CalloutStyleDetailsBuilder objects, or a parser created on
 * first need.
 */
package com.google.maps.proto.render;

public final class CalloutStyleDetails extends com.google.ag.bk<CalloutStyleDetails, CalloutStyleDetailsBuilder> implements com.google.ag.dh {
    public static final CalloutStyleDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CalloutStyleDetails> PARSER;
    /**
     * Each new instance starts anchors at com.google.ag.dt.b, while the int and float fields start
     * at 0 and hasShadow starts false, because no code here assigns them.
     */
    public com.google.ag.ce<Object> anchors = (com.google.ag.ce) com.google.ag.dt.b;
    public int bits;
    public int cornerRadius;
    public boolean hasShadow;
    public float horizontalPadding;
    public int maxExtent;
    public int shape;
    public int strokeWidth;
    public float verticalPadding;
    public int zIndex;

    private CalloutStyleDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 map to cases 0 to 6; request 4 gives a new CalloutStyleDetails with
        // those defaults, and request 8 throws UnsupportedOperationException.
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
                result = new CalloutStyleDetails();
                break;
            case 4:
                result = new CalloutStyleDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read under the class lock means that threads racing on the first
                    // request share one parser.
                    synchronized (CalloutStyleDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CalloutStyleDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The instance built here becomes DEFAULT_INSTANCE and is also the object stored under
        // CalloutStyleDetails.class through ag_2.
        CalloutStyleDetails instance = new CalloutStyleDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CalloutStyleDetails.class, instance);
    }
}
