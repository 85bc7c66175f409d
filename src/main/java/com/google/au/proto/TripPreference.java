/*
 * Keeps one shared TripPreference, reachable as both DEFAULT_INSTANCE and defaultInstance, and
 * answers numbered requests in a(): a byte 1, null, a com.google.ag.du built from the default, a
 * new TripPreference, a new TripPreferenceBuilder, the default itself, or a com.google.ag.bm made
 * once and cached in PARSER. Each instance carries two public fields, allowZeroTermTransfer and
 * bitField0. The private constructor keeps creation inside this class, and arg is never read.
 */
package com.google.au.proto;

public final class TripPreference extends com.google.ag.bk<TripPreference, TripPreferenceBuilder> implements com.google.ag.dh {
    public static final TripPreference DEFAULT_INSTANCE;
    /**
     * Refers to the same object as DEFAULT_INSTANCE, set in the static block, so either name
     * compares equal by identity.
     */
    public static final TripPreference defaultInstance;
    private static volatile com.google.ag.dp<TripPreference> PARSER;
    /**
     * Both instance fields keep Java's defaults, false and 0, in every object the private
     * constructor makes, the shared default included.
     */
    public boolean allowZeroTermTransfer;
    public int bitField0;

    private TripPreference() {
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
                result = new TripPreference();
                break;
            case 4:
                result = new TripPreferenceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TripPreference.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TripPreference> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TripPreference instance = new TripPreference();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(TripPreference.class, instance);
    }
}
