/*
 * Carries one string field, name, in a message class whose shared DEFAULT_INSTANCE is created and
 * put into com.google.ag.bk.ag_2 under ContributorInfo.class when the class initialises. The
 * dispatch method a serves that default, new empty instances, new ContributorInfoBuilder objects
 * and one lazily made parser. Both the builder and the parser start from DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

public final class ContributorInfo extends com.google.ag.bk<ContributorInfo, ContributorInfoBuilder> implements com.google.ag.dh {
    public static final ContributorInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ContributorInfo> PARSER;
    /**
     * Starts as the empty string rather than null, so a read on a fresh or default instance needs
     * no null check.
     */
    public String name = "";

    private ContributorInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is refused before the switch: throwing null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Subtracting one maps request n to case n-1; for example, request 7 lands in case 6 and
        // returns the parser.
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
                result = new ContributorInfo();
                break;
            case 4:
                result = new ContributorInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ContributorInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ContributorInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ContributorInfo instance = new ContributorInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ContributorInfo.class, instance);
    }
}
