/*
 * Mutable holder for the same sixteen kinds of values an ed hands out, each starting as c_2.a or
 * Optional.absent(). Fields e, o, d, b and n are final, so they stay absent for the object's life.
 * The other eleven can be reassigned by any caller, without locking. Field letters and types line
 * up with ef's constructor parameters, though nothing here copies one into the other.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.l.c_2;
import com.google.common.base.Optional;

public final class ee {
    /**
     * Public fields have no null checks, so a caller can store null here or in any non-final
     * Optional.
     */
    public c_2 i = c_2.a;
    public final Optional<Object> e = Optional.absent();
    public Optional<fl> g = (Optional<fl>) (Optional) Optional.absent();
    public Optional<gp> p = (Optional<gp>) (Optional) Optional.absent();
    public Optional<ei> c = (Optional<ei>) (Optional) Optional.absent();
    public Optional<fp> k = (Optional<fp>) (Optional) Optional.absent();
    public Optional<fq> l = (Optional<fq>) (Optional) Optional.absent();
    public Optional<fi> f = (Optional<fi>) (Optional) Optional.absent();
    public final Optional<Object> o = Optional.absent();
    public Optional<gs> m = (Optional<gs>) (Optional) Optional.absent();
    public Optional<ea> a = (Optional<ea>) (Optional) Optional.absent();
    public Optional<fn> h = (Optional<fn>) (Optional) Optional.absent();
    public final Optional<ev> d = (Optional<ev>) (Optional) Optional.absent();
    public final Optional<Object> b = Optional.absent();
    public Optional<fo> j = (Optional<fo>) (Optional) Optional.absent();
    public final Optional<fu> n = (Optional<fu>) (Optional) Optional.absent();
}
