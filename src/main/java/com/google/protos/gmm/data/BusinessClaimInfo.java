/*
 * Defines a message that holds an int named bitField0 and a WebLink claimLink, which is null until
 * assigned. One default instance is built and registered by class when the class loads. Request
 * numbers passed to a select a fixed byte, null, an object built by com.google.ag.du, a new
 * instance, a new builder, the default, or a parser that is made once and cached.
 */
package com.google.protos.gmm.data;

public final class BusinessClaimInfo extends com.google.ag.bk<BusinessClaimInfo, BusinessClaimInfoBuilder> implements com.google.ag.dh {
    public static final BusinessClaimInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<BusinessClaimInfo> PARSER;
    public int bitField0;
    /**
     * This field starts null on every instance, including DEFAULT_INSTANCE, so code that reads it
     * needs a null check.
     */
    public com.google.maps.common.WebLink claimLink;

    private BusinessClaimInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one lets case 0 serve request 1. For example, a(5, null) reaches case 4 and
        // returns a new BusinessClaimInfoBuilder.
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
                result = new BusinessClaimInfo();
                break;
            case 4:
                result = new BusinessClaimInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (BusinessClaimInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<BusinessClaimInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        BusinessClaimInfo instance = new BusinessClaimInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(BusinessClaimInfo.class, instance);
    }
}
