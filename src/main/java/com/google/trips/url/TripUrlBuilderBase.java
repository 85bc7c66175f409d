/*
 * Gives each builder its own r, copied from a fixed base q, together with an empty ordered
 * parameter map. TripUrlFactoryImpl.createUrl later fills that map and turns it into the path.
 */
package com.google.trips.url;

import com.google.common.a.bh;
import com.google.common.p.p;
import com.google.common.p.q;
import com.google.common.p.r;
import com.google.common.p.u;

import java.util.LinkedHashMap;
import java.util.Map;

class TripUrlBuilderBase {
    public final r uriBuilder;
    public final Map<String, String> params;

    /** Starts from a builder holding a copy of the base URI. */
    TripUrlBuilderBase() {
        q baseUri = q.a("https://google.com");
        if (baseUri == null) {
            throw new NullPointerException();
        }
        r builder = p.a(baseUri.b);
        if (baseUri == null) {
            throw new NullPointerException();
        }
        bh.a(builder.b.equals(baseUri.b), "encoding mismatch; expected %s but was %s", builder.b, baseUri.b);
        // Each part is copied only when non-null, so the new builder keeps its own value
        // otherwise.
        String fragment = baseUri.e;
        if (fragment != null) {
            builder.f = fragment;
        }
        String scheme = baseUri.a;
        if (scheme != null) {
            builder.a = scheme;
        }
        String path = baseUri.d;
        if (path != null) {
            builder.d = path;
        }
        if (!baseUri.b().p()) {
            // The u holder is created only on demand and then filled from baseUri.b().
            if (builder.e == null) {
                builder.e = new u();
            }
            builder.e.a(baseUri.b());
        }
        String host = baseUri.c;
        if (host != null) {
            builder.c = host;
        }
        this.uriBuilder = builder;
        // LinkedHashMap keeps insertion order, which fixes the order of path segments in
        // createUrl.
        this.params = new LinkedHashMap<>();
    }
}
