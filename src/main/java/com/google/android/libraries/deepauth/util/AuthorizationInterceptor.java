/*
 * Holds the account name and scopes that AuthorizationCall reads on every call. Its a method wraps
 * each call from the channel in an AuthorizationCall, so a token is fetched per call.
 */
package com.google.android.libraries.deepauth.util;

import android.content.Context;

import d.a.bz;
import d.a.g_2;
import d.a.i_2;
import d.a.j_2;
import d.a.l;

import java.util.List;

public final class AuthorizationInterceptor implements l {
    public final String accountName;
    public final List<String> scopes;

    public AuthorizationInterceptor(Context context, String str, List<String> list) {
        this.accountName = str;
        this.scopes = list;
    }

    @Override // d.a.l
    public final <ReqT, RespT> j_2<ReqT, RespT> a(bz<ReqT, RespT> method, g_2 callOptions, i_2 channel) {
        return new AuthorizationCall(this, channel.a(method, callOptions));
    }
}
