/*
 * Holds an ad size record of a name string plus density, width, height, padding and margin ints.
 * The name starts non-null and the ints start at 0. AdConfig's dispatcher lists AdSize.class among
 * its entries. The indexed a() and the bk.ag_2 registration follow the same scheme as the other
 * records in this package.
 */
package com.google.android.apps.gmm.ads.settings;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AdSize extends bk<AdSize, AdSizeBuilder> implements dh {
    public static final AdSize defaultInstance = new AdSize();
    private static volatile dp<AdSize> parser;

    public String name = "";
    public int density;
    public int width;
    public int height;
    public int padding;
    public int margin;

    static {
        // Runs after defaultInstance is assigned, because static initializers run in textual
        // order.
        bk.ag_2.put(AdSize.class, defaultInstance);
    }

    private AdSize() {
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
                // Six entries, as many as the instance fields, are passed to du.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                String info = "";
                return new du(AdSize.defaultInstance, info, objects);
            }
            case 3:
                return new AdSize();
            case 4:
                return new AdSizeBuilder();
            case 5:
                // Returns the one shared object, so writing its public fields would change what
                // every later a(6) call returns.
                return AdSize.defaultInstance;
            case 6:
                dp parserRead = AdSize.parser;
                if (parserRead == null) {
                    synchronized (AdSize.class) {
                        parserRead = AdSize.parser;
                        if (parserRead == null) {
                            parserRead = new bm(AdSize.defaultInstance);
                            AdSize.parser = parserRead;
                        }
                    }
                }
                return parserRead;
        }
        throw new UnsupportedOperationException();
    }
}
