/*
 * Defines a message type whose one default instance is built in the static initializer and
 * registered through ag_2.put. Method a answers numbered requests with that default, a new
 * instance or builder, or one PARSER object built on first demand. Reading DEFAULT_INSTANCE from
 * ContributionScopeBuilder runs this initializer first.
 */
package com.google.common.logging;

public final class ContributionScope extends com.google.ag.bk<ContributionScope, ContributionScopeBuilder> implements com.google.ag.dh {
    public static final ContributionScope DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ContributionScope> PARSER;
    public com.google.common.logging.Attachment b_3;

    private ContributionScope() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in a NullPointerException, since throwing null raises one.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifted by one: request 5 reaches case 4 and returns a new builder, while requests of 8
        // or more, or below 0, throw.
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
                result = new ContributionScope();
                break;
            case 4:
                result = new ContributionScopeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile field is read, then read again under the class lock, so racing
                // threads build only one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (ContributionScope.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ContributionScope> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ContributionScope instance = new ContributionScope();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ContributionScope.class, instance);
    }
}
