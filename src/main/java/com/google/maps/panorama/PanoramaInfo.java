/*
 * PanoramaInfo holds a Wrapper location, a panoType int, ParkingRecommendations, a Config and a
 * yaw int; unlike its siblings, it remembers a state byte that code 2 of a sets and code 1 reads.
 */
package com.google.maps.panorama;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.Config;
import com.google.maps.proto.ParkingRecommendations;
import com.google.maps.proto.Wrapper;

public final class PanoramaInfo extends bk<PanoramaInfo, PanoramaInfoBuilder> implements dh {
    public static final PanoramaInfo DEFAULT_INSTANCE = new PanoramaInfo();
    private static volatile dp<PanoramaInfo> PARSER;
    public Wrapper location;
    public int panoType;
    public ParkingRecommendations attribution;
    public Config imageDate;
    public int yaw;
    /**
     * 2 is the starting value, distinct from the 0 and 1 that case 1 can store.
     */
    private byte memoizedIsInitialized = 2;

    private PanoramaInfo() {
    }

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0:
                // Returns the stored byte, so a new instance answers 2 until code 2 has been
                // called.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A non-null argument stores 1 and null stores 0; later code-1 calls report that
                // value.
                this.memoizedIsInitialized = argument != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // The array passes SeriesPoint.getVerifier() among its empty strings.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", SeriesPoint.getVerifier(), "", "", ""});
            case 3:
                return new PanoramaInfo();
            case 4:
                return new PanoramaInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PanoramaInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PanoramaInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
        }
        throw new UnsupportedOperationException();
    }

    static {
        bk.ag_2.put(PanoramaInfo.class, DEFAULT_INSTANCE);
    }
}
