/*
 * Immutable ed that returns exactly the sixteen values passed to its constructor, fixed for the
 * object's life. Each getter reads one final field. Because the fields are final and assigned in
 * the constructor, other threads can read them without locking. Getter names and field names do
 * not match: b() returns e, c() returns g, d() returns p, e() returns c, i() returns o, k()
 * returns a, n() returns b and p() returns n. Check the pair before editing either side.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.l.c_2;
import com.google.common.base.Optional;

public final class ef extends ed {
    private final c_2 i;
    private final Optional<Object> e;
    private final Optional<fl> g;
    private final Optional<gp> p;
    private final Optional<ei> c;
    private final Optional<fp> k;
    private final Optional<fq> l;
    private final Optional<fi> f;
    private final Optional<Object> o;
    private final Optional<gs> m;
    private final Optional<ea> a;
    private final Optional<fn> h;
    private final Optional<ev> d;
    private final Optional<Object> b;
    private final Optional<fo> j;
    private final Optional<fu> n;

    /**
     * Stores each argument as given, with no null checks. A null argument therefore comes back as
     * null from its getter, unlike ed's defaults, which are never null.
     */
    public ef(c_2 i, Optional<Object> e, Optional<fl> g, Optional<gp> p, Optional<ei> c, Optional<fp> k, Optional<fq> l, Optional<fi> f, Optional<Object> o, Optional<gs> m, Optional<ea> a, Optional<fn> h, Optional<ev> d, Optional<Object> b, Optional<fo> j, Optional<fu> n) {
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
        // If null was passed for i, this returns null; eg.a() wrapping this object would then
        // substitute c_2.a.
        return this.i;
    }

    @Override
    public final Optional<Object> b() {
        return this.e;
    }

    @Override
    public final Optional<fl> c() {
        return this.g;
    }

    @Override
    public final Optional<gp> d() {
        return this.p;
    }

    @Override
    public final Optional<ei> e() {
        return this.c;
    }

    @Override
    public final Optional<fp> f() {
        return this.k;
    }

    @Override
    public final Optional<fq> g() {
        return this.l;
    }

    @Override
    public final Optional<fi> h() {
        return this.f;
    }

    @Override
    public final Optional<Object> i() {
        return this.o;
    }

    @Override
    public final Optional<gs> j() {
        return this.m;
    }

    @Override
    public final Optional<ea> k() {
        return this.a;
    }

    @Override
    public final Optional<fn> l() {
        return this.h;
    }

    @Override
    public final Optional<ev> m() {
        return this.d;
    }

    @Override
    public final Optional<Object> n() {
        return this.b;
    }

    @Override
    public final Optional<fo> o() {
        return this.j;
    }

    @Override
    public final Optional<fu> p() {
        return this.n;
    }
}
