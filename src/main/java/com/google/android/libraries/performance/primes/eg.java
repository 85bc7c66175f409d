/*
 * Lazy caching decorator over another ed. The first call to each getter asks the wrapped provider
 * b once and stores the answer in a volatile field; later calls return that field without locking.
 * All sixteen getters share the single lock l, so first-time fills on different getters wait for
 * one another, while reads after a fill take no lock. Three getters also filter what they store:
 * a() replaces null with c_2.a, d() keeps a gp only when its c field is positive, and n() accepts
 * only an absent value.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.l.c_2;
import com.google.common.base.Optional;

// Caches each value of the wrapped provider on first access.
public final class eg extends ed {
    /**
     * Cache slots: null means not yet filled. Their letters do not match the getters that fill
     * them (k() fills a, a() fills j, c() fills h, and so on).
     */
    private volatile Optional<ea> a;
    private volatile Optional<Object> c;
    private volatile Optional<ei> d;
    private volatile Optional<ev> e;
    private volatile Optional<Object> f;
    private volatile Optional<fi> g;
    private volatile Optional<fl> h;
    private volatile Optional<fn> i;
    private volatile c_2 j;
    private volatile Optional<fo> k;
    private volatile Optional<fp> m;
    private volatile Optional<fq> n;
    private volatile Optional<gs> o;
    private volatile Optional<fu> p;
    private volatile Optional<Object> q;
    private volatile Optional<gp> r;
    /**
     * Single monitor shared by the slow path of every getter.
     */
    private final Object l = new Object();
    /**
     * Wrapped provider, consulted only while l is held.
     */
    private final ed b;

    public eg(ed wrapped) {
        this.b = wrapped;
    }

    @Override
    public final c_2 a() {
        // Double-checked locking: the unlocked read is the fast path. The second read inside the
        // lock stops two threads that both saw null from each calling b.a(). Because the slot is
        // volatile, a thread that sees it non-null also sees the fully built value.
        if (this.j == null) {
            synchronized (this.l) {
                if (this.j == null) {
                    c_2 state = this.b.a();
                    // Mapping null to c_2.a guarantees the slot gets filled, so b.a() runs only
                    // once even when it returns null.
                    this.j = state == null ? c_2.a : state;
                }
            }
        }
        return this.j;
    }

    @Override
    public final Optional<fl> c() {
        if (this.h == null) {
            synchronized (this.l) {
                if (this.h == null) {
                    // Here and in the other plain getters there is no null substitution. If b.c()
                    // returns null, the slot stays empty and b.c() is asked again on the next
                    // call.
                    this.h = this.b.c();
                }
            }
        }
        return this.h;
    }

    @Override
    public final Optional<Object> b() {
        if (this.f == null) {
            synchronized (this.l) {
                if (this.f == null) {
                    this.f = this.b.b();
                }
            }
        }
        return this.f;
    }

    @Override
    public final Optional<gp> d() {
        if (this.r == null) {
            synchronized (this.l) {
                if (this.r == null) {
                    Optional<gp> supplied = this.b.d();
                    // Example: a present gp whose c is 0 or -1 is cached as absent, while one with
                    // c == 3 is cached as given. Either way the decision is made once.
                    this.r = supplied.isPresent() && supplied.get().c > 0 ? supplied : (Optional<gp>) (Optional) Optional.absent();
                }
            }
        }
        return this.r;
    }

    @Override
    public final Optional<ei> e() {
        if (this.d == null) {
            synchronized (this.l) {
                if (this.d == null) {
                    this.d = this.b.e();
                }
            }
        }
        return this.d;
    }

    @Override
    public final Optional<fp> f() {
        if (this.m == null) {
            synchronized (this.l) {
                if (this.m == null) {
                    this.m = this.b.f();
                }
            }
        }
        return this.m;
    }

    @Override
    public final Optional<fq> g() {
        if (this.n == null) {
            synchronized (this.l) {
                if (this.n == null) {
                    this.n = this.b.g();
                }
            }
        }
        return this.n;
    }

    @Override
    public final Optional<fi> h() {
        if (this.g == null) {
            synchronized (this.l) {
                if (this.g == null) {
                    this.g = this.b.h();
                }
            }
        }
        return this.g;
    }

    @Override
    public final Optional<Object> i() {
        if (this.q == null) {
            synchronized (this.l) {
                if (this.q == null) {
                    this.q = this.b.i();
                }
            }
        }
        return this.q;
    }

    @Override
    public final Optional<gs> j() {
        if (this.o == null) {
            synchronized (this.l) {
                if (this.o == null) {
                    this.o = this.b.j();
                }
            }
        }
        return this.o;
    }

    @Override
    public final Optional<ea> k() {
        if (this.a == null) {
            synchronized (this.l) {
                if (this.a == null) {
                    this.a = this.b.k();
                }
            }
        }
        return this.a;
    }

    @Override
    public final Optional<fn> l() {
        if (this.i == null) {
            synchronized (this.l) {
                if (this.i == null) {
                    this.i = this.b.l();
                }
            }
        }
        return this.i;
    }

    @Override
    public final Optional<ev> m() {
        if (this.e == null) {
            synchronized (this.l) {
                if (this.e == null) {
                    this.e = this.b.m();
                }
            }
        }
        return this.e;
    }

    @Override
    public final Optional<Object> n() {
        if (this.c == null) {
            synchronized (this.l) {
                if (this.c == null) {
                    Optional<Object> supplied = this.b.n();
                    if (supplied.isPresent()) {
                        supplied.get();
                        // A present value from the wrapped provider ends in a NoSuchMethodError
                        // thrown while l is held, and c stays unset. As a result, only an absent
                        // result is ever cached here.
                        throw new NoSuchMethodError();
                    }
                    this.c = Optional.absent();
                }
            }
        }
        return this.c;
    }

    @Override
    public final Optional<fo> o() {
        if (this.k == null) {
            synchronized (this.l) {
                if (this.k == null) {
                    this.k = this.b.o();
                }
            }
        }
        return this.k;
    }

    @Override
    public final Optional<fu> p() {
        if (this.p == null) {
            synchronized (this.l) {
                if (this.p == null) {
                    this.p = this.b.p();
                }
            }
        }
        return this.p;
    }
}
