/*
 * Stores a boolean and two ints as public fields, all starting at false or 0, plus one shared
 * default object and a lazily created parser. The static block constructs the default and stores
 * it in bk.ag_2 under ProposalOption.class. Because the constructor is private, instances come
 * only from that block and from request 4 of a.
 */
package com.google.maps.proto;

public final class ProposalOption extends com.google.ag.bk<ProposalOption, ProposalOptionBuilder> implements com.google.ag.dh {
    public static final ProposalOption DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ProposalOption> PARSER;
    public int bitField;
    public boolean closed;
    public int value;

    private ProposalOption() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request k maps to case k - 1; for example, a(4, x) returns a fresh ProposalOption and
        // a(6, x) returns the shared default.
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
                result = new ProposalOption();
                break;
            case 4:
                result = new ProposalOptionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class object and rereading PARSER keeps two first callers
                    // from each building a parser.
                    synchronized (ProposalOption.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ProposalOption> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ProposalOption instance = new ProposalOption();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ProposalOption.class, instance);
    }
}
