/*
 * Path2 is a message whose one field is a repeated steps_ list of Step. Its DEFAULT_INSTANCE is
 * made and registered in bk.ag_2 at class load. The hook a maps a 1-based operation index to a
 * fixed byte, a du naming Step.class, a new instance, a PathBuilder, the default instance or a
 * parser cached after the first request.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Path2 extends bk<Path2, PathBuilder> implements dh {
    public static final Path2 DEFAULT_INSTANCE;
    private static volatile dp<Path2> parser;
    public ce<Step> steps_ = (ce<Step>) (ce) dt.b;

    static {
        Path2 defaultInstance = new Path2();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Path2.class, defaultInstance);
    }

    private Path2() {
    }

    // Message runtime hook, selected by operation index.
    @Override
    protected final Object a(int method, Object arg) {
        dp<Path2> parser2;
        switch (method - 1) {
            case 0:
                // Path2 keeps no initialized byte, so case 0 returns 1 and case 1 ignores arg.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", Step.class};
                Path2 path2 = DEFAULT_INSTANCE;
                return new du(path2, "", objects);
            case 3:
                return new Path2();
            case 4:
                return new PathBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local so the null check and the return
                // see the same value.
                dp<Path2> parser3 = parser;
                if (parser3 != null) {
                    return parser3;
                }
                synchronized (Path2.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        parser2 = new bm<>(DEFAULT_INSTANCE);
                        parser = parser2;
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
