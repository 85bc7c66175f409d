/*
 * Wraps an a_2 instance and replaces the result of l() with a string given at construction. Every
 * other method is forwarded unchanged to the wrapped instance. Both fields are final, so each
 * object keeps one override and one delegate, and every forwarded call reaches the delegate at
 * call time instead of reading a stored copy.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.gms.people.model.a_2;

import javax.annotation.Nullable;

final class PersonNameOverride implements a_2 {

	/**
	 * Receives every call except l(). The constructor does not check it for null, so a null
	 * delegate only fails, with a NullPointerException, when a forwarded method is called.
	 */
	private final a_2 delegate;

	/**
	 * Returned by l() in place of the delegate's own value and stored exactly as passed in.
	 */
	private final String name;

	PersonNameOverride(a_2 person, String str) {
		delegate = person;
		name = str;
	}

	@Override
	public final long a() {
		return delegate.a();
	}

	@Override
	public final String b() {
		return delegate.b();
	}

	@Override
	public final String c() {
		return delegate.c();
	}

	@Override
	public final boolean d() {
		return delegate.d();
	}

	@Override
	public final String e() {
		return delegate.e();
	}

	@Override
	public final boolean f() {
		return delegate.f();
	}

	@Override
	public final String g() {
		return delegate.g();
	}

	@Override
	@Nullable
	public final String h() {
		return delegate.h();
	}

	@Override
	@Nullable
	public final String i() {
		return delegate.i();
	}

	@Override
	public final String j() {
		return delegate.j();
	}

	@Override
	@Nullable
	public final String k() {
		return delegate.k();
	}

	@Override
	public final String l() {
		return name;
	}

	@Override
	public final boolean m() {
		return delegate.m();
	}

	@Override
	public final boolean n() {
		return delegate.n();
	}

	@Override
	public final long o() {
		return delegate.o();
	}

	@Override
	public final long p() {
		return delegate.p();
	}

	@Override
	public final int q() {
		return delegate.q();
	}

	@Override
	public final long r() {
		return delegate.r();
	}

	@Override
	public final boolean s() {
		return delegate.s();
	}

	@Override
	public final boolean t() {
		return delegate.t();
	}

	@Override
	public final boolean u() {
		return delegate.u();
	}

	@Override
	public final boolean v() {
		return delegate.v();
	}

	@Override
	public final boolean w() {
		return delegate.w();
	}

	@Override
	public final int x() {
		return delegate.x();
	}

	@Override
	public final String y() {
		return delegate.y();
	}

	@Override
	@Nullable
	public final String z() {
		return delegate.z();
	}

	@Override
	public final int A() {
		return delegate.A();
	}

	@Override
	public final int B() {
		return delegate.B();
	}

	@Override
	@Nullable
	public final String C() {
		return delegate.C();
	}

	@Override
	public final boolean D() {
		return delegate.D();
	}
}
