/*
 * Loader callbacks for SignInHubActivity. a(Bundle) creates a RevokeAccessLoader over every client
 * from p.a(), and when the loader delivers, the activity calls setResult with its g and h values
 * and finishes.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.support.v4.app.cf;

final class SignInHubCallbacks implements cf {
    private final SignInHubActivity activity;

    SignInHubCallbacks(SignInHubActivity signInHubActivity) {
        this.activity = signInHubActivity;
    }

    @Override
    public final android.support.v4.a.g_2<Void> a(Bundle bundle) {
        return new RevokeAccessLoader(this.activity, com.google.android.gms.common.api.p.a());
    }

    @Override
    public final void a(android.support.v4.a.g_2 loader, Object data) {
        this.activity.setResult(this.activity.g, this.activity.h);
        this.activity.finish();
    }

    @Override
    public final void a() {
    }
}
