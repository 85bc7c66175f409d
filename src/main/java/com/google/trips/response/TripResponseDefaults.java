/*
 * Holds the single cx entry built around Attribution.DEFAULT_INSTANCE, which TripResponse.a places
 * in its case-2 array.
 */
package com.google.trips.response;

import com.google.ag.cx;
import com.google.ag.fq;

final class TripResponseDefaults {
    public static final cx<String, Attribution> ITEMS_DEFAULT_ENTRY = new cx<>(fq.STRING, "", fq.MESSAGE, Attribution.DEFAULT_INSTANCE);
}
