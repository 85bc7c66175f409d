/*
 * Declares a view pairing a float from a() with an e_2 view from b().
 */
package com.google.android.gms.location.places;

public interface i_2 extends com.google.android.gms.common.data.e_2<i_2> {
    float a();

    e_2 b();
}
