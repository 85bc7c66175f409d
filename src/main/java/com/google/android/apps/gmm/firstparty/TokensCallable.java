/*
 * Holds an account name and scope list until the serial executor calls it, then returns ax.a's
 * AuthorizationConfig list for them, the service's application and a fresh auth config.
 * CompleteFutureRunnable catches any IOException and passes it to the future.
 */
package com.google.android.apps.gmm.firstparty;

import com.google.android.libraries.deepauth.ax;
import com.google.android.libraries.deepauth.AuthorizationConfig;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

final class TokensCallable implements Callable<List<AuthorizationConfig>> {
    private final FirstPartyAuthImpl service;
    private final String accountName;
    private final List<String> scopes;

    TokensCallable(FirstPartyAuthImpl service,
                   String accountName,
                   List<String> scopes) {
        this.service = service;
        this.accountName = accountName;
        this.scopes = scopes;
    }

    @Override
    public final List<AuthorizationConfig> call() throws IOException {
        FirstPartyAuthImpl service = this.service;
        String account = this.accountName;
        List<String> scopes = this.scopes;

        // getAuthConfig runs here on the executor thread, so it reads the server parameters at
        // execution time, not at submission time.
        return ax.a(service.application, account, scopes, service.getAuthConfig());
    }
}
