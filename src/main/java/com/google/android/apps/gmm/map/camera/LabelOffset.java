/*
 * Message with a float x, an int mode and presenceBits, defaulting to 0.0 and 0, with one shared
 * DEFAULT_INSTANCE made at class load and used by LabelOffsetBuilder. Its a(n, o) follows the same
 * numbered request scheme as LabelNames, differing only in its schema entries.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LabelOffset extends bk<LabelOffset, LabelOffsetBuilder> implements dh {
    public static final LabelOffset DEFAULT_INSTANCE;
    private static volatile dp<LabelOffset> PARSER;
    
    static {
        final LabelOffset defaultInstance = DEFAULT_INSTANCE = new LabelOffset();
        bk.ag_2.put(LabelOffset.class, defaultInstance);
    }
    
    private LabelOffset() {
        this.x = 0.0f;
        this.mode = 0;
    }
    
    public int presenceBits;
    public float x;
    public int mode;
    
    // The case index selects which generated-message operation is requested.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
        default: {
            throw new UnsupportedOperationException();
        }
        case 0: {
            return (byte) 1;
        }
        case 1: {
            return null;
        }
        case 2: {
            // The fourth schema entry is AnchorModeVerifier, which accepts 0, 1 and 2 and rejects
            // any other number, tying this message to AnchorMode's values.
            final Object[] array = {"", "", "", AnchorMode.internalValueMap()};
            final LabelOffset delegate = LabelOffset.DEFAULT_INSTANCE;
            return new du(delegate, "", array);
        }
        case 3: {
            return new LabelOffset();
        }
        case 4: {
            return new LabelOffsetBuilder();
        }
        case 5: {
            return LabelOffset.DEFAULT_INSTANCE;
        }
        case 6: {
            Object instance;
            // The first read skips the lock once PARSER is set; the second read under the lock
            // stops two threads from both building a parser.
            if ((instance = LabelOffset.PARSER) == null) {
                synchronized (LabelOffset.class) {
                    instance = LabelOffset.PARSER;
                    if (instance == null) {
                        instance = new bm(LabelOffset.DEFAULT_INSTANCE);
                        LabelOffset.PARSER = (dp)instance;
                    }
                }
            }
            return instance;
        }
        }
    }
}
