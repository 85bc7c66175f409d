package com.google.common.logging;

/**
 * A visual-element code under another short name: an EventCode. The holder class cf builds these
 * codes with their numbers and keeps ten of them, which callers read here.
 */
public final class cd extends EventCode {
    cd(int value, byte unused) {
        super(value, unused);
    }

    public static final cd a = cf.a;
    public static final cd b = cf.b;
    public static final cd c = cf.c;
    public static final cd d = cf.d;
    public static final cd e = cf.e;
    public static final cd f = cf.f;
    public static final cd g = cf.g;
    public static final cd h = cf.h;
    public static final cd i = cf.i;
    public static final cd j = cf.j;
}
