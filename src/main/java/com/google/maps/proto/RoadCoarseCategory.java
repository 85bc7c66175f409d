/*
 * Lists five coarse road categories, each carrying the number passed to its constructor and
 * returned by a(). forNumber is the reverse lookup and returns null for unknown numbers, which
 * RoadCoarseCategoryVerifier turns into a rejection.
 */
package com.google.maps.proto;

public enum RoadCoarseCategory implements com.google.ag.bv {
    UNKNOWN_ROAD_COARSE_CATEGORY(0),
    NORMAL_ROAD(1),
    HIGHWAY(2),
    PARKING_LOT(3),
    NON_TRAFFIC_TRAIL(4);

    public final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Here the argument equals the constant's own number: forNumber(2) is HIGHWAY, and
     * forNumber(5) or a negative value gives null.
     */
    public static RoadCoarseCategory forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN_ROAD_COARSE_CATEGORY;
            case 1:
                return NORMAL_ROAD;
            case 2:
                return HIGHWAY;
            case 3:
                return PARKING_LOT;
            case 4:
                return NON_TRAFFIC_TRAIL;
            default:
                return null;
        }
    }

    public static com.google.ag.bx getVerifier() {
        return com.google.maps.proto.RoadCoarseCategoryVerifier.INSTANCE;
    }

    private RoadCoarseCategory(int number) {
        this.number = number;
    }
}
