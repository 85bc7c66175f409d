/*
 * Supplies the four phenotype dependencies through constructor injection. Each is fixed when the
 * object is built, and every getter returns that same instance; StitchServiceProvider instead
 * looks them up on each call. PhenotypeClientImpl uses getSettingsClient to create its
 * PhenotypeApi and uses getConnectionBuilder with getBackgroundClient to build ApiClients, while
 * CommitFlagCallable also uses getAccountsClient to create the committer.
 */
package com.google.android.libraries.social.populous.logging.phenotype;

import com.google.android.libraries.gcoreclient.common.api.ApiClientBuilderFactory;
import com.google.android.libraries.gcoreclient.phenotype.FlagCommitterFactory;
import com.google.android.libraries.gcoreclient.phenotype.PhenotypeApiFactory;
import com.google.android.libraries.gcoreclient.phenotype.PhenotypeClientApi;

import javax.inject.Inject;

public final class InjectedServiceProvider implements ServiceProviders {
    private final PhenotypeClientApi<?> backgroundClient;
    private final ApiClientBuilderFactory connectionBuilder;
    private final FlagCommitterFactory accountsClient;
    private final PhenotypeApiFactory settingsClient;

    /**
     * The parameter order differs from the field order. Direct callers must pass the settings,
     * background, connection and accounts arguments in that order.
     */
    @Inject
    public InjectedServiceProvider(PhenotypeApiFactory settingsClient, PhenotypeClientApi<?> backgroundClient,
            ApiClientBuilderFactory connectionBuilder, FlagCommitterFactory accountsClient) {
        this.settingsClient = settingsClient;
        this.backgroundClient = backgroundClient;
        this.connectionBuilder = connectionBuilder;
        this.accountsClient = accountsClient;
    }

    @Override
    public final FlagCommitterFactory getAccountsClient() {
        return this.accountsClient;
    }

    @Override
    public final PhenotypeApiFactory getSettingsClient() {
        return this.settingsClient;
    }

    @Override
    public final PhenotypeClientApi<?> getBackgroundClient() {
        return this.backgroundClient;
    }

    @Override
    public final ApiClientBuilderFactory getConnectionBuilder() {
        return this.connectionBuilder;
    }
}
