/*
 * Base callback whose three methods all throw UnsupportedOperationException, so a subclass must
 * override any method it expects to be called; i_2 overrides only the Status-and-list method.
 */
package com.google.android.gms.languageprofile;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.gp;

import java.util.List;

class c_2 extends gp {
    public final void a() {
        throw new UnsupportedOperationException();
    }

    public void a(Status status, List<LanguagePreference> list) {
        throw new UnsupportedOperationException();
    }

    public final void b() {
        throw new UnsupportedOperationException();
    }
}
