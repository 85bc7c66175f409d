/*
 * Holds text, a position int, a bitField0 int and a TripInfo named icon, and serves a() requests 1
 * to 7, from a boxed byte through new CalloutLabel and CalloutLabelBuilder objects to
 * DEFAULT_INSTANCE and a lazily created PARSER.
 */
package com.google.maps.routing2;

public final class CalloutLabel extends com.google.ag.bk<CalloutLabel, CalloutLabelBuilder> implements com.google.ag.dh {
    public static final CalloutLabel DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CalloutLabel> PARSER;
    public int bitField0;
    /**
     * A TripInfo reference, null on every new instance because nothing initializes it.
     */
    public com.google.maps.routing2.TripInfo icon;
    public int position;
    public String text = "";

    private CalloutLabel() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is rejected with a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request k runs case k-1: request 5 gives a new CalloutLabelBuilder and request 6 gives
        // DEFAULT_INSTANCE.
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
                result = new CalloutLabel();
                break;
            case 4:
                result = new CalloutLabelBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // After the first creation every call returns PARSER from the volatile read,
                // without taking the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (CalloutLabel.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CalloutLabel> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CalloutLabel instance = new CalloutLabel();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CalloutLabel.class, instance);
    }
}
