/*
 * Holds a visibility record of an enabled flag and an interval int, which start as false and 0.
 * AdConfig reaches it through its visibility field. Its a() answers indexed requests: a(4) gives a
 * new instance, a(5) a new builder, a(6) defaultInstance and a(7) the shared parser. A static
 * block registers defaultInstance in bk.ag_2.
 */
package com.google.android.apps.gmm.ads.settings;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AdVisibility extends bk<AdVisibility, AdVisibilityBuilder> implements dh {
    public static final AdVisibility defaultInstance = new AdVisibility();
    private static volatile dp<AdVisibility> parser;

    public boolean enabled;
    public int interval;

    static {
        bk.ag_2.put(AdVisibility.class, defaultInstance);
    }

    private AdVisibility() {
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
                // Two entries, matching the two instance fields in count, go to du with
                // defaultInstance.
                Object[] objects = new Object[]{
                        "",
                        ""
                };
                String info = "";
                return new du(AdVisibility.defaultInstance, info, objects);
            }
            case 3:
                return new AdVisibility();
            case 4:
                return new AdVisibilityBuilder();
            case 5:
                return AdVisibility.defaultInstance;
            case 6:
                dp parserRead = AdVisibility.parser;
                // The parser is null only until the first a(7) call stores one, and the lock with
                // its recheck stops racing threads from each storing their own.
                if (parserRead == null) {
                    synchronized (AdVisibility.class) {
                        parserRead = AdVisibility.parser;
                        if (parserRead == null) {
                            parserRead = new bm(AdVisibility.defaultInstance);
                            AdVisibility.parser = parserRead;
                        }
                    }
                }
                return parserRead;
        }
        throw new UnsupportedOperationException();
    }
}
