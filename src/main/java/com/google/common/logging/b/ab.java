package com.google.common.logging.b;

/** Tile cache states that the map logs, by proto number. */
public final class ab {
    /** Nothing loaded yet. */
    public static final int a = 1;
    /** Tiles loaded, base tiles not yet. */
    public static final int b = 2;
    /** Tiles and base tiles loaded. */
    public static final int c = 3;

    private ab() {}
}
