/*
 * Call object pairing a tag string with LanguagePreferenceParams and forwarding both to the gq
 * obtained from the client's v().
 */
package com.google.android.gms.languageprofile;

import com.google.android.gms.common.api.internal.bz;
import com.google.android.gms.internal.gq;
import com.google.android.gms.internal.gs;

public final class h_2 extends bz {
    private final String a;
    private final LanguagePreferenceParams b;

    public h_2(String tag, LanguagePreferenceParams params) {
        this.a = tag;
        this.b = params;
    }

    /**
     * The client must be a gs, or the cast throws ClassCastException; the completer is wrapped in
     * an i_2 so the reply reaches it.
     */
    protected final void a(com.google.android.gms.common.api.i_2 client, com.google.android.gms.h.h_2 completer) {
        ((gq)((gs)client).v()).a(this.a, this.b, new i_2(completer));
    }
}
