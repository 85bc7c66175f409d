/*
 * Declares the LegDetails message with two int fields, presenceBits and travelModeNumber. Its a
 * method resolves numbered runtime requests to new instances, a new LegDetailsBuilder, the default
 * instance, or a bm made once on demand and held in PARSER, and it throws for any other number.
 * The static block creates the default instance during class initialisation and puts it into
 * bk.ag_2 under LegDetails.class.
 */
package com.google.maps.protos.routing;

public final class LegDetails extends com.google.ag.bk<LegDetails, LegDetailsBuilder> implements com.google.ag.dh {
    public static final LegDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LegDetails> PARSER;
    /**
     * Both ints start at 0 in each new instance, the default instance included.
     */
    public int presenceBits;
    public int travelModeNumber;

    private LegDetails() {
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
                // Uses the private constructor, so new instances come only through this class.
                result = new LegDetails();
                break;
            case 4:
                result = new LegDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LegDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LegDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Requests above 7, and negative ones, end here with
                // UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        LegDetails instance = new LegDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LegDetails.class, instance);
    }
}
