package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.l.c_2;
import com.google.common.a.a_2;
import com.google.common.a.bb;

/**
 * Mutable builder-style holder with the same defaults as ed. Fields marked final keep those
 * defaults.
 */
public final class ee {
    public c_2 i = c_2.a;
    public final bb<Object> e = a_2.a;
    public bb<fl> g = (bb<fl>) (bb) a_2.a;
    public bb<gp> p = (bb<gp>) (bb) a_2.a;
    public bb<ei> c = (bb<ei>) (bb) a_2.a;
    public bb<fp> k = (bb<fp>) (bb) a_2.a;
    public bb<fq> l = (bb<fq>) (bb) a_2.a;
    public bb<fi> f = (bb<fi>) (bb) a_2.a;
    public final bb<Object> o = a_2.a;
    public bb<gs> m = (bb<gs>) (bb) a_2.a;
    public bb<ea> a = (bb<ea>) (bb) a_2.a;
    public bb<fn> h = (bb<fn>) (bb) a_2.a;
    public final bb<ev> d = (bb<ev>) (bb) a_2.a;
    public final bb<Object> b = a_2.a;
    public bb<fo> j = (bb<fo>) (bb) a_2.a;
    public final bb<fu> n = (bb<fu>) (bb) a_2.a;
}
