package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.l.c_2;
import com.google.common.a.a_2;
import com.google.common.a.bb;

/**
 * The default configuration. Every getter returns c_2.a or the one shared a_2.a instance, cast to
 * the element type. Subclasses override the getters to supply real values.
 */
public class ed {
    public c_2 a() {
        return c_2.a;
    }

    public bb<Object> b() {
        return a_2.a;
    }

    public bb<fl> c() {
        return (bb<fl>) (bb) a_2.a;
    }

    public bb<gp> d() {
        return (bb<gp>) (bb) a_2.a;
    }

    public bb<ei> e() {
        return (bb<ei>) (bb) a_2.a;
    }

    public bb<fp> f() {
        return (bb<fp>) (bb) a_2.a;
    }

    public bb<fq> g() {
        return (bb<fq>) (bb) a_2.a;
    }

    public bb<fi> h() {
        return (bb<fi>) (bb) a_2.a;
    }

    public bb<Object> i() {
        return a_2.a;
    }

    public bb<gs> j() {
        return (bb<gs>) (bb) a_2.a;
    }

    public bb<ea> k() {
        return (bb<ea>) (bb) a_2.a;
    }

    public bb<fn> l() {
        return (bb<fn>) (bb) a_2.a;
    }

    public bb<ev> m() {
        return (bb<ev>) (bb) a_2.a;
    }

    public bb<Object> n() {
        return a_2.a;
    }

    public bb<fo> o() {
        return (bb<fo>) (bb) a_2.a;
    }

    public bb<fu> p() {
        return (bb<fu>) (bb) a_2.a;
    }
}
