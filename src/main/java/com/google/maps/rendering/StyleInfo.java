/*
 * Holds styling values: seven ints and a font name string, several with non-zero starting values,
 * on base type bo rather than bk. The dispatch method a serves the memoized initialization byte,
 * the message info, new instances, StyleInfoBuilder builders, the default and a lazily made
 * parser. DEFAULT_INSTANCE goes into ag_2 when the class loads.
 */
package com.google.maps.rendering;

import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StyleInfo extends bo<StyleInfo, StyleInfoBuilder> implements dh {
    public static final StyleInfo DEFAULT_INSTANCE = new StyleInfo();
    private static volatile dp<StyleInfo> PARSER;
    public int colorMode;
    /**
     * fillAlpha, fillColor and lineStyle start at 1, -16777216 and -1, so new instances and
     * DEFAULT_INSTANCE carry these rather than 0.
     */
    public int fillAlpha = 1;
    public int fillColor = -16777216;
    public String fontName = "";
    public int lineStyle = -1;
    /**
     * Starts at 2; case 1 overwrites it with 0 or 1, and case 0 returns it.
     */
    private byte memoizedIsInitialized = (byte) 2;
    public int opacity;
    public int strokeWidth;
    public int zIndex;

    static {
        ag_2.put(StyleInfo.class, DEFAULT_INSTANCE);
    }

    private StyleInfo() {
    }

    // Message dispatch: initialization flag, message info, new instances, default instance or parser.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2;
        if (i == 0) {
            // A zero operation code throws NullPointerException via throw null; others go to case
            // i - 1.
            throw null;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // For example, a(2, null) sets 0, after which a(1, null) returns 0.
                this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new StyleInfo();
            case 4:
                return new StyleInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj2 = PARSER;
                // Reading the volatile field twice, once outside and once inside the lock, means
                // at most one bm is created even under concurrent first calls.
                if (obj2 == null) {
                    synchronized (StyleInfo.class) {
                        obj2 = PARSER;
                        if (obj2 == null) {
                            bm bmVar = new bm(DEFAULT_INSTANCE);
                            obj2 = bmVar;
                            PARSER = bmVar;
                        }
                    }
                }
                return obj2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
