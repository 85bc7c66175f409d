package com.google.maps.render.config;

/**
 * The kinds of a painted region, as int constants: each is its wire number plus one, so that 0
 * stands for a number that names no kind.
 */
public final class RegionKind {
    public static final int KIND_DEFAULT = 1;
    public static final int KIND_CLOSED = 2;
    public static final int KIND_OPEN = 3;

    private RegionKind() {
    }

    /** The constant for the wire number, else 0. */
    public static int kindOf(int number) {
        switch (number) {
            case 0:
                return KIND_DEFAULT;
            case 1:
                return KIND_CLOSED;
            case 2:
                return KIND_OPEN;
            default:
                return 0;
        }
    }
}
