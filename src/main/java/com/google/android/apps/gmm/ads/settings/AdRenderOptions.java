/*
 * Holds render options for an ad: a nested AdPosition, delay and duration ints, a dismissible flag
 * and a type code, which start as null, 0 or false. AdConfig reaches it through its options field.
 * Its a() returns a new instance, a new builder, defaultInstance or the shared parser by index,
 * and a static block registers defaultInstance in bk.ag_2.
 */
package com.google.android.apps.gmm.ads.settings;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AdRenderOptions extends bk<AdRenderOptions, AdRenderOptionsBuilder>
        implements dh {
    public static final AdRenderOptions defaultInstance = new AdRenderOptions();
    private static volatile dp<AdRenderOptions> parser;

    /**
     * Starts null and nothing here fills it, so readers must expect a missing position.
     */
    public AdPosition position;
    public int delayMillis;
    public int durationMillis;
    public boolean dismissible;
    public int type;

    static {
        bk.ag_2.put(AdRenderOptions.class, defaultInstance);
    }

    private AdRenderOptions() {
    }

    // Dispatches the generated-message operation selected by its one-based index.
    @Override
    protected final Object a(int method, Object argument) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Five entries, matching the five instance fields in count, go to du together with
                // defaultInstance and info.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                String info = "";
                return new du(AdRenderOptions.defaultInstance, info, objects);
            }
            case 3:
                return new AdRenderOptions();
            case 4:
                return new AdRenderOptionsBuilder();
            case 5:
                return AdRenderOptions.defaultInstance;
            case 6:
                // Reads the volatile field once into a local, so the common path after creation
                // takes no lock.
                dp parserRead = AdRenderOptions.parser;
                if (parserRead == null) {
                    synchronized (AdRenderOptions.class) {
                        parserRead = AdRenderOptions.parser;
                        if (parserRead == null) {
                            parserRead = new bm(AdRenderOptions.defaultInstance);
                            AdRenderOptions.parser = parserRead;
                        }
                    }
                }
                return parserRead;
        }
        throw new UnsupportedOperationException();
    }
}
