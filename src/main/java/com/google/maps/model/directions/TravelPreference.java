/*
 * A message type with a bits word and a vehicleCategory code, both 0 until set. Class loading
 * makes one default instance, stores it under two static names and registers it. The method a
 * answers runtime requests with it, new instances, a TravelPreferenceBuilder or a parser that is
 * built once.
 */
package com.google.maps.model.directions;

public final class TravelPreference extends com.google.ag.bk<TravelPreference, TravelPreferenceBuilder> implements com.google.ag.dh {
    public static final TravelPreference DEFAULT_INSTANCE;
    /**
     * This is the identical object held by DEFAULT_INSTANCE, since both are assigned from one
     * local in the static block.
     */
    public static final TravelPreference defaultInstance;
    private static volatile com.google.ag.dp<TravelPreference> PARSER;
    public int bits;
    public int vehicleCategory;

    private TravelPreference() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 throws NullPointerException, since throwing null does; arg is not used.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 2 becomes case 1 and returns null, and request 1 returns the byte 1; a
        // request above 7 throws.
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
                result = new TravelPreference();
                break;
            case 4:
                result = new TravelPreferenceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // After first use, the volatile read returns the stored parser without locking;
                // the recheck under the lock prevents a second parser.
                if (result == null) {
                    synchronized (TravelPreference.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TravelPreference> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // This runs exactly once at class load, so both static names are set before
        // TravelPreferenceBuilder's constructor reads DEFAULT_INSTANCE.
        TravelPreference instance = new TravelPreference();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(TravelPreference.class, instance);
    }
}
