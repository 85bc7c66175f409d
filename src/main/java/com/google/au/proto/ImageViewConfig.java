/*
 * Holds display flags, an ImageOptions, a scale and a version as a bk message type. Its default is
 * stored in bk.ag_2 at class load, and a(int, Object) dispatches on a number to return a flag
 * byte, null, a du, new instances or builders, the default, or the shared lazily built parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ImageViewConfig extends bk<ImageViewConfig, ImageViewConfigBuilder> implements dh {
    private static volatile dp<ImageViewConfig> PARSER;
    public static final ImageViewConfig DEFAULT_INSTANCE = new ImageViewConfig();
    public boolean animate = true;
    public boolean forceRefresh;
    public ImageOptions options;
    /**
     * New instances start at 0.7; showHeader and animate likewise default to true, and every other
     * primitive field starts at its Java zero value.
     */
    public float scale = 0.7f;
    public boolean showHeader = true;
    public boolean useCache;
    public int version;

    static {
        // This must stay below the DEFAULT_INSTANCE declaration, because static initializers run
        // in text order and an earlier block would register null.
        bk.ag_2.put(ImageViewConfig.class, DEFAULT_INSTANCE);
    }

    private ImageViewConfig() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result;

        // Zero throws a NullPointerException; the switch then uses method - 1, so a(6, null) lands
        // on case 5 and returns DEFAULT_INSTANCE.
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                Object[] fields = new Object[]{"", "", "", "", "", "", ""};
                result = new du(DEFAULT_INSTANCE, "", fields);
                break;
            case 3:
                result = new ImageViewConfig();
                break;
            case 4:
                result = new ImageViewConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The result variable doubles as the parser holder, so the break after the lock
                // returns whichever bm was published, whether this thread created it or found it.
                result = PARSER;
                if (result == null) {
                    synchronized (ImageViewConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;

    }
}
