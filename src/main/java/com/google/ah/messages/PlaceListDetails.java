/*
 * Defines a message type holding a single id string and answering the runtime's numbered requests
 * through a. Class initialization creates the default instance and registers it by class; the
 * parser is built the first time request 7 arrives and reused afterwards.
 */
package com.google.ah.messages;

public final class PlaceListDetails extends com.google.ag.bk<PlaceListDetails, PlaceListDetailsBuilder> implements com.google.ag.dh {
    public static final PlaceListDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceListDetails> PARSER;
    /**
     * Begins as the empty string, so a new instance never holds null here.
     */
    public String id = "";

    private PlaceListDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 falls outside the numbering; throw null raises a NullPointerException.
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
                // Each request 4 returns a new, separate instance, not the default.
                result = new PlaceListDetails();
                break;
            case 4:
                result = new PlaceListDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locks the class object, shared with any other code synchronizing on
                    // PlaceListDetails.class.
                    synchronized (PlaceListDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceListDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceListDetails instance = new PlaceListDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceListDetails.class, instance);
    }
}
