/*
 * Default provider: a() returns c_2.a, and each of the fifteen Optional getters returns absent, so
 * no value is ever null. ef overrides every getter with values fixed at construction. eg overrides
 * every getter to fetch from a wrapped ed once and cache the answer.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.l.c_2;
import com.google.common.base.Optional;

public class ed {
    public c_2 a() {
        return c_2.a;
    }

    public Optional<Object> b() {
        return Optional.absent();
    }

    public Optional<fl> c() {
        // The raw (Optional) double cast only retypes Guava's absent singleton. It cannot fail at
        // runtime, because absent holds no value.
        return (Optional<fl>) (Optional) Optional.absent();
    }

    public Optional<gp> d() {
        return (Optional<gp>) (Optional) Optional.absent();
    }

    public Optional<ei> e() {
        return (Optional<ei>) (Optional) Optional.absent();
    }

    public Optional<fp> f() {
        return (Optional<fp>) (Optional) Optional.absent();
    }

    public Optional<fq> g() {
        return (Optional<fq>) (Optional) Optional.absent();
    }

    public Optional<fi> h() {
        return (Optional<fi>) (Optional) Optional.absent();
    }

    public Optional<Object> i() {
        return Optional.absent();
    }

    public Optional<gs> j() {
        return (Optional<gs>) (Optional) Optional.absent();
    }

    public Optional<ea> k() {
        return (Optional<ea>) (Optional) Optional.absent();
    }

    public Optional<fn> l() {
        return (Optional<fn>) (Optional) Optional.absent();
    }

    public Optional<ev> m() {
        return (Optional<ev>) (Optional) Optional.absent();
    }

    public Optional<Object> n() {
        return Optional.absent();
    }

    public Optional<fo> o() {
        return (Optional<fo>) (Optional) Optional.absent();
    }

    public Optional<fu> p() {
        return (Optional<fu>) (Optional) Optional.absent();
    }
}
