/*
 * Holds slot details for an ad: slotId and format strings, minimum and maximum width and height, a
 * current width and height, and refreshSeconds. Both strings start non-null and every int starts
 * at 0. AdConfig's dispatcher lists AdSlotInfo.class among its entries. Its a() serves indexed
 * requests for instances, builders, the default and the parser, and a static block registers
 * defaultInstance in bk.ag_2.
 */
package com.google.android.apps.gmm.ads.settings;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AdSlotInfo extends bk<AdSlotInfo, AdSlotInfoBuilder> implements dh {
    public static final AdSlotInfo defaultInstance = new AdSlotInfo();
    private static volatile dp<AdSlotInfo> parser;

    public String slotId = "";
    public String format = "";
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    public int width;
    public int height;
    public int refreshSeconds;

    static {
        bk.ag_2.put(AdSlotInfo.class, defaultInstance);
    }

    private AdSlotInfo() {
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
                // Nine entries, equal in count to the nine instance fields, go to du with
                // defaultInstance.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                String info = "";
                return new du(AdSlotInfo.defaultInstance, info, objects);
            }
            case 3:
                return new AdSlotInfo();
            case 4:
                return new AdSlotInfoBuilder();
            case 5:
                return AdSlotInfo.defaultInstance;
            case 6:
                // Once parser is set, this read alone returns it without locking.
                dp parserRead = AdSlotInfo.parser;
                if (parserRead == null) {
                    synchronized (AdSlotInfo.class) {
                        parserRead = AdSlotInfo.parser;
                        if (parserRead == null) {
                            parserRead = new bm(AdSlotInfo.defaultInstance);
                            AdSlotInfo.parser = parserRead;
                        }
                    }
                }
                return parserRead;
        }
        // Unknown indexes such as 8 or -1 end here instead of returning null.
        throw new UnsupportedOperationException();
    }
}
