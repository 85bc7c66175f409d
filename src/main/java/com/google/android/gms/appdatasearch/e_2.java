/*
 * Mutable holder whose b, c and e start at -1, with a and d null.
 */
package com.google.android.gms.appdatasearch;

public final class e_2 {
    public final int e;
    public DocumentId a;
    public long b;
    public int c;
    public DocumentContents d;

    public e_2() {
        this.b = -1;
        this.c = -1;
        this.e = -1;
    }
}
