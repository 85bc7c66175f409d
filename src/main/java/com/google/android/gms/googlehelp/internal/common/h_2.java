package com.google.android.gms.googlehelp.internal.common;

import android.os.IInterface;

import com.google.android.gms.googlehelp.GoogleHelp;

/** The help service's callbacks; i_2 reads each call code into one of these methods. */
public interface h_2 extends IInterface {
    void a(GoogleHelp help);

    void a();

    void b();

    void c();

    void d();

    void e();

    void f();

    void g();

    void h();

    void i();

    void j();

    void k();

    void l();

    void m();

    void n();

    void o();

    void p();

    void q();

    void r();
}
