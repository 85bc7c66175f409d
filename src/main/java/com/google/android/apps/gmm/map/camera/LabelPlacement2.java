package com.google.android.apps.gmm.map.camera;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.OptionTypes;

/**
 * Message holding a rank, text, pin size, GeoPoint anchor, priority, visibility flag and a long
 * timestampMillis. A shared DEFAULT_INSTANCE, made at class load, seeds LabelPlacementBuilder2,
 * and a(n, o) answers numbered requests as LabelNames does, with its own eight-entry schema.
 */
public final class LabelPlacement2 extends bk<LabelPlacement2, LabelPlacementBuilder2> implements dh {
    public static final LabelPlacement2 DEFAULT_INSTANCE;
    private static volatile dp<LabelPlacement2> PARSER;
    
    static {
        final LabelPlacement2 defaultInstance = DEFAULT_INSTANCE = new LabelPlacement2();
        bk.ag_2.put(LabelPlacement2.class, defaultInstance);
    }
    
    /**
     * rank starts at -1 while the other ints start at 0, and anchor stays null until set, so
     * reading anchor on a fresh message gives null.
     */
    private LabelPlacement2() {
        this.rank = -1;
        this.text = "";
        this.pinSize = 0;
        this.anchor = null;
        this.priority = 0;
        this.visibleWhenPlaced = false;
    }
    
    public int rank;
    public String text;
    public int pinSize;
    public GeoPoint anchor;
    public int priority;
    public boolean visibleWhenPlaced;
    public long timestampMillis;
    
    // The case index selects which generated-message operation is requested.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            throw null;
        }
        // n is shifted down by one, so a(7) reaches case 6 and builds or returns the cached
        // parser.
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
            // The fourth entry is OptionTypes' verifier, the only entry in the array that is not a
            // string.
            final Object[] array = {"", "", "", OptionTypes.getVerifier(), "", "", "", ""};
            final LabelPlacement2 delegate = LabelPlacement2.DEFAULT_INSTANCE;
            return new du(delegate, "", array);
        }
        case 3: {
            return new LabelPlacement2();
        }
        case 4: {
            return new LabelPlacementBuilder2();
        }
        case 5: {
            return LabelPlacement2.DEFAULT_INSTANCE;
        }
        case 6: {
            Object instance;
            if ((instance = LabelPlacement2.PARSER) == null) {
                synchronized (LabelPlacement2.class) {
                    instance = LabelPlacement2.PARSER;
                    if (instance == null) {
                        instance = new bm(LabelPlacement2.DEFAULT_INSTANCE);
                        LabelPlacement2.PARSER = (dp)instance;
                    }
                }
            }
            return instance;
        }
        }
    }
}
