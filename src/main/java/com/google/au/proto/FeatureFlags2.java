/*
 * Carries three boolean flags and an int level. All of them start at false and 0 because the
 * constructor sets nothing. NavigationConfig2 stores one in routeTheme. As in the other message
 * classes here, the dispatch method answers ids 1 to 7, returns one shared DEFAULT_INSTANCE for id
 * 6, and lazily builds a single PARSER for id 7.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class FeatureFlags2 extends bk<FeatureFlags2, FeatureFlagsBuilder2> implements dh {
    public static final FeatureFlags2 DEFAULT_INSTANCE;
    private static volatile dp<FeatureFlags2> PARSER;
    public boolean showLabels;
    public boolean showIcons;
    public boolean showTraffic;
    public int level;

    private FeatureFlags2() {
    }

    /**
     * Dispatch.
     */
    @Override
    protected final Object a(final int methodId, final Object argument) {
        Object result = null;
        // Id 0 is refused by throwing null, which surfaces as a NullPointerException.
        if (methodId == 0) {
            throw null;
        }
        // After the shift by one, id 1 gives the byte 1, id 2 null, id 3 a new du, id 4 an empty
        // object, id 5 a builder, id 6 the default and id 7 the PARSER; any other id throws.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Four empty strings, the same count as the declared fields. The du is built anew
                // on each call.
                result = new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
                return result;
            case 3:
                return new FeatureFlags2();
            case 4:
                return new FeatureFlagsBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lock-free once PARSER is set. The second read under the class lock keeps two
                // threads from both storing a bm.
                result = FeatureFlags2.PARSER;
                if (result == null) {
                    synchronized (FeatureFlags2.class) {
                        result = FeatureFlags2.PARSER;
                        if (result == null) {
                            result = new bm(FeatureFlags2.DEFAULT_INSTANCE);
                            FeatureFlags2.PARSER = ((dp<FeatureFlags2>) result);
                        }
                    }
                }
                return result;
        }

        throw new UnsupportedOperationException();
    }

    static {
        // Assigned once at class initialization, then stored in bk.ag_2 under FeatureFlags2.class.
        FeatureFlags2 instance = new FeatureFlags2();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(FeatureFlags2.class, instance);
    }
}
