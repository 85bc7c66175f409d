/*
 * Predicate that accepts an intent source when ChartCache.isExternalInvocation approves its URI
 * string against the external-invocation parameters held by the injected ServerParameters. Those
 * parameters are read at each apply call rather than cached.
 */
package com.google.android.apps.gmm.intent.dispatch;

import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.urls.api.ChartCache;
import com.google.common.base.Predicate;

import javax.inject.Inject;

public final class ExternalQueryMatcher implements Predicate<ExternalIntentSource> {
    private final ServerParameters serverParameters;

    @Inject
    public ExternalQueryMatcher(ServerParameters serverParameters)
    {
        this.serverParameters = serverParameters;
        return;
    }

    @Override
    public final boolean apply(ExternalIntentSource source)
    {
        return ChartCache.isExternalInvocation(source.getUri().toString(), this.serverParameters.getExternalInvocationParameters());
    }
}
