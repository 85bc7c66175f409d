/*
 * Message type with an int bitField and two public Strings, clickUrl and serverToken, which start
 * as non-null empty strings on a new instance, plus an a() dispatcher for the superclass's
 * numbered requests. Class initialization creates DEFAULT_INSTANCE, then puts it into ag_2 keyed
 * by PlaceClickDetails.class; ClickTrackingData declares a field of this type.
 */
package com.google.common.logging.proto.clicks;

public final class PlaceClickDetails extends com.google.ag.bk<PlaceClickDetails, PlaceClickDetailsBuilder> implements com.google.ag.dh {
    public static final PlaceClickDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceClickDetails> PARSER;
    public int bitField;
    public String clickUrl = "";
    public String serverToken = "";

    private PlaceClickDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is refused first; throw null raises a NullPointerException.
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
                // A new du wrapping DEFAULT_INSTANCE is made on each call.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new PlaceClickDetails();
                break;
            case 4:
                result = new PlaceClickDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceClickDetails.class) {
                        result = PARSER;
                        // Under the lock PARSER is read again, so only the first thread to get
                        // here creates it and later waiters take that one.
                        if (result == null) {
                            com.google.ag.bm<PlaceClickDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // For example, request 8 maps to case 7 and throws.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        PlaceClickDetails instance = new PlaceClickDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceClickDetails.class, instance);
    }
}
