/*
 * Source of the four phenotype dependencies that PhenotypeClientImpl and CommitFlagCallable pull
 * from. InjectedServiceProvider fixes them at construction, while StitchServiceProvider looks each
 * one up from its Context on every call.
 */
package com.google.android.libraries.social.populous.logging.phenotype;

import com.google.android.libraries.gcoreclient.common.api.ApiClientBuilderFactory;
import com.google.android.libraries.gcoreclient.phenotype.FlagCommitterFactory;
import com.google.android.libraries.gcoreclient.phenotype.PhenotypeApiFactory;
import com.google.android.libraries.gcoreclient.phenotype.PhenotypeClientApi;

public interface ServiceProviders {
    FlagCommitterFactory getAccountsClient();

    PhenotypeClientApi<?> getBackgroundClient();

    ApiClientBuilderFactory getConnectionBuilder();

    PhenotypeApiFactory getSettingsClient();
}
