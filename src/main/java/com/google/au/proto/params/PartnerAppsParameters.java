/*
 * Message type with one public list field of PartnerApp entries. Loading the class creates
 * DEFAULT_INSTANCE and registers it in ag_2. Method a answers request numbers 1 to 7 with fixed
 * results, new instances, new builders, that default, or a PARSER that is created lazily and then
 * shared.
 */
package com.google.au.proto.params;

public final class PartnerAppsParameters extends com.google.ag.bk<PartnerAppsParameters, PartnerAppsParametersBuilder> implements com.google.ag.dh {
    public static final PartnerAppsParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PartnerAppsParameters> PARSER;
    /**
     * Every new instance starts with this field pointing at the one static dt.b object, until the
     * field is replaced.
     */
    public com.google.ag.ce<com.google.au.proto.params.PartnerApp> partnerApps = (com.google.ag.ce) com.google.ag.dt.b;

    private PartnerAppsParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is turned away with a NullPointerException, because throw null raises one.
            throw null;
        }
        Object result;
        // Shifting by one maps request 1 to case 0 and request 7 to case 6; anything else throws.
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
                result = new PartnerAppsParameters();
                break;
            case 4:
                result = new PartnerAppsParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PartnerAppsParameters.class) {
                        result = PARSER;
                        // This second null check, made under the class lock, keeps two racing
                        // threads from each building a PARSER. The volatile write then publishes
                        // the one that was built.
                        if (result == null) {
                            com.google.ag.bm<PartnerAppsParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PartnerAppsParameters instance = new PartnerAppsParameters();
        DEFAULT_INSTANCE = instance;
        // Registration follows the assignment, so ag_2 receives the finished default and never
        // null.
        com.google.ag.bk.ag_2.put(PartnerAppsParameters.class, instance);
    }
}
