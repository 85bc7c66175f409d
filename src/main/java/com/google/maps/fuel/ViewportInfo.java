/*
 * Groups a GeoPoint location, a float scale, an int flags and four text fields, with
 * MapDataBuilder as its builder. Loading the class builds and registers DEFAULT_INSTANCE. The
 * method a returns new objects, the default instance, or a parser created once and then shared.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.GeoPoint;

public final class ViewportInfo extends bk<ViewportInfo, MapDataBuilder> implements dh {
    public static final ViewportInfo DEFAULT_INSTANCE;
    private static volatile dp<ViewportInfo> PARSER;
    public int flags;
    public GeoPoint location;
    /**
     * Starts at 0.0f; location starts null until assigned.
     */
    public float scale;
    public String title_ = "";
    public String subtitle_ = "";
    public String summary_ = "";
    public String description_ = "";

    static {
        ViewportInfo viewportInfo = new ViewportInfo();
        DEFAULT_INSTANCE = viewportInfo;
        bk.ag_2.put(ViewportInfo.class, viewportInfo);
    }

    private ViewportInfo() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        dp<ViewportInfo> responseMessage;
        switch (i - 1) {
            case 0:
                // Constant 1: nothing here is memoized, so case 1 leaves all state untouched.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Pairs DEFAULT_INSTANCE with a seven-entry object array.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ViewportInfo();
            case 4:
                return new MapDataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ViewportInfo> responseMessage2 = PARSER;
                if (responseMessage2 != null) {
                    return responseMessage2;
                }
                // The class-wide lock is taken only when the unlocked read saw null, so calls
                // after the parser exists skip it.
                synchronized (ViewportInfo.class) {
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
