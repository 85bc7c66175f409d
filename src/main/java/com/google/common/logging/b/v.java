package com.google.common.logging.b;

/** Viewport states that the map logs, by proto number. */
public final class v {
    public static final int a = 1;
    public static final int b = 2;
    public static final int c = 3;

    private v() {}
}
