/*
 * Injectable constructor that requires seven providers and rejects any null one with a
 * NullPointerException. The providers cover photo-taken modules, series points, DefaultBase views,
 * the chart cache, a FeatureId subscriber registry, the application component and a cg executor.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.a.cg;
import com.google.android.apps.gmm.localstream.header.WeakSubscriberRegistry;
import com.google.android.apps.gmm.map.geometry.FeatureId;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CardFactory {
    @Inject
    public CardFactory(Provider<PhotoTakenModule> photoTakenModuleFactory,
                       Provider<SeriesPoint> seriesPointFactory,
                       Provider<DefaultBase> viewFactory,
                       Provider<ChartCache> chartCacheProvider,
                       Provider<WeakSubscriberRegistry<FeatureId>> experimentDetailsSubscriberRegistryProvider,
                       Provider<ApplicationComponent> applicationComponent,
                       Provider<cg> executorService) {
        // Checks run in parameter order, so the first null argument decides the reported index.
        checkNotNull(photoTakenModuleFactory, 1);
        checkNotNull(seriesPointFactory, 2);
        checkNotNull(viewFactory, 3);
        checkNotNull(chartCacheProvider, 4);
        checkNotNull(experimentDetailsSubscriberRegistryProvider, 5);
        checkNotNull(applicationComponent, 6);
        checkNotNull(executorService, 7);
    }

    /**
     * Returns the reference unchanged; on null it throws with the 1-based argument index in the
     * message. For example, a null chartCacheProvider gives index 4.
     */
    private static <T> T checkNotNull(T reference, int i) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}
