/*
 * Holds five scalar settings behind a hook a that dispatches on method - 1: case 0 always reports
 * 1, case 1 does nothing, and later cases return a du over the default, a new Options3 or
 * OptionsBuilder3, DEFAULT_INSTANCE, or a parser built on first request.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Options3 extends bk<Options3, OptionsBuilder3> implements dh {
    public static final Options3 DEFAULT_INSTANCE;
    private static volatile dp<Options3> PARSER;
    public boolean flag;
    public int limit;
    /**
     * Both radii start at -1.0f and timeoutMs at 5000, and DEFAULT_INSTANCE, made by the same
     * constructor, carries those values.
     */
    public float maxRadius = -1.0f;
    public float minRadius = -1.0f;
    public int timeoutMs = 5000;

    static {
        DEFAULT_INSTANCE = new Options3();
        bk.ag_2.put(Options3.class, DEFAULT_INSTANCE);
    }

    private Options3() {
    }

    // Message hook: the first argument selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array holds five strings, the same count as the declared instance fields.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new Options3();
            case 4:
                return new OptionsBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Options3> parser = PARSER;
                if (parser == null) {
                    synchronized (Options3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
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
