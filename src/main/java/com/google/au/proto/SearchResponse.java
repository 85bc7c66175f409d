/*
 * Response message holding map layer results, a list of GeoPoint entries, a container, a position,
 * an image, a search event, a nested render request, a detail and a score. Unlike the other
 * messages shown, its a(int, Object) keeps per-instance state: code 1 returns the initialized byte
 * and code 2 overwrites it. The remaining codes follow the same pattern, with a fourteen-entry
 * array carrying the PanoTypeEnum verifier and the MapLayerInfo and GeoPoint classes.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.fuel.Label4;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.entity.MapLayerInfo;

public final class SearchResponse extends bk<SearchResponse, SearchResponseBuilder> implements dh {
    public static final SearchResponse defaultInstance;
    private static volatile dp<SearchResponse> parser;
    /**
     * Starts at 2 and stays there until method code 2 runs. a(2, x) with any non-null x stores 1,
     * and a(2, null) stores 0.
     */
    private byte initialized = 2;

    /**
     * Starts at 2 in every new instance, the default instance included.
     */
    public int sortOrder = 2;

    static{
        new PanoTypeConverter();
    }

    private SearchResponse() {
    }
    public ce<MapLayerInfo> results = (ce<MapLayerInfo>) (ce) dt.b;

    public int version;
    public ContainerSpec container;
    public GeoPoint position;
    public PlaceInfo image;
    public UserActionEvent search;

    public ce<GeoPoint> entries = (ce<GeoPoint>) (ce) dt.b;

    public RenderRequest2 render;

    public Label4 detail;

    public double score;


    static {
        // This second static block runs after the first one and after the static fields above it,
        // in textual order. DEFAULT_INSTANCE at the end reads defaultInstance only after this
        // assignment.
        defaultInstance = new SearchResponse();
        ag_2.put(SearchResponse.class, defaultInstance);
    }

    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
                this.initialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objects = new Object[14];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = PanoTypeEnum.verifier();
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                objects[8] = MapLayerInfo.class;
                objects[9] = "";
                objects[10] = "";
                objects[11] = GeoPoint.class;
                objects[12] = "";
                objects[13] = "";
                return new du(defaultInstance, "", objects);
            case 3:
                return new SearchResponse();
            case 4:
                return new SearchResponseBuilder();
            case 5:
                return defaultInstance;
            case 6:
                dp<SearchResponse> ag2 = parser;
                if (ag2 != null) {
                    return ag2;
                }
                synchronized (SearchResponse.class) {
                    dp<SearchResponse> ag3 = parser;
                    if (ag3 != null) {
                        return ag3;
                    }
                    bm bmVar = new bm(defaultInstance);
                    parser = bmVar;
                    return bmVar;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final SearchResponse DEFAULT_INSTANCE = defaultInstance;
}
