/*
 * Before handing listener and headers on through b(), puts "Bearer" plus a token under the
 * Authorization key. The token is fetched synchronously through GdiSdk's TokenFetcher for the
 * interceptor's account and scopes. A call with no account, a failed fetch or a null token is
 * stopped by throwing db before the delegate sees it.
 */
package com.google.android.libraries.deepauth.util;

import com.google.android.libraries.deepauth.GdiSdk;
import com.google.android.libraries.deepauth.token.TokenException;
import com.google.android.libraries.deepauth.token.TokenFetcher;
import com.google.common.a.ba;

import d.a.bp;
import d.a.bw;
import d.a.cx;
import d.a.db;
import d.a.j_2;
import d.a.k_2;
import d.a.o;

final class AuthorizationCall extends o {
    private final AuthorizationInterceptor interceptor;

    AuthorizationCall(AuthorizationInterceptor authorizationInterceptor, j_2 delegate) {
        super(delegate);
        this.interceptor = authorizationInterceptor;
    }

    @Override // d.a.o
    protected final void b(k_2 listener, bp headers) {
        String str;
        // A null account name fails at once with cx.d_3, before GdiSdk.dependencies is read.
        if (this.interceptor.accountName != null) {
            try {
                TokenFetcher tokenFetcher = GdiSdk.dependencies.getTokenFetcher();
                AuthorizationInterceptor authorizationInterceptor = this.interceptor;
                str = tokenFetcher.fetchToken(authorizationInterceptor.accountName, authorizationInterceptor.scopes);
            } catch (TokenException e) {
                // Attach the token error as the status cause unless it already is.
                cx status = cx.l;
                if (!ba.a(status.o, e)) {
                    status = new cx(status.p, status.q, e);
                }
                throw new db(status);
            }
        } else {
            throw new db(cx.d_3);
        }
        // A null token fails with cx.l and no cause attached; a token such as abc becomes the
        // value Bearer abc.
        if (str != null) {
            headers.a(bw.a("Authorization", bp.a), "Bearer ".concat(String.valueOf(str)));
            b().a(listener, headers);
            return;
        }
        throw new db(cx.l);
    }
}
