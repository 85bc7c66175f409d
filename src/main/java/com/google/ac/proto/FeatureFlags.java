/*
 * Carries five boolean switches and an int level as a message type whose dispatch method a maps
 * integer codes to schema, instance, builder, default and parser operations. Loading the class
 * creates DEFAULT_INSTANCE and registers it in bk.ag_2. The parser returned for code 7 is created
 * on the first request and reused after that.
 */
package com.google.ac.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class FeatureFlags extends bk<FeatureFlags, FeatureFlagsBuilder> implements dh {
    public static final FeatureFlags DEFAULT_INSTANCE = new FeatureFlags();
    private static volatile dp<FeatureFlags> PARSER;
    public boolean alphaEnabled;
    public boolean betaEnabled;
    public boolean deltaEnabled;
    public boolean epsilonEnabled;
    public boolean gammaEnabled;
    public int level;

    // Dispatches the generated-message operations by index.
    @Override // com.google.ag.bk
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Code 3 builds a fresh du on every call from DEFAULT_INSTANCE and a six-element
                // array, matching the six instance fields in count.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new FeatureFlags();
            case 4:
                return new FeatureFlagsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<FeatureFlags> parser = PARSER;
                if (parser == null) {
                    synchronized (FeatureFlags.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm<FeatureFlags> responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser = responseMessage;
                            PARSER = responseMessage;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Private, so other classes get instances through the dispatch or DEFAULT_INSTANCE.
     */
    private FeatureFlags() {
    }

    static {
        bk.ag_2.put(FeatureFlags.class, DEFAULT_INSTANCE);
    }
}
