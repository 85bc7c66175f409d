/*
 * A message type with a bit field and a vehicleType code, both 0 until set. Its default instance
 * is built at class load, published under two static names and registered. The method a answers
 * requests with that instance, new instances, a TransitModePreferenceBuilder2 or a once-built
 * parser.
 */
package com.google.maps.model.directions;

public final class TransitModePreference extends com.google.ag.bk<TransitModePreference, TransitModePreferenceBuilder2> implements com.google.ag.dh {
    public static final TransitModePreference DEFAULT_INSTANCE;
    /**
     * This holds the same object as DEFAULT_INSTANCE, assigned together in the static block.
     */
    public static final TransitModePreference defaultInstance;
    private static volatile com.google.ag.dp<TransitModePreference> PARSER;
    public int bitField0;
    public int vehicleType;

    private TransitModePreference() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 throws NullPointerException because the thrown value is null; arg goes
        // unread.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 5 becomes case 4 and yields a new TransitModePreferenceBuilder2, while
        // request 0 never reaches here and request 9 hits default.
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
                result = new TransitModePreference();
                break;
            case 4:
                // This is TransitModePreferenceBuilder2, whose package-private constructor starts
                // from this class's default instance.
                result = new TransitModePreferenceBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking: the volatile read avoids the lock after first use, and
                // the second read under it prevents a duplicate parser.
                if (result == null) {
                    synchronized (TransitModePreference.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TransitModePreference> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // This must run before TransitModePreferenceBuilder2 is constructed, since that
        // constructor reads DEFAULT_INSTANCE; class initialization ensures the order.
        TransitModePreference instance = new TransitModePreference();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(TransitModePreference.class, instance);
    }
}
