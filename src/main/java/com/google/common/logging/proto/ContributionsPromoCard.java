/*
 * Defines a message with two expansion ints, currentExpansion and previousExpansion, plus
 * bitField0_, all starting at 0. The runtime reaches it through a(int, Object), where the request
 * number minus one picks a case. So request 5 gives a new ContributionsPromoCardBuilder and
 * request 7 gives the shared parser.
 */
package com.google.common.logging.proto;

public final class ContributionsPromoCard extends com.google.ag.bk<ContributionsPromoCard, ContributionsPromoCardBuilder> implements com.google.ag.dh {
    public static final ContributionsPromoCard DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ContributionsPromoCard> PARSER;
    public int bitField0_;
    public int currentExpansion;
    public int previousExpansion;

    private ContributionsPromoCard() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is invalid; throw null raises NullPointerException rather than letting the switch
        // see -1.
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
                result = new ContributionsPromoCard();
                break;
            case 4:
                // A builder seeded with DEFAULT_INSTANCE by its constructor, new on each request.
                result = new ContributionsPromoCardBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class object is the lock, so PARSER is assigned at most once even when
                    // threads race.
                    synchronized (ContributionsPromoCard.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ContributionsPromoCard> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ContributionsPromoCard instance = new ContributionsPromoCard();
        // Assigned before registration, so the object put into bk.ag_2 is the same one that
        // requests 3 and 6 use.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ContributionsPromoCard.class, instance);
    }
}
