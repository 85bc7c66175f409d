/*
 * Wraps a delegate so that its b method first passes the owning interceptor's clientData to
 * headers.a under the X-Client-Data key, then forwards the listener and headers to the delegate
 * returned by b().
 */
package com.google.android.libraries.deepauth.interceptor;

import d.a.bp;
import d.a.bw;
import d.a.j_2;
import d.a.k_2;
import d.a.o;

final class ClientDataCall extends o {
    private final ClientDataInterceptor interceptor;

    ClientDataCall(ClientDataInterceptor clientDataInterceptor, j_2 delegate) {
        super(delegate);
        this.interceptor = clientDataInterceptor;
    }

    @Override // d.a.o
    protected final void b(k_2 listener, bp headers) {
        headers.a(bw.a("X-Client-Data", bp.a), this.interceptor.clientData);
        b().a(listener, headers);
    }
}
