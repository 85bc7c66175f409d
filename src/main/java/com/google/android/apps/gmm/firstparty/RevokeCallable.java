/*
 * Holds an account name and token until the serial executor calls it, then passes them to ax.a
 * with the service's application and a fresh auth config. A new Object is returned only because
 * revokeAccess's cc<Object> needs a value. An IOException is not caught here;
 * CompleteFutureRunnable passes it to the future.
 */
package com.google.android.apps.gmm.firstparty;

import com.google.android.libraries.deepauth.ax;

import java.io.IOException;
import java.util.concurrent.Callable;

final class RevokeCallable implements Callable<Object> {
    private final FirstPartyAuthImpl service;
    private final String accountName;
    private final String token;

    RevokeCallable(FirstPartyAuthImpl service,
                   String accountName,
                   String token) {
        this.service = service;
        this.accountName = accountName;
        this.token = token;
    }

    @Override
    public final Object call() throws IOException {
        FirstPartyAuthImpl service = this.service;
        String account = this.accountName;
        String token = this.token;

        ax.a(service.application, account, token, service.getAuthConfig());

        return new Object();
    }
}
