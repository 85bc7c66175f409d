/*
 * Holds a Counts viewport, an int zoomLevel and tileSize, a float scale, ten String fields, and
 * tags_ and extras_. It keeps no memoized initialization byte, so a answers case 0 with 1 and
 * ignores case 1. The other cases hand out new objects, a MapTileOptionsBuilder, DEFAULT_INSTANCE,
 * or a parser created once under the class lock.
 */
package com.google.maps.render.config;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class MapTileOptions extends bk<MapTileOptions, MapTileOptionsBuilder> implements dh {
    public static final MapTileOptions DEFAULT_INSTANCE;
    private static volatile dp<MapTileOptions> PARSER;
    public Counts viewport;
    public int zoomLevel;
    public String language_ = "";
    public String region_ = "";
    public String host_ = "";
    public String path_ = "";
    public String name_ = "";
    public String label_ = "";
    public String query_ = "";
    public String token_ = "";
    /**
     * Every new instance starts with tags_ referring to the same bs.b object and extras_ to the
     * same dt.b object.
     */
    public bz tags_ = bs.b;
    public String format_ = "";
    /**
     * The double cast goes through the raw ce type so that dt.b can be assigned as ce<String>; the
     * compiler cannot check it.
     */
    public ce<String> extras_ = (ce<String>) (ce) dt.b;
    public int tileSize;
    public float scale;
    public String url_ = "";

    static {
        MapTileOptions mapTileOptions = new MapTileOptions();
        DEFAULT_INSTANCE = mapTileOptions;
        bk.ag_2.put(MapTileOptions.class, mapTileOptions);
    }

    private MapTileOptions() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        dp<MapTileOptions> responseMessage;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Seventeen entries, with the verifier returned by
                // SeriesPoint.internalGetVerifier() as the fourteenth; that call runs each time
                // case 2 is requested.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", SeriesPoint.internalGetVerifier(), "", "", ""});
            case 3:
                return new MapTileOptions();
            case 4:
                return new MapTileOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<MapTileOptions> responseMessage2 = PARSER;
                if (responseMessage2 != null) {
                    return responseMessage2;
                }
                // Rechecks PARSER while holding the lock so concurrent first callers end up with
                // one shared bm.
                synchronized (MapTileOptions.class) {
                    responseMessage = PARSER;
                    if (responseMessage == null) {
                        responseMessage = new bm<>(DEFAULT_INSTANCE);
                        PARSER = responseMessage;
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
