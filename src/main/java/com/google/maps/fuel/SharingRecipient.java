/*
 * Holds three public int fields, each 0 until set, and answers a()'s numbered requests with a flag
 * byte, a new instance or builder, the shared default instance, or one lazily built parser. The
 * static block sets up the default instance that the builder and parser depend on.
 */
package com.google.maps.fuel;

public final class SharingRecipient extends com.google.ag.bk<SharingRecipient, SharingRecipientBuilder> implements com.google.ag.dh {
    public static final SharingRecipient DEFAULT_INSTANCE;
    /**
     * Set to the same object as DEFAULT_INSTANCE, so the two compare equal with ==.
     */
    public static final SharingRecipient defaultInstance;
    private static volatile com.google.ag.dp<SharingRecipient> PARSER;
    public int duration;
    public int expiryRecord;
    public int presenceBits;

    private SharingRecipient() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws NullPointerException, because throwing null does; others are
            // shifted down by one.
            throw null;
        }
        Object result;
        // Example: 6 maps to case 5 and returns DEFAULT_INSTANCE. Numbers of 8 and up, and
        // negatives, reach default; Integer.MIN_VALUE wraps to MAX_VALUE and does too.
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
                result = new SharingRecipient();
                break;
            case 4:
                result = new SharingRecipientBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rechecked under the class lock, so racing threads publish one parser through
                    // the volatile field.
                    synchronized (SharingRecipient.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SharingRecipient> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization, setting both static references before anything reads
        // them.
        SharingRecipient instance = new SharingRecipient();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(SharingRecipient.class, instance);
    }
}
