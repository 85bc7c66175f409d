/*
 * Defines DirectionsOptions with one public int, travelMode. One default instance is built and
 * registered at class load, and a(int, Object) serves that instance, new instances, new builders
 * and a single shared parser.
 */
package com.google.maps.protos.directions;

public final class DirectionsOptions extends com.google.ag.bk<DirectionsOptions, DirectionsOptionsBuilder> implements com.google.ag.dh {
    public static final DirectionsOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DirectionsOptions> PARSER;
    /**
     * Public and non-final; it is 0 on a new instance, including the default one.
     */
    public int travelMode;

    private DirectionsOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Rejects code 0, which no case covers, with a NullPointerException from throw null.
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
                result = new DirectionsOptions();
                break;
            case 4:
                result = new DirectionsOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reads the volatile field once into result. Only a null goes on to the locked
                // path, where a second check lets exactly one thread create the parser.
                result = PARSER;
                if (result == null) {
                    synchronized (DirectionsOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DirectionsOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DirectionsOptions instance = new DirectionsOptions();
        // Set before registration, so builders created later start from this same instance.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DirectionsOptions.class, instance);
    }
}
