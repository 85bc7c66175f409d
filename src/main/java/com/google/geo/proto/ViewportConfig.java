/*
 * ViewportConfig stores an int mode and two Dimensions bounds, maxSize and minSize. Its dispatcher
 * a returns the default instance, new instances, a ViewportConfigBuilder, a du over a three-entry
 * array, or the PARSER object created on first use.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ViewportConfig extends bk<ViewportConfig, ViewportConfigBuilder> implements dh {
    private static volatile dp<ViewportConfig> PARSER;
    /**
     * Although it is declared after PARSER, it is still assigned before the static block runs,
     * because static initializers execute in textual order.
     */
    public static final ViewportConfig DEFAULT_INSTANCE = new ViewportConfig();
    public int mode;
    public Dimensions maxSize;
    public Dimensions minSize;

    static {
        bk.defaultInstanceMap.put(ViewportConfig.class, DEFAULT_INSTANCE);
    }

    private ViewportConfig() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // No memoized flag: case 0 returns 1 and case 1 ignores obj.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                ViewportConfig viewportConfig = DEFAULT_INSTANCE;
                return new du(viewportConfig, "", objArr);
            case 3:
                return new ViewportConfig();
            case 4:
                return new ViewportConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock is taken only while PARSER is null, and the recheck inside it prevents
                // a second instance.
                dp<ViewportConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ViewportConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
