/*
 * Commits one flag for the user in a single blocking call. Each call builds a fresh ApiClient from
 * the client's services, commits flagName through a committer created with that ApiClient, the
 * client itself and its clientKey, and reports failure as PhenotypeException.
 * PhenotypeClientImpl.commitFlag passes it to the caller's cfVar.
 */
package com.google.android.libraries.social.populous.logging.phenotype;

import com.google.android.libraries.gcoreclient.common.api.ApiClient;

import java.util.concurrent.Callable;

final class CommitFlagCallable implements Callable {
    private final PhenotypeClientImpl client;
    private final String flagName;

    CommitFlagCallable(PhenotypeClientImpl phenotypeClientImpl, String str) {
        this.client = phenotypeClientImpl;
        this.flagName = str;
    }

    @Override
    public final Object call() throws PhenotypeException {
        PhenotypeClientImpl phenotypeClientImpl = this.client;
        String str = this.flagName;
        boolean committed = false;
        ApiClient apiClient = phenotypeClientImpl.services.getConnectionBuilder().create(phenotypeClientImpl.context).addApi(phenotypeClientImpl.services.getBackgroundClient()).build();
        if (apiClient.blockingConnect().isSuccess()) {
            committed = phenotypeClientImpl.services.getAccountsClient().create(apiClient, phenotypeClientImpl, phenotypeClientImpl.clientKey).commitForUser(str);
            // The disconnect comes before committed is checked, so a false commit still
            // disconnects the client before the exception is thrown.
            apiClient.disconnect();
            if (!committed) {
                throw new PhenotypeException("commitForUser failed");
            }
        } else {
            throw new PhenotypeException("connect failed");
        }
        // This line is reached only when committed is true, so a normal return is always
        // Boolean.TRUE.
        return Boolean.valueOf(committed);
    }
}
