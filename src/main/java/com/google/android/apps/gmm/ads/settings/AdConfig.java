/*
 * Holds an ad settings record whose public fields carry its values, while a() answers indexed
 * requests for a fresh instance, a fresh AdConfigBuilder, the shared defaultInstance or a lazily
 * built parser. A static block files defaultInstance into bk.ag_2 under AdConfig.class, and
 * several fields point at the sibling records AdVisibility, AdLimits, AdRequestInfo and
 * AdRenderOptions.
 */
package com.google.android.apps.gmm.ads.settings;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.fuel.RouteDetails;

public final class AdConfig extends bk<AdConfig, AdConfigBuilder> implements dh {
    /**
     * Built before the static block below runs, so both the registration and case 5 of a() see a
     * non-null instance.
     */
    public static final AdConfig defaultInstance = new AdConfig();
    /**
     * Volatile so that a thread reading a non-null parser outside the lock also sees it fully
     * built.
     */
    private static volatile dp<AdConfig> parser;

    public int mode = 0;
    public boolean allowed;
    public boolean hidden;
    public boolean expanded;
    /**
     * Starts as dt.b, cast through the raw ce type so it fits ce<RouteDetails>.
     */
    public ce<RouteDetails> adList = (ce<RouteDetails>) (ce) dt.b;
    public Object payload;
    public AdVisibility visibility;
    public int count;
    public AdLimits retryPolicy;
    public AdLimits fallbackPolicy;
    /**
     * Defaults to 16, unlike the other int fields, which start at 0.
     */
    public int limit = 16;
    public AdRequestInfo request;
    public AdRenderOptions options;

    static {
        bk.ag_2.put(AdConfig.class, defaultInstance);
    }

    private AdConfig() {
    }

    // Dispatches the generated-message operation selected by its one-based index.
    @Override
    protected final Object a(int method, Object argument) {
        if (method == 0) {
            // Index 0 has no operation, and throwing null raises a NullPointerException.
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        RouteDetails.class,
                        "",
                        "",
                        "",
                        "",
                        "",
                        AdSize.class,
                        AdSlotInfo.class,
                        "",
                        "",
                        "",
                        ""
                };
                String info = "";
                return new du(AdConfig.defaultInstance, info, objects);
            }
            case 3:
                return new AdConfig();
            case 4:
                return new AdConfigBuilder();
            case 5:
                return AdConfig.defaultInstance;
            case 6:
                // The lock is taken only while parser is null, and the recheck inside it keeps two
                // racing threads from both storing a parser.
                dp parserRead = AdConfig.parser;
                if (parserRead == null) {
                    synchronized (AdConfig.class) {
                        parserRead = AdConfig.parser;
                        if (parserRead == null) {
                            parserRead = new bm(AdConfig.defaultInstance);
                            AdConfig.parser = parserRead;
                        }
                    }
                }
                return parserRead;
        }
        throw new UnsupportedOperationException();
    }
}
