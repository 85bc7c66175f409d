/*
 * Resolves each phenotype dependency from the ObjectBinder bindings of the Context given at
 * construction. Nothing is cached here: every getter calls ObjectBinder.get again. As a result,
 * each register or commit, which calls getConnectionBuilder and getBackgroundClient anew, gets
 * whatever is bound at that moment.
 */
package com.google.android.libraries.social.populous.logging.phenotype;

import android.content.Context;

import com.google.android.libraries.gcoreclient.common.api.ApiClientBuilderFactory;
import com.google.android.libraries.gcoreclient.phenotype.FlagCommitterFactory;
import com.google.android.libraries.gcoreclient.phenotype.PhenotypeApiFactory;
import com.google.android.libraries.gcoreclient.phenotype.PhenotypeClientApi;
import com.google.android.libraries.stitch.binder.ObjectBinder;

public final class StitchServiceProvider implements ServiceProviders {
    private final Context context;

    /**
     * The Context is kept for the life of this provider and serves as the lookup scope for all
     * four getters.
     */
    public StitchServiceProvider(Context context) {
        this.context = context;
    }

    @Override
    public final FlagCommitterFactory getAccountsClient() {
        return ObjectBinder.get(this.context, FlagCommitterFactory.class);
    }

    @Override
    public final PhenotypeApiFactory getSettingsClient() {
        return ObjectBinder.get(this.context, PhenotypeApiFactory.class);
    }

    @Override
    public final PhenotypeClientApi<?> getBackgroundClient() {
        return ObjectBinder.get(this.context, PhenotypeClientApi.class);
    }

    @Override
    public final ApiClientBuilderFactory getConnectionBuilder() {
        return ObjectBinder.get(this.context, ApiClientBuilderFactory.class);
    }
}
