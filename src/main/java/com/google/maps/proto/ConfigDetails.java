/*
 * Defines a message type with a single int field, bitField0_. The static block creates the shared
 * default once and registers it by class through put on bk's ag_2. Numbered requests to a return
 * that default, new ConfigDetails or ConfigDetailsBuilder objects, a du built from the default, or
 * a bm parser made once on first demand.
 */
package com.google.maps.proto;

public final class ConfigDetails extends com.google.ag.bk<ConfigDetails, ConfigDetailsBuilder> implements com.google.ag.dh {
    public static final ConfigDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ConfigDetails> PARSER;
    /**
     * Starts at 0 in every new instance and in the default.
     */
    public int bitField0_;

    private ConfigDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 matches nothing here; throwing null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Requests count from 1, so request 2 lands on case 1 and returns null, and request 8 or
        // above throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // A new du is created per call from the default instance, an empty string and an
                // array containing one empty string.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ConfigDetails();
                break;
            case 4:
                result = new ConfigDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Unlocked first read of the volatile PARSER; once it is set, later calls return
                // it without locking.
                result = PARSER;
                if (result == null) {
                    // Re-checking under the class lock stops two threads that both saw null from
                    // each storing their own bm.
                    synchronized (ConfigDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ConfigDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class load, so DEFAULT_INSTANCE is assigned before builders or the parser
        // read it.
        ConfigDetails instance = new ConfigDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ConfigDetails.class, instance);
    }
}
