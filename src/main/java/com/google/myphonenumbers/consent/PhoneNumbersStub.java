/*
 * Wraps a d.a.i_2 target, optionally together with d.a.g_2 options, as a d.a.f.a_2 subclass.
 */
package com.google.myphonenumbers.consent;

public final class PhoneNumbersStub extends d.a.f.a_2 {
    public PhoneNumbersStub(d.a.i_2 target) {
        super(target);
    }

    private PhoneNumbersStub(d.a.i_2 target, d.a.g_2 options) {
        super(target, options);
    }

    /**
     * Returns a new PhoneNumbersStub rather than changing this one, and is the one place the
     * private two-argument constructor is called.
     */
    @Override // d.a.f.a_2
    protected final d.a.f.a_2 a(d.a.i_2 target, d.a.g_2 options) {
        return new PhoneNumbersStub(target, options);
    }
}
