package com.google.search.proto.api;

/**
 * Message type holding nearbySearch and transit references, with one default instance that the
 * static initializer publishes under two names, DEFAULT_INSTANCE and defaultInstance, and
 * registers. The method a returns one fixed kind of object per runtime request number, including
 * new instances, new builders and a parser made once.
 */
public final class FeatureRequest extends com.google.ag.bk<FeatureRequest, FeatureRequestBuilder> implements com.google.ag.dh {
    public static final FeatureRequest DEFAULT_INSTANCE;
    /**
     * The same object as DEFAULT_INSTANCE, assigned right after it.
     */
    public static final FeatureRequest defaultInstance;
    private static volatile com.google.ag.dp<FeatureRequest> PARSER;
    /**
     * nearbySearch and transit start null in every instance until assigned.
     */
    public com.google.au.a.a.messages.NearbySearchRequest nearbySearch;
    public com.google.au.proto.TransitRequest2 transit;

    private FeatureRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n runs case n - 1. For example, request 3 builds a du over DEFAULT_INSTANCE, and
        // any request above 7 or below 0 reaches the default.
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
                result = new FeatureRequest();
                break;
            case 4:
                result = new FeatureRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is volatile, so the unlocked read sees a parser stored under the lock;
                // the inner recheck stops a second one from being created.
                result = PARSER;
                if (result == null) {
                    synchronized (FeatureRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FeatureRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        FeatureRequest instance = new FeatureRequest();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(FeatureRequest.class, instance);
    }
}
