/*
 * Binder service that checks the calling UID and then either revokes sign-in for the stored
 * default account or wipes stored sign-in data. The revoke path reads the default account id and
 * that account's options from SignInCredentialStore. It then builds a client from them, and when
 * f() reports code 0 it calls a_2.b.a with an account or i() without one. g() closes the client on
 * every path.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class RevocationServiceImpl extends RevocationServiceStub {
    private final Context context;

    public RevocationServiceImpl(Context context) {
        this.context = context;
    }

    /**
     * Starts from GoogleSignInOptions.a and keeps it only when no default account parses.
     */
    @Override
    public final void a() {
        enforceGooglePlayCaller();
        SignInCredentialStore instance = SignInCredentialStore.getInstance(this.context);
        SignInCredentialStore signInCredentialStore = instance;
        GoogleSignInAccount account = signInCredentialStore.getAccount(signInCredentialStore.getString("defaultGoogleSignInAccount"));
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.a;
        // With an account, the options saved under the same id replace the default, and they
        // become null if that entry is missing or fails to parse.
        if (account != null) {
            SignInCredentialStore signInCredentialStore2 = instance;
            googleSignInOptions = signInCredentialStore2.getOptions(signInCredentialStore2.getString("defaultGoogleSignInAccount"));
        }
        com.google.android.gms.common.api.p client = new com.google.android.gms.common.api.q(this.context)
                .a(com.google.android.gms.auth.api.a_2.a, googleSignInOptions).b();
        try {
            // Proceeds only when the connection result code is 0
            if (client.f().b == 0) {
                if (account != null) {
                    com.google.android.gms.auth.api.a_2.b.a(client);
                } else {
                    client.i();
                }
            }
        } finally {
            // g() sits in finally, so it runs whether or not f(), a_2.b.a or i() throws.
            client.g();
        }
    }

    /**
     * Checks the caller first, then clears every key in the sign-in preferences file through
     * SignInAccountManager.
     */
    @Override
    public final void b() {
        enforceGooglePlayCaller();
        SignInAccountManager.getInstance(this.context).clear();
    }

    /**
     * Throws SecurityException naming the UID whenever g_2.b returns false for the current Binder
     * calling UID. The builder capacity of 52 only presizes the buffer, so longer messages still
     * fit.
     */
    private final void enforceGooglePlayCaller() {
        if (!com.google.android.gms.common.g_2.b(this.context, Binder.getCallingUid())) {
            int callingUid = Binder.getCallingUid();
            StringBuilder stringBuilder = new StringBuilder(52);
            stringBuilder.append("Calling UID ").append(callingUid).append(" is not Google Play services.");
            throw new SecurityException(stringBuilder.toString());
        }
    }
}
