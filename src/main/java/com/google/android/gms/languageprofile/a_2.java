/*
 * Holds fixed values -1.0, 1 and 2, the same as f_2's starting defaults.
 */
package com.google.android.gms.languageprofile;

public final class a_2 {
    public final float a;
    public final int b;
    public final int c;

    a_2() {
        this.a = -1.0F;
        this.b = 1;
        this.c = 2;
    }
}
