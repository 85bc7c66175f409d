package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.l.c_2;
import com.google.common.a.bb;

/**
 * Returns exactly the values it was built with. It does no null check and no caching.
 */
public final class ef extends ed {
    private final c_2 i;
    private final bb<Object> e;
    private final bb<fl> g;
    private final bb<gp> p;
    private final bb<ei> c;
    private final bb<fp> k;
    private final bb<fq> l;
    private final bb<fi> f;
    private final bb<Object> o;
    private final bb<gs> m;
    private final bb<ea> a;
    private final bb<fn> h;
    private final bb<ev> d;
    private final bb<Object> b;
    private final bb<fo> j;
    private final bb<fu> n;

    /**
     * Parameters are named after the fields, not the getters. For example, b() returns e, i()
     * returns o, and n() returns b. Keep this mapping when adding or reordering arguments.
     */
    public ef(c_2 i, bb<Object> e, bb<fl> g, bb<gp> p, bb<ei> c, bb<fp> k, bb<fq> l, bb<fi> f, bb<Object> o, bb<gs> m, bb<ea> a, bb<fn> h, bb<ev> d, bb<Object> b, bb<fo> j, bb<fu> n) {
        this.i = i;
        this.e = e;
        this.g = g;
        this.p = p;
        this.c = c;
        this.k = k;
        this.l = l;
        this.f = f;
        this.o = o;
        this.m = m;
        this.a = a;
        this.h = h;
        this.d = d;
        this.b = b;
        this.j = j;
        this.n = n;
    }

    @Override
    public final c_2 a() {
        return this.i;
    }

    @Override
    public final bb<Object> b() {
        return this.e;
    }

    @Override
    public final bb<fl> c() {
        return this.g;
    }

    @Override
    public final bb<gp> d() {
        return this.p;
    }

    @Override
    public final bb<ei> e() {
        return this.c;
    }

    @Override
    public final bb<fp> f() {
        return this.k;
    }

    @Override
    public final bb<fq> g() {
        return this.l;
    }

    @Override
    public final bb<fi> h() {
        return this.f;
    }

    @Override
    public final bb<Object> i() {
        return this.o;
    }

    @Override
    public final bb<gs> j() {
        return this.m;
    }

    @Override
    public final bb<ea> k() {
        return this.a;
    }

    @Override
    public final bb<fn> l() {
        return this.h;
    }

    @Override
    public final bb<ev> m() {
        return this.d;
    }

    @Override
    public final bb<Object> n() {
        return this.b;
    }

    @Override
    public final bb<fo> o() {
        return this.j;
    }

    @Override
    public final bb<fu> p() {
        return this.n;
    }
}
