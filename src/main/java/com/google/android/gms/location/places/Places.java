/*
 * Holds static entry points: two API descriptors, for geo data and for place detection, each built
 * from a name, a builder object and its own g_2 key. It also holds two shared instances, b and d.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.location.places.internal.aa;
import com.google.android.gms.location.places.internal.ad;
import com.google.android.gms.location.places.internal.ae;

public final class Places {
    /**
     * e and f are separate instances, so the two descriptors never share a key: GEO_DATA_API takes
     * e and PLACE_DETECTION_API takes f.
     */
    private static final com.google.android.gms.common.api.g_2<ad> e = new com.google.android.gms.common.api.g_2<>();
    private static final com.google.android.gms.common.api.g_2<com.google.android.gms.location.places.internal.l> f = new com.google.android.gms.common.api.g_2<>();

    public static final com.google.android.gms.common.api.a_2<m> GEO_DATA_API = new com.google.android.gms.common.api.a_2<>("Places.GEO_DATA_API",
            new ae(), Places.e);
    public static final com.google.android.gms.common.api.a_2<m> PLACE_DETECTION_API = new com.google.android.gms.common.api.a_2<>("Places.PLACE_DETECTION_API",
            new com.google.android.gms.location.places.internal.m(), Places.f);
    public static final b_2 b = new aa();
    /**
     * d is typed as the places g_2 interface, whose four calls take a client and a PendingIntent
     * and return t of Status, and is backed here by internal.g_2.
     */
    public static final g_2 d = new com.google.android.gms.location.places.internal.g_2();
}
