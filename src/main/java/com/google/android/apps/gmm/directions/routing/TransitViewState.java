/*
 * Holds the fragment state for a transit view together with the futures and callbacks that load
 * transit data for it. The constructor restores the trip, mode, refresh flag and tab from a Bundle
 * written by createBundle. setUiState swaps the mode, and leaving CONFIG starts a new transit data
 * fetch. That fetch gets two listeners on the same transitFuture: TransitDataCallback through
 * fetchTransitData, and ClearcutStatsListener for statistics. Before a new fetch, the previous
 * transitPromise is detached by clearing its callbackRef.
 */
package com.google.android.apps.gmm.directions.routing;

import android.os.Bundle;

import com.google.ag.dp;
import com.google.android.apps.gmm.directions.api.TransitStatsLogger;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitDataSource;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitHandler;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitResponseParser;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.CallbackAdapter;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.concurrent.callback.CancelableCallback;
import com.google.common.util.a.bl;
import com.google.common.util.a.bz;
import com.google.common.util.a.cx;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.fuel.MapTileRequest3;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class TransitViewState {
    public static final StateListener DEFAULT_LISTENER = new DefaultStateListener();
    public final TransitDataSource transitRepository;
    public final TransitStatsLogger clearcutLogger;
    private final ExecutorProvider executorProvider;
    public final OverlayManager directionsFetcher;
    public FragmentState state;
    /**
     * Replaced on each fetch started by setUiState; transitPromise and stopsPromise both listen to
     * it.
     */
    public ListenableFuture<? extends TransitResponseParser> transitFuture = new cx<>();
    /**
     * Starts as an empty cx and is rebuilt around the saved trip when the Bundle holds one.
     */
    public ListenableFuture<MapTileRequest3> tripFuture = new cx<>();
    @Nullable
    public CancelableCallback<TransitResponseParser> stopsPromise = null;
    @Nullable
    public CancelableCallback<MapTileRequest3> tripPromise = null;
    @Nullable
    public CancelableCallback<TransitResponseParser> transitPromise = null;

    public TransitViewState(TransitDataSource transitDataSource, TransitHandler transitHandler, OverlayManager overlayManager, ExecutorProvider executorProvider2, TransitStatsLogger statsLogger, Bundle bundle) {
        this.transitRepository = transitDataSource;
        this.directionsFetcher = overlayManager;
        this.executorProvider = executorProvider2;
        dp parser = (dp) MapTileRequest3.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
        MapTileRequest3 savedTrip = ProtoParsers.parseFromBundle(bundle, MapTileRequest3.class.getName(), parser, null);
        // A missing ui_state falls back to VIEW.
        TransitMode savedMode = (TransitMode) bundle.getSerializable("ui_state");
        TransitMode transitMode = savedMode == null ? TransitMode.VIEW : savedMode;
        // When no trip was parsed, the state starts refreshing whatever tn_refreshing holds; with
        // a trip, the flag defaults to false.
        boolean refreshing = savedTrip != null ? bundle.getBoolean("tn_refreshing", false) : true;
        // tab_index defaults to 0.
        int tabIndex = bundle.getInt("tab_index", 0);
        AccountId account = AccountId.NO_ACCOUNT;
        this.state = new AutoFragmentState(savedTrip, null, transitMode, true, refreshing, false, tabIndex, account);
        if (savedTrip != null) {
            this.tripFuture = savedTrip != null ? new bz<>(savedTrip) : (ListenableFuture<MapTileRequest3>) (ListenableFuture) bz.a;
        }
        this.clearcutLogger = statsLogger;
    }

    /**
     * Same as the two-argument form with refreshing false. The trip bytes are stored under its
     * class name, which is where the constructor looks for MapTileRequest3.
     */
    public static Bundle createBundle(@Nullable MapTileRequest3 mapTileRequest3) {
        Bundle bundle = new Bundle();
        if (mapTileRequest3 != null) {
            bundle.putByteArray(mapTileRequest3.getClass().getName(), mapTileRequest3.G());
        }
        bundle.putBoolean("tn_refreshing", false);
        return bundle;
    }

    /**
     * A null trip writes no trip bytes, so the constructor would start refreshing even when
     * refreshing is false.
     */
    public static Bundle createBundle(@Nullable MapTileRequest3 mapTileRequest3, boolean refreshing) {
        Bundle bundle = new Bundle();
        if (mapTileRequest3 != null) {
            bundle.putByteArray(mapTileRequest3.getClass().getName(), mapTileRequest3.G());
        }
        bundle.putBoolean("tn_refreshing", refreshing);
        return bundle;
    }

    public final void setUiState(TransitMode transitMode, StateListener stateListener) {
        // Setting the current mode again does nothing, not even a listener call.
        if (this.state.getUiState() != transitMode) {
            TransitMode previousMode = this.state.getUiState();
            TransitMode transitMode2 = TransitMode.CONFIG;
            // previousMode was read before the state is replaced, so the check below sees the old
            // mode.
            this.state = this.state.withUiState(transitMode);
            if (previousMode == transitMode2) {
                // Detaches the previous fetch's callback by clearing its callbackRef and dropping
                // it, before a new future replaces transitFuture.
                CancelableCallback<TransitResponseParser> currentPromise = this.transitPromise;
                if (currentPromise != null) {
                    currentPromise.callbackRef.set(null);
                    this.transitPromise = null;
                }
                this.transitFuture = this.transitRepository.fetchTransitData(this.state.getAccount());
                // Unless the new future is already done, or the state is loading with no pending
                // request, the state is rebuilt from the current one with null and true in the
                // second and fourth slots. The listener is then told of it.
                if (!(this.transitFuture.isDone() || (this.state.isLoading() && this.state.getPendingRequest() == null))) {
                    FragmentState current = this.state;
                    this.state = new AutoFragmentState(current.getResponse(), null, current.getUiState(), true, current.isRefreshing(), current.isStale(), current.getTabIndex(), current.getAccount());
                    stateListener.onStateChanged(this.state);
                }
                fetchTransitData(stateListener);
                // A second listener on the same future feeds ClearcutStatsListener and runs
                // through ax.INSTANCE rather than the provider's executor.
                ClearcutStatsListener clearcutStatsListener = new ClearcutStatsListener(this);
                CallbackAdapter statsAdapter = new CallbackAdapter<>(clearcutStatsListener);
                this.stopsPromise = new CancelableCallback<>(statsAdapter);
                ListenableFuture<? extends TransitResponseParser> future = this.transitFuture;
                CancelableCallback<TransitResponseParser> callback = this.stopsPromise;
                com.google.common.util.a.ax directExecutor = com.google.common.util.a.ax.INSTANCE;
                if (callback == null) {
                    throw new NullPointerException();
                }
                future.addListener(new bl<>(future, callback), directExecutor);
            } else {
                // Any other transition only swaps the mode and notifies the listener.
                stateListener.onStateChanged(this.state);
            }
        }
    }

    /**
     * Overwrites transitPromise with a callback wrapping TransitDataCallback and attaches it to
     * the current transitFuture on the provider's executor. Callers that replace the future detach
     * the old promise first, as setUiState does.
     */
    public final void fetchTransitData(StateListener stateListener) {
        TransitDataCallback transitDataCallback = new TransitDataCallback(this, stateListener);
        CallbackAdapter transitAdapter = new CallbackAdapter<>(transitDataCallback);
        this.transitPromise = new CancelableCallback<>(transitAdapter);
        ListenableFuture<? extends TransitResponseParser> future = this.transitFuture;
        CancelableCallback<TransitResponseParser> callback = this.transitPromise;
        Executor executor = this.executorProvider.getExecutor();
        if (callback == null) {
            throw new NullPointerException();
        }
        future.addListener(new bl<>(future, callback), executor);
    }
}
