/*
 * Registers itself on a MapLoadState result callback during construction, using an executor taken
 * from the clock provider. On each result it rebuilds the presenter's maps items and refreshes its
 * adapter.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mymaps.api.MapLoadState;

final class MyMapsUpdateSubscriber implements Listener {
    public final ResultCallback<MapLoadState> dataListener;
    private final LayersMenuPresenter controller;

    public MyMapsUpdateSubscriber(ClockProvider clockProvider, ResultCallback<MapLoadState> dataListener, LayersMenuPresenter controller) {
        this.dataListener = dataListener;
        this.controller = controller;
        ResultCallback<MapLoadState> resultCallback = this.dataListener;
        // A null callback throws NullPointerException before anything is registered.
        if (resultCallback == null) {
            throw new NullPointerException();
        }
        // Registration happens inside the constructor, so results can be delivered on that
        // executor from this point on.
        resultCallback.addListener(this, clockProvider.executorProvider.a());
    }

    @Override
    public final void onResult(Object smallEvent) {
        LayersMenuPresenter layersMenuPresenter = this.controller;
        // The event object is ignored, and buildMapsItems runs with no input from it.
        layersMenuPresenter.mapsItems = layersMenuPresenter.buildMapsItems();
        layersMenuPresenter.refreshAdapter();
    }
}
