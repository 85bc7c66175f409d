/*
 * Message of public mutable fields: three booleans, ten ints, two nested messages and one repeated
 * field, plateRestrictions. One default instance is created at class load and published under two
 * names. The a method serves the runtime's numbered requests, and only the parser it hands out is
 * cached, built on first request with a double-checked lock.
 */
package com.google.maps.routing2;

public final class RouteAvoidOptions extends com.google.ag.bk<RouteAvoidOptions, RouteAvoidOptionsBuilder> implements com.google.ag.dh {
    public static final RouteAvoidOptions DEFAULT_INSTANCE;
    /**
     * Alias of DEFAULT_INSTANCE; the static block assigns both fields the same object.
     */
    public static final RouteAvoidOptions defaultInstance;
    private static volatile com.google.ag.dp<RouteAvoidOptions> PARSER;
    /**
     * Booleans start false and ints start 0, since the constructor assigns nothing.
     */
    public boolean avoidHighways;
    public boolean avoidTolls;
    public int avoidance;
    public int bitField;
    public int bitField0;
    public int bitField0_;
    public boolean enabled;
    /**
     * Nested message fields such as this one and labelOptions stay null until set.
     */
    public com.google.maps.model.directions.RouteDisplayOptions displayOptions;
    public com.google.maps.proto.routing2.LabelOptions labelOptions;
    public int licensePlateRestriction;
    public int plateDigit;
    public int plateParity;
    /**
     * Every new instance starts with the same shared dt.b object, cast to ce, until the field is
     * replaced.
     */
    public com.google.ag.ce<Object> plateRestrictions = (com.google.ag.ce) com.google.ag.dt.b;
    public int presenceBits;
    public int rodizioLimitKey;
    public int rodizioValue;

    /**
     * Private, so new objects come only from the static block and request 4.
     */
    private RouteAvoidOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null raises a NullPointerException, which makes request 0 fail every time.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The switch is zero-based, so request 1 hits case 0 and gets the byte 1.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // A new ag.du is created on every request 3 rather than being cached.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new RouteAvoidOptions();
                break;
            case 4:
                result = new RouteAvoidOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile PARSER is read once into result, so the fast path needs no lock.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteAvoidOptions.class) {
                        result = PARSER;
                        // Only the first thread to get here under the class lock creates the
                        // parser; later threads see it set and reuse it.
                        if (result == null) {
                            com.google.ag.bm<RouteAvoidOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Reached for any request outside 1 to 7 other than 0.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        RouteAvoidOptions instance = new RouteAvoidOptions();
        DEFAULT_INSTANCE = instance;
        // Keeps defaultInstance identical to DEFAULT_INSTANCE, so code may use either name.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(RouteAvoidOptions.class, instance);
    }
}
