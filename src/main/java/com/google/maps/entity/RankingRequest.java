/*
 * Message class with a VersionInfo origin, an int featureType and bitField0, built on
 * com.google.ag.bk and paired with RankingRequestBuilder. Method a switches on an int to create
 * instances or builders, return DEFAULT_INSTANCE, or lazily create one parser, and its case-3
 * array carries FeatureType's verifier. The static block then passes DEFAULT_INSTANCE to
 * com.google.ag.bk.ag_2.put, and defaultInstance is set to that same object afterwards.
 */
package com.google.maps.entity;

public final class RankingRequest extends com.google.ag.bk<RankingRequest, RankingRequestBuilder>
        implements com.google.ag.dh {

    /**
     * The empty constructor leaves origin null and featureType 0 on each new instance, including
     * DEFAULT_INSTANCE.
     */
    public VersionInfo origin;
    public int featureType;

    public int bitField0;

    private RankingRequest() {
    }

    public static final RankingRequest DEFAULT_INSTANCE = new RankingRequest();

    private static volatile com.google.ag.dp<RankingRequest> PARSER;

    // Generated-message operations, chosen by index; index 0 is rejected.
    @Override
    protected final Object a(
            final int methodToInvoke,
            final Object arg0) {
        switch (methodToInvoke) {
            case 0: {
                throw null;
            }
            case 1: {
                return (byte)1;
            }
            case 2: {
                return null;
            }
            case 3: {
                // The final array element is FeatureType's shared verifier, which accepts only 0
                // through 7; it travels with featureType's declaration, so change both together.
                return new com.google.ag.du(DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "",
                            "",
                            "",
                            FeatureType.internalVerifier()});
            }
            case 4: {
                return new RankingRequest();
            }
            case 5: {
                return new RankingRequestBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                // The outer test avoids the lock after the first call; the inner test under the
                // class lock ensures a single parser, and volatile guarantees other threads see it
                // fully constructed.
                if (PARSER == null) {
                    synchronized (RankingRequest.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.ag.bm<RankingRequest>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Static initialization runs top to bottom: DEFAULT_INSTANCE is already set here, and
        // defaultInstance below is assigned only after this block, holding the same object.
        com.google.ag.bk.ag_2.put(RankingRequest.class, DEFAULT_INSTANCE);
    }

    /** The default instance under the other name that callers use. */
    public static final RankingRequest defaultInstance = DEFAULT_INSTANCE;
}
