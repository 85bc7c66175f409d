/*
 * Supplies the PhenotypeClient that LoggingComponentImpl returns from loggerFactory(). It looks
 * one up in the context's ObjectBinder and, if nothing is bound, builds a PhenotypeClientImpl
 * backed by a StitchServiceProvider over the same context. DefaultLoggingComponent memoizes it, so
 * this runs at most once per component.
 */
package com.google.android.libraries.social.logging;

import android.content.Context;

import com.google.android.libraries.social.populous.logging.phenotype.PhenotypeClient;
import com.google.android.libraries.social.populous.logging.phenotype.PhenotypeClientImpl;
import com.google.android.libraries.social.populous.logging.phenotype.StitchServiceProvider;
import com.google.android.libraries.stitch.binder.ObjectBinder;
import com.google.common.base.Supplier;

final class LoggerFactoryProvider implements Supplier {
    private final Context context;

    @Override
    public final Object get() {
        Context localContext = this.context;
        PhenotypeClient localPhenotypeClient = ObjectBinder.from(localContext).find(PhenotypeClient.class);
        if (localPhenotypeClient == null) {
            localPhenotypeClient = new PhenotypeClientImpl(localContext, new StitchServiceProvider(localContext));
        }
        return localPhenotypeClient;
    }

    LoggerFactoryProvider(Context context) {
        this.context = context;
    }
}
