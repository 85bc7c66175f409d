package com.google.android.apps.gmm.map.camera;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.GeoPoint;

/**
 * Message with a float scale, a nested LabelOffset, a float rotation, a GeoPoint position and
 * presenceBits. A shared DEFAULT_INSTANCE made at class load seeds LabelStyleBuilder2, and a(n, o)
 * answers the same numbered requests as LabelNames with a five-entry schema.
 */
public final class LabelStyle2 extends bk<LabelStyle2, LabelStyleBuilder2> implements dh {
    public static final LabelStyle2 DEFAULT_INSTANCE;
    private static volatile dp<LabelStyle2> PARSER;
    
    static {
        final LabelStyle2 defaultInstance = DEFAULT_INSTANCE = new LabelStyle2();
        bk.ag_2.put(LabelStyle2.class, defaultInstance);
    }
    
    /**
     * offset and position start as null rather than as default instances, so a fresh style has no
     * offset or position object to read; scale and rotation start at 0.0.
     */
    private LabelStyle2() {
        this.scale = 0.0f;
        this.offset = null;
        this.rotation = 0.0f;
        this.position = null;
    }
    
    public int presenceBits;
    public float scale;
    public LabelOffset offset;
    public float rotation;
    public GeoPoint position;
    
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
            // Every schema entry here is a string; unlike LabelOffset, no value checker is
            // attached.
            final Object[] array = {"", "", "", "", ""};
            final LabelStyle2 delegate = LabelStyle2.DEFAULT_INSTANCE;
            return new du(delegate, "", array);
        }
        case 3: {
            return new LabelStyle2();
        }
        case 4: {
            return new LabelStyleBuilder2();
        }
        case 5: {
            return LabelStyle2.DEFAULT_INSTANCE;
        }
        case 6: {
            Object instance;
            // PARSER is volatile, so the unlocked first read sees a fully built parser, and the
            // locked recheck builds at most one.
            if ((instance = LabelStyle2.PARSER) == null) {
                synchronized (LabelStyle2.class) {
                    instance = LabelStyle2.PARSER;
                    if (instance == null) {
                        instance = new bm(LabelStyle2.DEFAULT_INSTANCE);
                        LabelStyle2.PARSER = (dp)instance;
                    }
                }
            }
            return instance;
        }
        }
    }
}
