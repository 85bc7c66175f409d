/*
 * Declares the Alert message with an int index and a ScaleInfo reference, answering numbered
 * requests through a. The static block creates DEFAULT_INSTANCE and registers it under Alert.class
 * in com.google.ag.bk.ag_2, and AlertBuilder and the PARSER object are both built from it.
 */
package com.google.maps.gmm.route;

public final class Alert extends com.google.ag.bk<Alert, AlertBuilder> implements com.google.ag.dh {
    public static final Alert DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Alert> PARSER;
    /**
     * Defaults to 0.
     */
    public int index;
    /**
     * Null on a new Alert, DEFAULT_INSTANCE included, until something assigns it.
     */
    public com.google.maps.gmm.route.ScaleInfo scaleInfo;

    private Alert() {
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
                result = new Alert();
                break;
            case 4:
                result = new AlertBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Alert.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Alert> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Any request above 7 or below 0 reaches here; request 0 was already turned away by
            // the NullPointerException above.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        Alert instance = new Alert();
        DEFAULT_INSTANCE = instance;
        // The ag_2 entry keyed by Alert.class is the same object as DEFAULT_INSTANCE.
        com.google.ag.bk.ag_2.put(Alert.class, instance);
    }
}
