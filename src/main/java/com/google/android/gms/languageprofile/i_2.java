/*
 * Callback that keeps a completer and, when the Status-and-list method fires, passes the status,
 * list and completer to ca.a; the other inherited methods still throw.
 */
package com.google.android.gms.languageprofile;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ca;

import java.util.List;

final class i_2 extends c_2 {
    private final com.google.android.gms.h.h_2 a;

    i_2(com.google.android.gms.h.h_2 completer) {
        this.a = completer;
    }

    public final void a(Status status, List<LanguagePreference> list) {
        ca.a(status, list, this.a);
    }
}
