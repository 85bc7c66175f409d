/*
 * Fills a lookup table from vs constants to the case numbers 1 to 8 that zs.a(int) switches on.
 * The table is indexed by the constant minus one, because zs.a reads zu.a[i - 1].
 */
package com.google.android.gms.internal;

// Maps each vs method constant to the case used by zs.a(int).
final class zu {
    public static final int[] a = new int[vs.a().length];

    static {
        try {
            // A constant that fails to link throws NoSuchFieldError, which is caught and leaves
            // its slot at 0; zs.a then throws UnsupportedOperationException for that request.
            a[vs.e - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            a[vs.a - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            a[vs.d - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            a[vs.f - 1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            a[vs.g - 1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            a[vs.h - 1] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            a[vs.b - 1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            a[vs.c - 1] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
