/*
 * Declares a message class with public request, flags and chipData fields that this class never
 * assigns, plus two static names for one default instance. The dispatch method answers numbered
 * runtime requests, and the default instance seeds builders and the lazily built parser.
 */
package com.google.mapsdata.proto;

public final class SuggestFeature extends com.google.ag.bk<SuggestFeature, SuggestFeatureBuilder> implements com.google.ag.dh {
    public static final SuggestFeature DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE, so an identity comparison against either name gives the
     * same result.
     */
    public static final SuggestFeature defaultInstance;
    private static volatile com.google.ag.dp<SuggestFeature> PARSER;
    public com.google.au.a.a.messages.NearbySearchRequest request;
    public int flags;
    public com.google.au.logs.proto.ChipData chipData;

    private SuggestFeature() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no meaning here; throw null surfaces it as a NullPointerException.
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
                // Request 4 returns a new instance on each call, with null references and flags 0.
                result = new SuggestFeature();
                break;
            case 4:
                result = new SuggestFeatureBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Later calls return the cached parser without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (SuggestFeature.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SuggestFeature> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SuggestFeature instance = new SuggestFeature();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(SuggestFeature.class, instance);
    }
}
