/*
 * Entry point for tile prefetching. It owns a dedicated looper thread with a PrefetchHandler on it
 * and turns public calls into messages. The constructor starts the thread, subscribes
 * ReadyListener to the feature store, and posts message 0. prefetch posts message 1 only when the
 * device is charging and the interval has passed. savePrefetchQueue stores the tile list and posts
 * message 3. dispatchPrefetch, called on the handler thread, waits for readiness and posts message
 * 2 to start a job. The ready flag, the semaphore and lastPrefetchTime are shared between these
 * threads.
 */
package com.google.android.apps.gmm.map.prefetch;

import android.app.Application;
import android.os.Looper;
import android.os.Message;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.store.LayerStoreProvider;
import com.google.android.apps.gmm.map.internal.store.cache.LayerStore;
import com.google.android.apps.gmm.map.internal.style.ChangeCallback;
import com.google.android.apps.gmm.map.internal.style.FeatureStore;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.prefetch.api.PrefetchCallback;
import com.google.android.apps.gmm.map.prefetch.api.PrefetchResult;
import com.google.android.apps.gmm.map.prefetch.api.Prefetcher;
import com.google.android.apps.gmm.shared.battery.BatteryIntents;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.LooperThread;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.common.c.gu;
import com.google.protos.maps.api.tiles.PrefetchType;

import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class TilePrefetcher implements Prefetcher {
    private final Application application;
    public final PrefetchHandler handler;
    private final Looper looper;
    public final Clock clock;
    /**
     * Starts with no permits, and ReadyListener releases one. Each waiter puts its permit back
     * after acquiring it, so other waiters also get through.
     */
    public final Semaphore readyPermits = new Semaphore(0);
    /**
     * Volatile, so a write from the listener's thread is seen by the other threads reading it.
     */
    public volatile boolean ready = false;
    public final ServerParameters configProvider;
    public final PreferenceStore preferences;
    public final LayerStoreProvider tileStore;
    public final ChartCache pendingTiles;
    /**
     * Milliseconds of the last finished prefetch, 0 when none. It is written on the handler thread
     * and read in prefetch.
     */
    public long lastPrefetchTime;
    private final ChangeCallback readyListener = new ReadyListener(this);

    @f.b.a_2
    public TilePrefetcher(Application app, Clock clk, FeatureStore fs, LayerStoreProvider ts, ServerParameters sp, PreferenceStore ps, ChartCache pc) {
        this.application = app;
        this.clock = clk;
        this.tileStore = ts;
        this.configProvider = sp;
        this.preferences = ps;
        this.pendingTiles = pc;
        LooperThread thread = new LooperThread(app, ThreadType.PREFETCHER, "PrefetcherService");
        thread.start();
        this.looper = thread.getLooper();
        this.handler = new PrefetchHandler(this, this.looper);
        fs.addCallback(this.readyListener);
        // Message 0 goes in ahead of any message posted later, so state loads before any prefetch
        // runs.
        this.handler.sendEmptyMessage(0);
    }

    @Override
    public final void prefetch(PrefetchCallback callback) {
        long currTime = this.clock.currentTimeMillis();
        long freqSlowMs = TimeUnit.MINUTES.toMillis(this.configProvider.getPrefetcherSettingsParameters().prefetchIntervalMinutes);
        // Skipped runs still report success. Example: with a 60-minute interval and a finish 30
        // minutes ago, nothing is fetched, and the same happens whenever the device is not
        // charging.
        if (currTime - this.lastPrefetchTime <= freqSlowMs || !BatteryIntents.isCharging(this.application)) {
            callback.onResult(PrefetchResult.SUCCESS);
        } else {
            this.handler.sendMessage(this.handler.obtainMessage(1, callback));
        }
    }

    final boolean dispatchPrefetch(PrefetchType type, TileSource tiles, LayerStore layerStore, PrefetchCallback callback) {
        boolean highPriority = type.equals(PrefetchType.PREFETCH_OFFLINE_MAP) || type.equals(PrefetchType.PREFETCH_SAVE_THIS_ROUTE);
        // Until the feature store reports ready, wait for it for a limited time.
        if (!this.ready) {
            // High-priority jobs wait at most 10 seconds for readiness, others 60 seconds.
            long timeoutSeconds = highPriority ? 10L : 60L;
            boolean acquired;
            try {
                acquired = this.readyPermits.tryAcquire(timeoutSeconds, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt status that the interrupted wait cleared.
                Thread.currentThread().interrupt();
                callback.onResult(PrefetchResult.TIMEOUT);
                return false;
            }
            if (!acquired) {
                callback.onResult(PrefetchResult.TIMEOUT);
                return false;
            }
            this.readyPermits.release();
        }
        this.pendingTiles.markPrefetchStarted();
        // Offline-map and saved-route jobs get no tile budget limit.
        int tileBudget = highPriority ? Integer.MAX_VALUE : this.configProvider.getPrefetcherSettingsParameters().maxTilesPerJob;
        PrefetchJob job = new PrefetchJob(type, tiles, layerStore, tileBudget, callback);
        Message message = this.handler.obtainMessage(2, job);
        this.handler.sendMessage(message);
        return true;
    }

    @Override
    public final void removeStoredPrefetch(String name) throws IOException {
        // Always deletes from the base layer store.
        this.tileStore.getLayerStore(LayerType.BASE).deletePrefetch(name);
    }

    @Override
    public final void savePrefetchQueue(PrefetchType type, Queue<TileCoord> queue, PrefetchCallback callback, LayerType layer, String name) throws IOException {
        LayerStore layerStore = this.tileStore.getLayerStore(LayerType.BASE);
        LinkedList<TileCoord> list = new LinkedList<>();
        gu.a(list, queue);
        // Saved in the base layer store whatever layer is passed. The original queue then goes to
        // message 3 with 3 retries, and the job drains it by polling.
        layerStore.savePrefetch(list, name);
        this.handler.sendMessage(this.handler.obtainMessage(3, new PrefetchRequest(type, queue, callback, layer, 3)));
    }
}
