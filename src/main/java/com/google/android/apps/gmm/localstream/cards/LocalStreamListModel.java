/*
 * Backs the followed-areas page. It owns the item list, the load state and a LocalStreamController
 * created for this page, and binds itself to FollowedAreasLayout. refresh starts the
 * followed-areas fetch and the controller's entry load, pairs their results on an executor and
 * hands the pair to ItemsLoadCallback, which fills items and sets loadState. Views see changes
 * only through CurvularViews.unbind calls, made here on retry and afterwards by the callback and
 * the load hooks.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.localstream.layout.FollowedAreasLayout;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.localstream.model.ActionModel;
import com.google.android.apps.gmm.localstream.model.BodyModel;
import com.google.android.apps.gmm.localstream.model.FollowAreaModel;
import com.google.android.apps.gmm.localstream.model.ItemListModel;
import com.google.android.apps.gmm.localstream.model.LoadCallback;
import com.google.android.apps.gmm.localstream.model.LoadState;
import com.google.android.apps.gmm.localstream.model.PageModel;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.a.be;
import com.google.common.c.en;
import com.google.common.util.a.as;
import com.google.common.util.a.bl;
import com.google.common.util.a.bm;
import com.google.common.util.a.cc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class LocalStreamListModel implements PageModel, BodyModel, LoadCallback {
    /**
     * Filled only by ItemsLoadCallback, which clears it before adding; getItems returns this same
     * list.
     */
    public final List<FollowAreaModel> items;
    public final EntryModelFactory host;
    private final ActionModel header;
    private final LocalStreamController controller;
    /**
     * Starts as LOADING and is assigned only LOADING, ERROR or LOADED by the code here, which
     * keeps the equals call in isInState from failing.
     */
    public LoadState loadState;
    private final PlaceListService areaService;
    private final ExecutorProvider executorProvider;

    public LocalStreamListModel(EntryModelFactory host,
                                LocalStreamControllerFactory listPresenterFactory,
                                DefaultBase curvular,
                                ManageAreasAction header,
                                PlaceListService areaService,
                                ExecutorProvider executorProvider) {
        this.items = new ArrayList<>();
        this.loadState = LoadState.LOADING;
        this.host = host;
        this.controller = listPresenterFactory.create(this, true, false, true, Integer.MAX_VALUE);
        this.header = header;
        this.areaService = areaService;
        this.executorProvider = executorProvider;
    }

    @Override
    public final List<FollowAreaModel> getItems() {
        return this.items;
    }

    @Override
    public final ActionModel getAction() {
        return this.header;
    }

    @Override
    public final ItemListModel localStreamController() {
        return this.controller;
    }

    @Override
    public final DefaultInstanceHolder onRetryClicked() {
        // Set to LOADING and rebound before the fetch starts, so the view leaves the error state
        // right away; refresh itself never changes loadState.
        this.loadState = LoadState.LOADING;
        CurvularViews.unbind(this);
        this.refresh();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final void refresh() {
        // Both loads are started here, before anything combines them.
        cc future1 = this.areaService.fetchFollowedAreas();
        cc future2 = this.controller.loadEntries();
        cc[] futures = new cc[]{future1, future2};
        bm futures2 = new bm<>(true, en.a(futures));
        // Pairs both results once the two loads have completed.
        Callable callable = () -> {
            // The followed-area list goes first in the pair and the controller's entries second.
            List areaItemModels = (List) future1.get();
            List entries = (List) future2.get();
            return new be<>(areaItemModels, entries);
        };

        Executor executor1 = this.executorProvider.getExecutor();
        cc newFutures = new as<>(futures2.b, futures2.a, executor1, callable);

        ItemsLoadCallback callback = new ItemsLoadCallback(this);
        Executor executor2 = this.executorProvider.getExecutor();
        // ItemsLoadCallback receives the paired result and then updates items and loadState.
        newFutures.a(new bl<>(newFutures, callback), executor2);
    }

    @Override
    public final void bind(BindingContext2 context) {
        // Each bind adds one binding of FollowedAreasLayout with this model as its source.
        BindingSpec binding = LayoutFactory.bindingWithSource(new FollowedAreasLayout(), this);
        context.bindings.add(binding);
    }

    @Override
    public final Ue3LoggingParams getPageLoggingParams() {
        // This page supplies the EMPTY logging params.
        return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final void onLoaded() {
        // All three load hooks do the same thing: they rebind only the controller, not this page,
        // and none of them changes loadState.
        CurvularViews.unbind(this.controller);
    }

    @Override
    public final void onError(Throwable exception) {
        CurvularViews.unbind(this.controller);
    }

    @Override
    public final void onFinished() {
        CurvularViews.unbind(this.controller);
    }

    @Override
    public final Boolean isInState(LoadState loadState) {
        // Uses equals, so it relies on loadState being non-null.
        return this.loadState.equals(loadState);
    }
}
