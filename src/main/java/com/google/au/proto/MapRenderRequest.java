/*
 * Carries three boolean options, display options, a point, a segment, a user action event and an
 * int type, and dispatches numbered requests through a(). Unlike classes that always answer 1 to
 * operation 1, it keeps a memoized byte that operation 1 returns and operation 2 overwrites.
 * Operation 3 builds a du whose array includes TypeUtil's verifier, and operation 7 returns a
 * parser created once under a class lock.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.DisplayOptions;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.type.TypeUtil;

public final class MapRenderRequest extends bk<MapRenderRequest, MapRenderRequestBuilder> implements dh {
    public static final MapRenderRequest DEFAULT_INSTANCE = new MapRenderRequest();
    private static volatile dp<MapRenderRequest> PARSER;
    public int bitField;
    public boolean option1;
    public boolean option2;
    public boolean option3;
    public DisplayOptions displayOptions;
    /**
     * Holds 2 until operation 2 stores 0 or 1; operation 1 returns whatever is held at that
     * moment.
     */
    private byte memoizedIsInitialized = 2;
    public GeoPoint point;
    public SegmentInfo segment;
    public UserActionEvent actionEvent;
    public int type;

    static {
        bk.ag_2.put(MapRenderRequest.class, DEFAULT_INSTANCE);
    }

    private MapRenderRequest() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int operation, Object arg1) {
        int i = 1;
        // Operation 0 is never valid.
        if (operation == 0) {
            throw null;
        }
        switch (operation - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Example: a(2, null) stores 0 and a(2, any non-null object) stores 1, so a
                // following a(1, null) returns 0 or 1 respectively.
                if (arg1 == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                // TypeUtil.getVerifier() is passed inside the same array as the strings, in a
                // fixed position among them.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", TypeUtil.getVerifier(), "", "", "", ""});
            case 3:
                return new MapRenderRequest();
            case 4:
                return new MapRenderRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once without locking; only when it is null does the
                // thread lock the class and read again, so racing first calls still create a
                // single bm and later calls skip the lock.
                dp<MapRenderRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (MapRenderRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
