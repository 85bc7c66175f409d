/*
 * Declares a message class with four public int fields, all starting at 0. The static block
 * creates the one default instance and registers it in ag_2 keyed by LocationDetails.class. a()
 * uses the request number to choose what it returns, from a flag byte through a lazily created,
 * cached parser.
 */
package com.google.mobilemaps.proto.client.intent;

public final class LocationDetails extends com.google.ag.bk<LocationDetails, LocationDetailsBuilder> implements com.google.ag.dh {
    public static final LocationDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocationDetails> PARSER;
    /**
     * bitField0 is kept apart from the three value ints; its bits are not read or written anywhere
     * in this class.
     */
    public int bitField0;
    public int sourceMode;
    public int sourceType;
    public int time;

    private LocationDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is handled before the switch and throws a NullPointerException through throw
        // null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The switch works on the number minus one, so request 4 reaches case 3 and creates a
        // fresh LocationDetails whose ints are all 0.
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
                result = new LocationDetails();
                break;
            case 4:
                result = new LocationDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Lazy creation with two reads: the lock is taken only while PARSER is still null,
                // and the read under the lock stops a second bm from being stored.
                if (result == null) {
                    synchronized (LocationDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocationDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The default instance is created once, when the class initializes.
        LocationDetails instance = new LocationDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocationDetails.class, instance);
    }
}
