/*
 * Holds one client data string; its a method wraps whatever the channel returns for a method and
 * call options in a ClientDataCall, which attaches that string under X-Client-Data.
 */
package com.google.android.libraries.deepauth.interceptor;

import d.a.bz;
import d.a.g_2;
import d.a.i_2;
import d.a.j_2;
import d.a.l;

public final class ClientDataInterceptor implements l {
    public final String clientData;

    public ClientDataInterceptor(String str) {
        this.clientData = str;
    }

    @Override // d.a.l
    public final <ReqT, RespT> j_2<ReqT, RespT> a(bz<ReqT, RespT> method, g_2 callOptions, i_2 channel) {
        return new ClientDataCall(this, channel.a(method, callOptions));
    }
}
