package com.google.android.apps.gmm.map.camera;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Message with three ints, startZoom, endZoom and step, all 0 by default and with no presence
 * bits. A shared DEFAULT_INSTANCE made at class load seeds LabelZoomBuilder and is passed to
 * LabelDescriptors' descriptor, and a(n, o) answers numbered requests as LabelNames does.
 */
public final class LabelZoom extends bk<LabelZoom, LabelZoomBuilder> implements dh {
    public static final LabelZoom DEFAULT_INSTANCE;
    private static volatile dp<LabelZoom> PARSER;
    
    static {
        final LabelZoom defaultInstance = DEFAULT_INSTANCE = new LabelZoom();
        bk.ag_2.put(LabelZoom.class, defaultInstance);
    }
    
    private LabelZoom() {
        this.startZoom = 0;
        this.endZoom = 0;
        this.step = 0;
    }
    
    public int startZoom;
    public int endZoom;
    public int step;
    
    // The case index selects which generated-message operation is requested.
    @Override
    protected final Object a(final int n, final Object o) {
        // An index of 0 throws NullPointerException via throw null; 1 to 7 map to cases 0 to 6
        // after subtracting one, and any other value hits the default branch.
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
            // The schema here has three entries, all strings.
            final Object[] array = {"", "", ""};
            final LabelZoom delegate = LabelZoom.DEFAULT_INSTANCE;
            return new du(delegate, "", array);
        }
        case 3: {
            return new LabelZoom();
        }
        case 4: {
            return new LabelZoomBuilder();
        }
        case 5: {
            return LabelZoom.DEFAULT_INSTANCE;
        }
        case 6: {
            Object instance;
            // Once PARSER is set, later calls return it without taking the lock.
            if ((instance = LabelZoom.PARSER) == null) {
                synchronized (LabelZoom.class) {
                    instance = LabelZoom.PARSER;
                    if (instance == null) {
                        instance = new bm(LabelZoom.DEFAULT_INSTANCE);
                        LabelZoom.PARSER = (dp)instance;
                    }
                }
            }
            return instance;
        }
        }
    }
}
