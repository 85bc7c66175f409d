/*
 * Declares a message type that holds a bit field and a ContributionItems reference and answers the
 * runtime's numbered requests in a. a hands back a fixed byte, null, a du over the default, a new
 * empty Contribution, a new ContributionBuilder, the shared default, or a cached bm in PARSER. The
 * static block creates the one DEFAULT_INSTANCE and records it in bk.ag_2 before anything can ask
 * for it.
 */
package com.google.maps.proto;

public final class Contribution extends com.google.ag.bk<Contribution, ContributionBuilder> implements com.google.ag.dh {
    public static final Contribution DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Contribution> PARSER;
    /**
     * Both public fields start at Java defaults, 0 and null, and neither is read in this class.
     */
    public int bitField0;
    public com.google.maps.proto.ContributionItems itemList;

    private Contribution() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, a request of 4 becomes case 3 and yields a fresh Contribution from the
        // private constructor, while a request of 8 becomes case 7 and throws
        // UnsupportedOperationException.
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
                result = new Contribution();
                break;
            case 4:
                result = new ContributionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // PARSER is volatile, so a thread that skips the lock still sees a fully built
                    // bm. The recheck inside the lock means only the first caller creates one.
                    synchronized (Contribution.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Contribution> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Any request or builder that reads DEFAULT_INSTANCE first forces this block to run,
        // because touching a static field initializes the class.
        Contribution instance = new Contribution();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Contribution.class, instance);
    }
}
