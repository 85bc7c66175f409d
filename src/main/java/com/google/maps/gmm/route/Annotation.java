/*
 * Holds one annotation record as five public mutable fields: an int kind and nested MapLayerInfo,
 * TextRecord, SegmentInfo and NavigationState records. Instances come only from the private
 * constructor, reached through the static block and case 3 of a. The switch in a also hands out
 * the shared default instance, a fresh AnnotationBuilder and a parser built on first request.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.MapLayerInfo;
import com.google.maps.geo.SegmentInfo;

public final class Annotation extends bk<Annotation, AnnotationBuilder> implements dh {
    public static final Annotation DEFAULT_INSTANCE;
    private static volatile dp<Annotation> PARSER;
    /**
     * kind starts at 0 and the four object fields start null, since the constructor sets nothing.
     */
    public int kind;
    public MapLayerInfo text;
    public TextRecord detail;
    public SegmentInfo anchor;
    public NavigationState style;

    private Annotation() {
    }

    // Generated-message dispatch: returns the object for the requested operation code.
    @Override
    protected final Object a(int mn, Object arg1) {
        // Codes are one-based, so mn 7 lands on case 6 and returns the parser, while mn 0 or 8
        // falls to the default and throws; no case reads arg1.
        switch (mn - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Annotation();
            case 4:
                return new AnnotationBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Annotation> p = PARSER;
                if (p == null) {
                    synchronized (Annotation.class) {
                        p = PARSER;
                        if (p == null) {
                            bm b = new bm(DEFAULT_INSTANCE);
                            p = b;
                            PARSER = b;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new Annotation();
        ag_2.put(Annotation.class, DEFAULT_INSTANCE);
    }
}
