package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.l.c_2;
import com.google.common.a.a_2;
import com.google.common.a.bb;

// Caches each value of the wrapped provider on first access.
public final class eg extends ed {
    private volatile bb<ea> a;
    private volatile bb<Object> c;
    private volatile bb<ei> d;
    private volatile bb<ev> e;
    private volatile bb<Object> f;
    private volatile bb<fi> g;
    private volatile bb<fl> h;
    private volatile bb<fn> i;
    private volatile c_2 j;
    private volatile bb<fo> k;
    private volatile bb<fp> m;
    private volatile bb<fq> n;
    private volatile bb<gs> o;
    private volatile bb<fu> p;
    private volatile bb<Object> q;
    private volatile bb<gp> r;
    private final Object l = new Object();
    private final ed b;

    public eg(ed wrapped) {
        this.b = wrapped;
    }

    @Override
    public final c_2 a() {
        if (this.j == null) {
            synchronized (this.l) {
                if (this.j == null) {
                    c_2 state = this.b.a();
                    // A null from the wrapped provider becomes c_2.a. The field is then non-null
                    // and the provider is not asked again.
                    this.j = state == null ? c_2.a : state;
                }
            }
        }
        return this.j;
    }

    @Override
    public final bb<fl> c() {
        if (this.h == null) {
            synchronized (this.l) {
                if (this.h == null) {
                    // Here and in the plain getters below, a null from the wrapped provider is
                    // stored as is. The next call will ask the provider again.
                    this.h = this.b.c();
                }
            }
        }
        return this.h;
    }

    @Override
    public final bb<Object> b() {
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
    public final bb<gp> d() {
        if (this.r == null) {
            synchronized (this.l) {
                if (this.r == null) {
                    bb<gp> supplied = this.b.d();
                    // The supplied value is kept only when its a() is true and its b().c is above
                    // zero. Otherwise the cached value is a_2.a; for example, c == 0 caches a_2.a.
                    this.r = supplied.a() && supplied.b().c > 0 ? supplied : (bb<gp>) (bb) a_2.a;
                }
            }
        }
        return this.r;
    }

    @Override
    public final bb<ei> e() {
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
    public final bb<fp> f() {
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
    public final bb<fq> g() {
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
    public final bb<fi> h() {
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
    public final bb<Object> i() {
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
    public final bb<gs> j() {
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
    public final bb<ea> k() {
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
    public final bb<fn> l() {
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
    public final bb<ev> m() {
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
    public final bb<Object> n() {
        if (this.c == null) {
            synchronized (this.l) {
                if (this.c == null) {
                    bb<Object> supplied = this.b.n();
                    // When the supplied value's a() is true, this throws NoSuchMethodError and
                    // nothing is cached. Only the a_2.a outcome is ever stored.
                    if (supplied.a()) {
                        supplied.b();
                        throw new NoSuchMethodError();
                    }
                    this.c = a_2.a;
                }
            }
        }
        return this.c;
    }

    @Override
    public final bb<fo> o() {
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
    public final bb<fu> p() {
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
