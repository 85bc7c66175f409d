/*
 * Begins revoking access for a client: it reads the stored refresh token entry and clears local
 * sign-in state through GoogleSignInCommon. It then hands a new RevokeAccessCall to client.b and
 * returns whatever that yields.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.dw;

import java.util.Locale;

public final class RevokeAccessImpl implements com.google.android.gms.auth.api.signin.a_2 {
    @Override
    public final com.google.android.gms.common.api.t<Status> a(com.google.android.gms.common.api.p client) {
        Context context = client.b();
        dw logger = GoogleSignInCommon.logger;
        Object[] args = new Object[0];
        // The message text is only built when logger.b is 3 or lower, and with no arguments the
        // String.format step is skipped.
        if (logger.b <= 3) {
            String message = "Revoking access";
            if (args.length > 0) {
                message = String.format(Locale.US, message, args);
            }
            logger.a.concat(message);
        }
        SignInCredentialStore.getInstance(context).getString("refreshToken");
        // Local state is cleared before client.b receives the call, so it is already gone whatever
        // that call later reports.
        GoogleSignInCommon.clearLocalState(context);
        return client.b(new RevokeAccessCall(client));
    }
}
