/*
 * Holds a position record of x, y and scale ints, all starting at 0, which AdRenderOptions points
 * to through its position field. Its a() answers the indexed requests these records share, and a
 * static block registers defaultInstance in bk.ag_2 under AdPosition.class.
 */
package com.google.android.apps.gmm.ads.settings;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AdPosition extends bk<AdPosition, AdPositionBuilder> implements dh {
    public static final AdPosition defaultInstance = new AdPosition();
    private static volatile dp<AdPosition> parser;

    public int x;
    public int y;
    public int scale;

    static {
        bk.ag_2.put(AdPosition.class, defaultInstance);
    }

    /**
     * Private, so outside code gets instances only through a(4), which returns a new AdPosition,
     * or through defaultInstance.
     */
    private AdPosition() {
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
                Object[] objects = new Object[]{
                        "",
                        "",
                        ""
                };
                String info = "";
                return new du(AdPosition.defaultInstance, info, objects);
            }
            case 3:
                return new AdPosition();
            case 4:
                return new AdPositionBuilder();
            case 5:
                return AdPosition.defaultInstance;
            case 6:
                dp parserRead = AdPosition.parser;
                if (parserRead == null) {
                    synchronized (AdPosition.class) {
                        parserRead = AdPosition.parser;
                        if (parserRead == null) {
                            // Built from defaultInstance and stored only while the lock is held.
                            parserRead = new bm(AdPosition.defaultInstance);
                            AdPosition.parser = parserRead;
                        }
                    }
                }
                return parserRead;
        }
        // Indexes above 7 and negative ones reach this line, while index 0 fails earlier by
        // throwing null.
        throw new UnsupportedOperationException();
    }
}
