/*
 * Holds seven injected providers, each checked for null when the object is built, so that later
 * code can get an activity, a PlaceListFactory, a layout base, a PreferenceController, a
 * MapController, an ImageCardFactory and an ExecutorProvider on demand. Nothing is fetched from
 * the providers here. Only the provider objects themselves are stored, and they stay fixed after
 * construction.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AreaCardFactory {
    public final Provider<BaseFragmentActivity> fragmentProvider;
    public final Provider<PlaceListFactory> itemProvider;
    public final Provider<DefaultBase> layoutProvider;
    public final Provider<PreferenceController> viewProvider;
    public final Provider<MapController> mapProvider;
    public final Provider<ImageCardFactory> imageProvider;
    public final Provider<ExecutorProvider> executorProvider;

    @Inject
    public AreaCardFactory(Provider<BaseFragmentActivity> areaParams,
                                   Provider<PlaceListFactory> uiModelFactoryProvider,
                                   Provider<DefaultBase> tabParamsFactoryProvider,
                                   Provider<PreferenceController> pageHeaderFactoryProvider,
                                   Provider<MapController> absPageFactoryProvider,
                                   Provider<ImageCardFactory> layoutFactoryProvider,
                                   Provider<ExecutorProvider> executorProvider) {

        // Indices 1 to 7 follow the order of the constructor arguments and appear only in the
        // exception message. A null provider can therefore be traced to its argument slot; for
        // example, a null MapController provider fails with index 5.
        this.fragmentProvider = checkNotNull(areaParams, 1);
        this.itemProvider = checkNotNull(uiModelFactoryProvider, 2);
        this.layoutProvider = checkNotNull(tabParamsFactoryProvider, 3);
        this.viewProvider = checkNotNull(pageHeaderFactoryProvider, 4);
        this.mapProvider = checkNotNull(absPageFactoryProvider, 5);
        this.imageProvider = checkNotNull(layoutFactoryProvider, 6);
        this.executorProvider = checkNotNull(executorProvider, 7);
    }

    /**
     * Returns its argument unchanged when it is non-null. Otherwise it throws a
     * NullPointerException whose message ends with the given index. The builder capacity of 93
     * only presizes the buffer, which still grows if the message is longer.
     */
    static <T> T checkNotNull(T base, int i) {
        if (base != null) {
            return base;
        } else {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        }
    }
}
