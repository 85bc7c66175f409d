/*
 * Defines Offering. Its single default instance is created at class initialization and exposed
 * under two fields. Its dispatch method a maps request numbers 1 to 7 to fixed results: that
 * instance, a new Offering, a new OfferingBuilder, a com.google.ag.du built from the default
 * instance, or a shared parser object created on first demand.
 */
package com.google.maps.proto.ugc.offering;

public final class Offering extends com.google.ag.bk<Offering, OfferingBuilder> implements com.google.ag.dh {
    public static final Offering DEFAULT_INSTANCE;
    /**
     * Holds the same object as DEFAULT_INSTANCE, so either name may be used.
     */
    public static final Offering defaultInstance;
    private static volatile com.google.ag.dp<Offering> PARSER;
    public int value;
    public int valueCase;

    private Offering() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected, since throwing null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n selects case n - 1, so numbers above 7 or below 0 reach the default and throw.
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
                result = new Offering();
                break;
            case 4:
                result = new OfferingBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Offering.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Offering> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Offering instance = new Offering();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(Offering.class, instance);
    }
}
