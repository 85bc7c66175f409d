/*
 * Holds a Margin (null until set), int height_, width_, offsetX, offsetY and bitField, strings
 * token_ and url_ that start empty, a payload starting as q.a, and a list of PlaceEntity2 tiles.
 * DEFAULT_INSTANCE is registered in ag_2 on class load. a(int, Object) switches on its first
 * argument minus one and ignores the second.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ag.q;
import com.google.maps.offering.OfferingType;
import com.google.au.proto.PlaceEntity2;

public final class MapTileRequest2 extends bk<MapTileRequest2, MapTileRequestBuilder2> implements dh {
    private static volatile dp<MapTileRequest2> PARSER;
    public static final MapTileRequest2 DEFAULT_INSTANCE = new MapTileRequest2();
    public Margin margin;
    public int height_;
    public int width_;
    public String token_ = "";
    public String url_ = "";
    public int offsetX;
    public int offsetY;
    /**
     * Starts as the static q.a, so every new instance holds that one object until payload is
     * reassigned.
     */
    public q payload = q.a;
    public ce<PlaceEntity2> tiles = (ce<PlaceEntity2>) (ce) dt.b;
    public int bitField;

    static {
        ag_2.put(MapTileRequest2.class, DEFAULT_INSTANCE);
    }

    private MapTileRequest2() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The twelve-slot table is filled slot by slot: strings everywhere except
                // PlaceEntity2.class at index 5, the type the tiles list holds, and
                // OfferingType.verifier() at index 8.
                Object[] objArr = new Object[12];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = PlaceEntity2.class;
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = OfferingType.verifier();
                objArr[9] = "";
                objArr[10] = "";
                objArr[11] = "";
                MapTileRequest2 mapTileRequest2 = DEFAULT_INSTANCE;
                return new du(mapTileRequest2, "", objArr);
            case 3:
                return new MapTileRequest2();
            case 4:
                return new MapTileRequestBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Returns the cached parser, building it under the class lock on first use; the
                // re-read inside the lock keeps a second thread from replacing one already stored.
                dp<MapTileRequest2> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (MapTileRequest2.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm<>(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
