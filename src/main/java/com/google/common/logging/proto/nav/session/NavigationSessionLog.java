/*
 * A message type with three public int fields that answers numbered requests through a(): a flag
 * byte, new instances, builders, the shared default and one lazily built parser. The static block
 * creates DEFAULT_INSTANCE before anything else can read it, so the builder and request 6 never
 * see null.
 */
package com.google.common.logging.proto.nav.session;

public final class NavigationSessionLog extends com.google.ag.bk<NavigationSessionLog, NavigationSessionLogBuilder> implements com.google.ag.dh {
    public static final NavigationSessionLog DEFAULT_INSTANCE;
    /**
     * Stays null until the first request 7 builds it, then is reused. It is volatile so a parser
     * set by one thread is fully seen by others in the unlocked first check.
     */
    private static volatile com.google.ag.dp<NavigationSessionLog> PARSER;
    /**
     * No code here assigns these public counters, so each starts at 0 on every new instance,
     * DEFAULT_INSTANCE included.
     */
    public int alternateCount;
    public int alternatesEligible;
    public int rerouteEligible;

    private NavigationSessionLog() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is not handled; throwing null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Subtracting one maps request 1 to case 0, so request 7 lands on case 6 and request 8
        // falls to default. The arg parameter is never read.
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
                result = new NavigationSessionLog();
                break;
            case 4:
                result = new NavigationSessionLogBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (NavigationSessionLog.class) {
                        result = PARSER;
                        // The second check under the class lock stops two racing threads from each
                        // installing a separate parser.
                        if (result == null) {
                            com.google.ag.bm<NavigationSessionLog> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any request outside 1 to 7, negatives included, ends here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Runs when the class is first initialised, so DEFAULT_INSTANCE is set before a builder's
        // constructor or request 6 reads it.
        NavigationSessionLog instance = new NavigationSessionLog();
        DEFAULT_INSTANCE = instance;
        // Called only after DEFAULT_INSTANCE is assigned, so the same object is handed to ag_2.put
        // under this class.
        com.google.ag.bk.ag_2.put(NavigationSessionLog.class, instance);
    }
}
