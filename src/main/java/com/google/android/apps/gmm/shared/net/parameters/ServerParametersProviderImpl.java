/*
 * Backs the provider with a ValueSourceHolder and returns that holder's source field on every
 * call. The holder field is public, so code with access to this class can reach it directly. The
 * constructor takes no arguments and is marked for injection.
 */
package com.google.android.apps.gmm.shared.net.parameters;

import com.google.android.libraries.value.source.ValueSource;
import com.google.android.libraries.value.source.ValueSourceHolder;

import javax.inject.Inject;

public final class ServerParametersProviderImpl
implements ServerParametersProvider {
    public final ValueSourceHolder<ServerParameters> parametersHolder = new ValueSourceHolder<>();

    @Inject
    public ServerParametersProviderImpl() {
    }

    @Override
    public final ValueSource<ServerParameters> getParameters() {
        return this.parametersHolder.source;
    }
}
