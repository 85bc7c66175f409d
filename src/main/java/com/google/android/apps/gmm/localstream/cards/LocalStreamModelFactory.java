/*
 * Holds six injected providers whose types match the arguments LocalStreamListModel's constructor
 * takes: entry factory, controller factory, Curvular base, header action, place list service and
 * executor provider. The constructor only checks that each provider is non-null; this class builds
 * nothing from them.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.DefaultBase;

import f.provide.a_2;
import f.provide.b_2;

public final class LocalStreamModelFactory {
    public final b_2<EntryModelFactory> pageFactory;
    public final b_2<LocalStreamControllerFactory> listPresenterFactory;
    public final b_2<DefaultBase> curvularProvider;
    public final b_2<ManageAreasAction> headerProvider;
    public final b_2<PlaceListService> areaServiceProvider;
    public final b_2<ExecutorProvider> executorProvider;

    @a_2
    public LocalStreamModelFactory(b_2<EntryModelFactory> pageFactory, b_2<LocalStreamControllerFactory> listPresenterFactory, b_2<DefaultBase> curvularProvider, b_2<ManageAreasAction> headerProvider, b_2<PlaceListService> areaServiceProvider, b_2<ExecutorProvider> executorProvider) {
        this.pageFactory = checkNotNull(pageFactory, 1);
        this.listPresenterFactory = checkNotNull(listPresenterFactory, 2);
        this.curvularProvider = checkNotNull(curvularProvider, 3);
        this.headerProvider = checkNotNull(headerProvider, 4);
        this.areaServiceProvider = checkNotNull(areaServiceProvider, 5);
        this.executorProvider = checkNotNull(executorProvider, 6);
    }

    /**
     * Null check whose message carries a 1-based index: a null areaServiceProvider fails with
     * index 5 and a null executorProvider with index 6. The builder capacity of 93 only presizes
     * the buffer and does not cap the message.
     */
    static <T> T checkNotNull(T obj, int argumentIndex) {
        if (obj == null) {
            throw new NullPointerException(
                    new StringBuilder(93)
                            .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                            .append(argumentIndex)
                            .toString());
        }
        return obj;
    }
}
