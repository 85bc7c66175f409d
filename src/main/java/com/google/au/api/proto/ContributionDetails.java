/*
 * Holds three public string fields that start empty and one com.google.au.proto.RouteDetails field
 * that starts null, and keeps one shared default object made when the class is initialized. The a
 * method turns a request number into one of seven results: a byte 1, null, a com.google.ag.du, a
 * fresh object, a new ContributionDetailsBuilder, the default object, or PARSER. PARSER is made on
 * the first request for it and reused after that. The builder's constructor reads
 * DEFAULT_INSTANCE, so the static block must have run before any builder exists.
 */
package com.google.au.api.proto;

public final class ContributionDetails extends com.google.ag.bk<ContributionDetails, ContributionDetailsBuilder> implements com.google.ag.dh {
    /**
     * Same object as defaultInstance; the static block sets both once.
     */
    public static final ContributionDetails DEFAULT_INSTANCE;
    public static final ContributionDetails defaultInstance;
    /**
     * Null until request 7 first asks for it; volatile so a thread that skips the lock sees a
     * fully built object.
     */
    private static volatile com.google.ag.dp<ContributionDetails> PARSER;
    /**
     * Starts as an empty string, like photoUrl and text, so a fresh object yields "" rather than
     * null for all three.
     */
    public String iconUrl = "";
    public String photoUrl = "";
    /**
     * Left null on new objects, unlike the string fields.
     */
    public com.google.au.proto.RouteDetails place;
    public String text = "";

    /**
     * Private, so objects come only from the static block and from request 4.
     */
    private ContributionDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Throwing null raises a NullPointerException, so request 0 fails before the switch.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifting by one puts request 1 at case 0: request 7 reaches case 6, and 8 or any
        // negative number falls to default; arg is never read.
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
                result = new ContributionDetails();
                break;
            case 4:
                result = new ContributionDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The unlocked read serves every call after the first without locking, and the
                // second read inside the lock stops two racing threads from each storing their own
                // object.
                result = PARSER;
                if (result == null) {
                    synchronized (ContributionDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ContributionDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            // result takes the local, so the new object is returned without
                            // reading the volatile field again.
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
        // One object fills both default fields and is put under ContributionDetails.class.
        ContributionDetails instance = new ContributionDetails();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(ContributionDetails.class, instance);
    }
}
