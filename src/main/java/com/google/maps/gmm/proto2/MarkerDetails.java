/*
 * Message holding a TrafficToPlaceDetails reference and an int detailsCase, which are null and 0
 * on a new instance. A static initializer creates and registers DEFAULT_INSTANCE. Method a maps
 * request numbers to it, to new instances or builders, or to a parser made once and shared.
 */
package com.google.maps.gmm.proto2;

public final class MarkerDetails extends com.google.ag.bk<MarkerDetails, MarkerDetailsBuilder> implements com.google.ag.dh {
    public static final MarkerDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MarkerDetails> PARSER;
    /**
     * Null until assigned; nothing in this class fills it in.
     */
    public com.google.maps.gmm.proto2.TrafficToPlaceDetails details;
    /**
     * Starts at 0; the class itself never changes it.
     */
    public int detailsCase;

    private MarkerDetails() {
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
                // A new, empty MarkerDetails per call, distinct from DEFAULT_INSTANCE.
                result = new MarkerDetails();
                break;
            case 4:
                result = new MarkerDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The fast path skips the lock once the parser exists.
                result = PARSER;
                if (result == null) {
                    synchronized (MarkerDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MarkerDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Assigning the field before registering means any code that reads DEFAULT_INSTANCE
        // afterwards gets the registered object.
        MarkerDetails instance = new MarkerDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MarkerDetails.class, instance);
    }
}
