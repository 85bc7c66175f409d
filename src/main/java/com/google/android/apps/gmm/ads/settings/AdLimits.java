/*
 * Holds a limits record of minimum, maximum and flags, which AdConfig uses for its retryPolicy and
 * fallbackPolicy fields. Its a() serves the same indexed requests as the other records here, and a
 * static block registers defaultInstance in bk.ag_2 under AdLimits.class.
 */
package com.google.android.apps.gmm.ads.settings;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AdLimits extends bk<AdLimits, AdLimitsBuilder> implements dh {
    public static final AdLimits defaultInstance = new AdLimits();
    private static volatile dp<AdLimits> parser;

    /**
     * The defaults are minimum 1 and maximum 65535, while flags starts at 0.
     */
    public int minimum = 1;
    public int maximum = 65535;
    public int flags;

    static {
        bk.ag_2.put(AdLimits.class, defaultInstance);
    }

    private AdLimits() {
    }

    // Dispatches the generated-message operation selected by its one-based index.
    @Override
    protected final Object a(int method, Object argument) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // Index 1 lands here because the switch works on method - 1, so a(1, x) returns
                // the byte 1.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        ""
                };
                String info = "";
                return new du(AdLimits.defaultInstance, info, objects);
            }
            case 3:
                return new AdLimits();
            case 4:
                return new AdLimitsBuilder();
            case 5:
                return AdLimits.defaultInstance;
            case 6:
                // The parser is made once from defaultInstance under the class lock, and every
                // later a(7) call reuses it.
                dp parserRead = AdLimits.parser;
                if (parserRead == null) {
                    synchronized (AdLimits.class) {
                        parserRead = AdLimits.parser;
                        if (parserRead == null) {
                            parserRead = new bm(AdLimits.defaultInstance);
                            AdLimits.parser = parserRead;
                        }
                    }
                }
                return parserRead;
        }
        throw new UnsupportedOperationException();
    }
}
