/*
 * Keeps one int, travelModeNumber; the static initializer builds one default instance, exposes it
 * under two names and registers it, and a serves the runtime's numbered requests.
 */
package com.google.maps.model.directions;

public final class AvoidOptions extends com.google.ag.bk<AvoidOptions, AvoidOptionsBuilder> implements com.google.ag.dh {
    public static final AvoidOptions DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE, assigned in the static initializer.
     */
    public static final AvoidOptions defaultInstance;
    private static volatile com.google.ag.dp<AvoidOptions> PARSER;
    /**
     * Java gives it 0 in each new instance, the default instance included.
     */
    public int travelModeNumber;

    private AvoidOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 stops here with a NullPointerException from throwing null; negative numbers
        // and those above 7 reach default instead.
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
                result = new AvoidOptions();
                break;
            case 4:
                result = new AvoidOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked lazy creation: PARSER is read once outside the lock, then again
                // inside it, so threads racing on the first request 7 share a single object
                // instead of each building one.
                result = PARSER;
                if (result == null) {
                    synchronized (AvoidOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AvoidOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AvoidOptions instance = new AvoidOptions();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(AvoidOptions.class, instance);
    }
}
