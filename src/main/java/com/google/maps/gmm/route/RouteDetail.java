/*
 * Holds route detail data in nine public fields: nested SegmentPair, Label, SelectionWrapper,
 * ScreenPoint, ImageCrop, PixelSize and TileInfo records plus int mode and priority, none of which
 * the constructor sets. The static block creates and registers DEFAULT_INSTANCE, and a second
 * static field later exposes the same object. a dispatches operation codes to that instance, new
 * objects, a builder or a parser built once.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.ScreenPoint;

public final class RouteDetail extends bk<RouteDetail, RouteDetailBuilder> implements dh {
    public static final RouteDetail DEFAULT_INSTANCE;
    private static volatile dp<RouteDetail> PARSER;
    public SegmentPair segments;
    public int mode;
    public int priority;
    public Label label;
    public SelectionWrapper extra;
    public ScreenPoint origin;
    public com.google.maps.gmm.photo.ImageCrop crop;
    public com.google.maps.geometry.PixelSize imageSize;
    public com.google.maps.gmm.photo.TileInfo tileInfo;

    private RouteDetail() {
    }

    // Generated-message dispatch: returns the object for the requested operation code.
    @Override
    protected final Object a(int mn, Object arg1) {
        switch (mn - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array carries the verifier from MediaType.internalGetVerifier, which is
                // called again, along with building the array, on each case 2 call.
                Object[] objects = new Object[]{"", "", com.google.maps.media.MediaType.internalGetVerifier(), "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RouteDetail();
            case 4:
                return new RouteDetailBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RouteDetail> p = PARSER;
                if (p == null) {
                    synchronized (RouteDetail.class) {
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
        // Static initializers run in textual order, so DEFAULT_INSTANCE is set here before
        // defaultInstance below copies it; placing that field above this block would leave it
        // null.
        DEFAULT_INSTANCE = new RouteDetail();
        ag_2.put(RouteDetail.class, DEFAULT_INSTANCE);
    }

    /** The default instance under the other name that callers use. */
    public static final RouteDetail defaultInstance = DEFAULT_INSTANCE;
}
