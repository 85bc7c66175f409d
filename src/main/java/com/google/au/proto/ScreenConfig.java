/*
 * Combines an int density and orientation, a darkMode flag, and nested MetricValue, FontStyle and
 * TimeWindow3 values. Its dispatch method a answers numbered ids with the byte 1, null, a du from
 * the default instance, a new ScreenConfig or ScreenConfigBuilder, DEFAULT_INSTANCE, or the PARSER
 * value, which is built once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ScreenConfig extends bk<ScreenConfig, ScreenConfigBuilder> implements dh {
    private static volatile dp<ScreenConfig> PARSER;
    public static final ScreenConfig DEFAULT_INSTANCE;

    public int density;
    public MetricValue display;
    public FontStyle font;
    public TimeWindow3 timeWindow;
    public boolean darkMode;
    public int orientation;

    private ScreenConfig() {
        super();
        // orientation defaults to 1, the only non-zero default; the nested fields stay null,
        // density stays 0 and darkMode stays false.
        this.orientation = 1;
    }

    static {
        DEFAULT_INSTANCE = new ScreenConfig();
        ag_2.put(ScreenConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        Object d = null;
        // method id 0 is not valid
        if (n == 0) {
            throw null;
        }
        // Id 1 reaches case 0, which always returns the byte 1 whatever the field contents are.
        switch (n - 1) {
            case 0: {
                d = (byte) 1;
                return d;

            }
            case 1: {
                return null;
            }
            case 2: {
                // The array has six entries, as many as there are instance fields.
                final Object[] array = {"", "", "", "", "", ""};
                return new du(ScreenConfig.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new ScreenConfig();
            }
            case 4: {
                return new ScreenConfigBuilder();
            }
            case 5: {
                return ScreenConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                d = ScreenConfig.PARSER;
                if (d == null) {
                    synchronized (ScreenConfig.class) {
                        d = ScreenConfig.PARSER;
                        if (d == null) {
                            // Only the thread that still finds PARSER null inside the lock creates
                            // the bm.
                            d = (ScreenConfig.PARSER = new bm(ScreenConfig.DEFAULT_INSTANCE));
                        }
                    }
                }
                return d;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
