/*
 * Declares ContributionData, a message type with two public fields, content and contentCase. A
 * static block creates its default instance and registers it by class. The a method answers
 * numbered runtime requests with that default, fresh instances, a builder, or a parser that is
 * created once and cached.
 */
package com.google.au.api.proto;

public final class ContributionData extends com.google.ag.bk<ContributionData, ContributionDataBuilder> implements com.google.ag.dh {
    public static final ContributionData DEFAULT_INSTANCE;
    /**
     * Volatile lazy cache, written only within the synchronized block in case 6.
     */
    private static volatile com.google.ag.dp<ContributionData> PARSER;
    /**
     * Never assigned in this class, so every instance, DEFAULT_INSTANCE included, starts with
     * content null and contentCase 0.
     */
    public com.google.au.api.proto.ContributionDetails content;
    public int contentCase;

    private ContributionData() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 is rejected with a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Zero-based after the shift: a(6, null) returns the one shared DEFAULT_INSTANCE, while
        // a(4, null) returns a new ContributionData with both fields unset.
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
                result = new ContributionData();
                break;
            case 4:
                result = new ContributionDataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Re-checking inside the lock keeps racing first callers from storing two
                    // different parsers.
                    synchronized (ContributionData.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ContributionData> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ContributionData instance = new ContributionData();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ContributionData.class, instance);
    }
}
