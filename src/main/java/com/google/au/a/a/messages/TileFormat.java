/*
 * Enumerates tile formats, each carrying a fixed int that a() reports and forNumber maps back to
 * the constant. The numbers follow neither declaration order nor ordinal. ROAD_GRAPH_PROTO_V2 is
 * declared eleventh (ordinal 10) but carries 21, so code that stores or compares formats must use
 * a() rather than ordinal(). Each of the values 0 through 21 is used exactly once.
 */
package com.google.au.a.a.messages;

import com.google.ag.bv;

public enum TileFormat implements bv {
    COMPACT_0(0),
    COMPACT_3(1),
    PNG(2),
    JPEG(3),
    GIF(4),
    CJPG_0(5),
    TRAFFIC_VECTOR_2(6),
    VECTOR_ATLAS_DRIVEABOUT_V1(7),
    TRAFFIC_VECTOR_3(8),
    ROAD_GRAPH_PROTO(9),
    /**
     * This constant is declared here but numbered 21. Inserting constants shifts ordinals but
     * leaves these constructor-given numbers unchanged.
     */
    ROAD_GRAPH_PROTO_V2(21),
    VECTOR_ATLAS_DRIVEABOUT_V2(10),
    VECTOR_ATLAS_DRIVEABOUT_V3(11),
    VECTOR_ATLAS_DRIVEABOUT_V4(12),
    VECTOR_ATLAS_DRIVEABOUT_V5(13),
    VECTOR_ATLAS_DRIVEABOUT_V6(14),
    VECTOR_ATLAS_DRIVEABOUT_V7(15),
    VECTOR_ATLAS_UNIFIED(16),
    VECTOR_ATLAS_UNIFIED_V2(20),
    VECTOR_ATLAS_ENCRYPTED_PROTO(17),
    MAP_TILE_INFO_PROTO(18),
    UNKNOWN(19);
    
    /**
     * Set once by the constructor from the literal in each constant's declaration.
     */
    private final int value;

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Switches directly on the number and returns the constant for 0 through 21, and null for
     * anything else. For example, 20 gives VECTOR_ATLAS_UNIFIED_V2, while -1 or 22 gives null.
     * FormatConverter turns that null into COMPACT_0, so callers must be ready for it.
     */
    public static TileFormat forNumber(int i) {
        switch (i) {
            case 0:
                return COMPACT_0;
            case 1:
                return COMPACT_3;
            case 2:
                return PNG;
            case 3:
                return JPEG;
            case 4:
                return GIF;
            case 5:
                return CJPG_0;
            case 6:
                return TRAFFIC_VECTOR_2;
            case 7:
                return VECTOR_ATLAS_DRIVEABOUT_V1;
            case 8:
                return TRAFFIC_VECTOR_3;
            case 9:
                return ROAD_GRAPH_PROTO;
            case 10:
                return VECTOR_ATLAS_DRIVEABOUT_V2;
            case 11:
                return VECTOR_ATLAS_DRIVEABOUT_V3;
            case 12:
                return VECTOR_ATLAS_DRIVEABOUT_V4;
            case 13:
                return VECTOR_ATLAS_DRIVEABOUT_V5;
            case 14:
                return VECTOR_ATLAS_DRIVEABOUT_V6;
            case 15:
                return VECTOR_ATLAS_DRIVEABOUT_V7;
            case 16:
                return VECTOR_ATLAS_UNIFIED;
            case 17:
                return VECTOR_ATLAS_ENCRYPTED_PROTO;
            case 18:
                return MAP_TILE_INFO_PROTO;
            case 19:
                return UNKNOWN;
            case 20:
                return VECTOR_ATLAS_UNIFIED_V2;
            case 21:
                return ROAD_GRAPH_PROTO_V2;
            default:
                return null;
        }
    }

    private TileFormat(int value) {
        this.value = value;
    }
}
