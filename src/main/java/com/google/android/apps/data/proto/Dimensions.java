/*
 * Holds a level with x and y float coordinates; FrameList keeps a list of these. Like the other
 * message classes, it registers DEFAULT_INSTANCE in ag_2 at class initialization and serves
 * operations 1 to 7 through a(...), rejecting 0, negatives and numbers above 7.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Dimensions
        extends com.google.ag.bk<Dimensions, DimensionsBuilder>
        implements dh {
    public static final Dimensions DEFAULT_INSTANCE = new Dimensions();
    private static volatile dp<Dimensions> PARSER;

    static {
        ag_2.put(Dimensions.class, DEFAULT_INSTANCE);
    }

    public int level;
    public float x;
    public float y;

    private Dimensions() {}

    // Message operations are numbered from 1; 0 is rejected.
    @Override
    protected final Object a(int i, Object obj) {
        // Without this check, 0 would become -1 below and raise UnsupportedOperationException
        // instead of NullPointerException.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            // Operation 1 always answers byte 1, and operation 2 ignores obj and returns null.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "",
                                "",
                        });
            case 3:
                return new Dimensions();
            case 4:
                return new DimensionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Built once on first call, then reused.
                dp<Dimensions> response = PARSER;
                if (response == null) {
                    synchronized (Dimensions.class) {
                        response = PARSER;
                        if (response == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                            response = parser;
                        }
                    }
                }
                return response;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
