/*
 * Holds action, place, count and display settings as a bk message type. The static block stores
 * DEFAULT_INSTANCE under its class in bk.ag_2, and a(int, Object) dispatches on a number to return
 * a flag byte, a du carrying the ActionType and ImageType verifiers, new instances or builders,
 * the default, or a lazily built parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ImageActionConfig extends bk<ImageActionConfig, ImageActionConfigBuilder> implements dh {
    /**
     * Default 1 is the number ActionType.valueOf maps to SELECT_DIFFERENT_PLACE.
     */
    public int actionType = 1;
    public boolean connective;
    public int count;
    private static volatile dp<ImageActionConfig> PARSER;
    public static final ImageActionConfig DEFAULT_INSTANCE = new ImageActionConfig();

    public int placeIndex;
    public boolean showTitle = true;
    public int style = 3;

    static {
        bk.ag_2.put(ImageActionConfig.class, DEFAULT_INSTANCE);
    }

    private ImageActionConfig() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Computed before the zero check, but only used inside the branch for nonzero numbers,
        // where method 1 becomes case 0.
        int i = method - 1;
        if (method != 0) {
            switch (i) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // The two verifier objects sit among the array entries so that du receives
                    // checkers for ActionType and ImageType numbers.
                    Object[] fields = {"", "", "", "", ActionType.internalGetVerifier(), "", ImageType.internalGetVerifier(), ""};
                    return new du(DEFAULT_INSTANCE, "", fields);
                case 3:
                    return new ImageActionConfig();
                case 4:
                    return new ImageActionConfigBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // The volatile field is read once into a local; only when it is still null
                    // does the thread lock the class, re-read it and create the bm, so at most one
                    // parser is published.
                    dp<ImageActionConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (ImageActionConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            // Number 0 ends here with a NullPointerException from throwing null.
            throw null;

        }

    }
}
