/*
 * Holds the ContributionBanner message, with two text fields, label and name, and answers the
 * runtime's numbered requests in one switch. The static block builds the default instance first
 * and registers it under its class. Requests 3, 5, 6 and 7 depend on it.
 */
package com.google.ugc.proto.banner;

public final class ContributionBanner extends com.google.ag.bk<ContributionBanner, ContributionBannerBuilder> implements com.google.ag.dh {
    public static final ContributionBanner DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ContributionBanner> PARSER;
    /**
     * Both strings start empty, not null.
     */
    public String label = "";
    public String name = "";

    private ContributionBanner() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case and throws a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, request 4 reaches case 3 and returns a fresh ContributionBanner, separate
        // from the default instance.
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
                result = new ContributionBanner();
                break;
            case 4:
                result = new ContributionBannerBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking keeps a single parser per class and avoids the lock once
                // it exists.
                result = PARSER;
                if (result == null) {
                    synchronized (ContributionBanner.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ContributionBanner> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ContributionBanner instance = new ContributionBanner();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ContributionBanner.class, instance);
    }
}
