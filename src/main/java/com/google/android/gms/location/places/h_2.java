/*
 * A deprecated class with no members, whose package-private constructor limits creation to this
 * package.
 */
package com.google.android.gms.location.places;

@Deprecated
public final class h_2 {
    h_2() {
    }
}
