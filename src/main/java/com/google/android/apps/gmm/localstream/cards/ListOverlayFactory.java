/*
 * Gathers seven injected providers, among them one for ListServiceFactory and one for
 * PlaceListService, and null-checks each during construction. Each parameter is stored in a public
 * field and checked with its 1-based position, so an error identifies the parameter by place
 * rather than by field. The class holds no other logic.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.DefaultBase;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ListOverlayFactory {

    public final Provider<BaseFragmentActivity> fragment;

    public final Provider<ListServiceFactory> listProvider;

    public final Provider<PlaceListService> service;

    public final Provider<LocalStreamControllerFactory> binder;

    public final Provider<DefaultBase> renderer;

    public final Provider<ExecutorProvider> executor;

    public final Provider<LocalStreamDefaults> dataSource;

    @Inject
    public ListOverlayFactory(
            Provider<BaseFragmentActivity> localStreamReferenceProvider,
            Provider<DefaultBase> curvularBinding,
            Provider<LocalStreamControllerFactory> provider,
            Provider<ExecutorProvider> executorProvider,
            Provider<ListServiceFactory> listProvider,
            Provider<LocalStreamDefaults> listEndpoint,
            Provider<PlaceListService> listService
    ) {
        // Parameter names differ from field names: curvularBinding becomes renderer, and
        // listEndpoint becomes dataSource. The index passed is the parameter's position, and that
        // is what the error reports.
        this.fragment = checkNotNull(localStreamReferenceProvider, 1);
        this.renderer = checkNotNull(curvularBinding, 2);
        this.binder = checkNotNull(provider, 3);
        this.executor = checkNotNull(executorProvider, 4);
        this.listProvider = checkNotNull(listProvider, 5);
        this.dataSource = checkNotNull(listEndpoint, 6);
        this.service = checkNotNull(listService, 7);
    }

    /**
     * Works like the other factories: a non-null value passes through, and a null throws
     * NullPointerException carrying the index. The 93 is only the builder's starting capacity.
     */
    static <T> T checkNotNull(T t, int n) {
        if (t != null) {
            return t;
        }
        StringBuilder stringBuilder = new StringBuilder(93);
        stringBuilder.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        stringBuilder.append(n);
        throw new NullPointerException(stringBuilder.toString());
    }
}
