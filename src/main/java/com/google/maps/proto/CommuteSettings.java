/*
 * Defines a message type with ten public fields: two TravelModeSetting references, five ints and
 * three booleans. A single default instance is created at class load and passed, keyed by class,
 * to put on bk's static ag_2. The override of a serves numbered requests with that default, new
 * CommuteSettings or CommuteSettingsBuilder objects, a du built from the default, or one lazily
 * created bm parser.
 */
package com.google.maps.proto;

public final class CommuteSettings extends com.google.ag.bk<CommuteSettings, CommuteSettingsBuilder> implements com.google.ag.dh {
    public static final CommuteSettings DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CommuteSettings> PARSER;
    /**
     * Every field keeps its Java default until assigned: both TravelModeSetting references start
     * null, the ints start at 0 and the booleans start false.
     */
    public com.google.maps.proto.TravelModeSetting alternateTravelModeSetting;
    public int areaTrafficState;
    public boolean autoCommuteFeatures;
    public int durationLimit;
    public boolean enabled;
    public int maxResults;
    public int mixingPolicy;
    public boolean personalRouteFetchingEnabled;
    public int presenceBits;
    public com.google.maps.proto.TravelModeSetting travelModeSetting;

    private CommuteSettings() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is not handled; throwing null raises a NullPointerException.
            throw null;
        }
        Object result;
        // One is subtracted so request 1 hits case 0; request 6 therefore returns
        // DEFAULT_INSTANCE, and 8 or more throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // Each call makes a new du from the default, an empty string and a one-element
                // array holding an empty string.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new CommuteSettings();
                break;
            case 4:
                result = new CommuteSettingsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The lock-free read of the volatile PARSER serves every call after the first; the
                // lock is taken only while the field is still null.
                result = PARSER;
                if (result == null) {
                    // Re-reading inside the lock ensures only one bm is ever stored, even when
                    // several threads arrive at once.
                    synchronized (CommuteSettings.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CommuteSettings> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Executes once at class initialization, so DEFAULT_INSTANCE is ready before builders or
        // the parser read it.
        CommuteSettings instance = new CommuteSettings();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CommuteSettings.class, instance);
    }
}
