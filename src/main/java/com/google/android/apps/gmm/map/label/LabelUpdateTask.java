/*
 * Runs label updates as a Runnable loop that waits on this object's monitor until requestUpdate or
 * requestShutdown wakes it. Each pass applies the add and remove operations queued on the
 * LabelController, snapshots its view parameters, rebuilds the shared store when sources changed,
 * points the camera from activeTask at the snapshot, runs hit tests, reconciles the tile index
 * with dirtyTiles, then calls LabelPlacer.updateLabels and notifies listeners when the gate
 * reports a change. A disabled controller instead discards the placer's active labels. The
 * single-permit updateLock is held for the whole of each pass.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.events.Events;
import com.google.android.apps.gmm.map.camera.BucketItem;
import com.google.android.apps.gmm.map.api.model.ChangeSet;
import com.google.android.apps.gmm.map.camera.HitTestRegistrar;
import com.google.android.apps.gmm.map.camera.Resettable;
import com.google.android.apps.gmm.map.camera.Sorter;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.session.MapSession;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.util.metrics.ClearcutEvent2;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.common.util.a.cx;
import com.google.maps.rendering.FeatureProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

final class LabelUpdateTask implements Runnable {
    public final cg resultFuture;
    private final LabelController labelManager;
    private final LabelPlacer labelState;
    public final cx<Void> completion;
    /**
     * Set by requestShutdown and never cleared, so once set, run returns the next time it checks.
     */
    private volatile boolean shutdownRequested = false;
    private boolean updateRequested = false;
    /**
     * One permit, so at most one pass holds it at a time.
     */
    private final Semaphore updateLock = new Semaphore(1);

    LabelUpdateTask(LabelController labelManager, LabelPlacer labelState, @f.a.a_2 Events events, cg resultFuture, Executor executor) {
        this.labelManager = labelManager;
        this.labelState = labelState;
        this.resultFuture = resultFuture;
        this.completion = new cx<>();
        cc completion = this.completion;
        ResultFuture result = new ResultFuture<>();
        completion.a(new bl<>(completion, result), executor);
    }

    /**
     * Repeated calls before run wakes still produce a single pass, since the request is a boolean
     * rather than a count.
     */
    final synchronized void requestUpdate() {
        labelState.labelingAborted = true;
        updateRequested = true;
        notifyAll();
    }

    /**
     * Shutdown wins over an update: run checks this flag first after waking, so a pending update
     * is dropped and run returns.
     */
    final synchronized void requestShutdown() {
        labelState.labelingAborted = true;
        shutdownRequested = true;
        notifyAll();
    }

    @Override
    public final void run() {
        for (; ; ) {
            synchronized (this) {
                // yield until update needed
                try {
                    while (!shutdownRequested && !updateRequested) {
                        wait();
                    }
                    if (shutdownRequested) {
                        return;
                    }
                    // Cleared while still holding the monitor, so a requestUpdate that arrives
                    // during the pass sets it again and triggers one more pass.
                    updateRequested = false;
                } catch (InterruptedException e) {
                    // An interrupt while waiting ends run as an unchecked exception.
                    throw new RuntimeException(e);
                }
            }
            try {
                // Taken outside the monitor, so requestUpdate and requestShutdown can still be
                // called while a pass runs.
                this.updateLock.acquireUninterruptibly();
                // copy parameters
                LabelController labelManager = this.labelManager;
                LabelPlacer labelState = this.labelState;
                MapSession.CURRENT.check();
                labelManager.gate.begin();
                // After the swap, backlogOps holds the queued operations and pendingOps is an
                // empty list. backlogOps is cleared again after processing, so the next swap
                // starts from an empty list.
                synchronized (labelManager.lock) {
                    // switch backlog and pending queue so that we have
                    // a pending queue we can work with outside the lock
                    ArrayList<LabelSourceOp> temp = labelManager.backlogOps;
                    labelManager.backlogOps = labelManager.pendingOps;
                    labelManager.pendingOps = temp;
                    labelManager.pendingOps.clear();
                }
                // execute the queued source operations
                int count = labelManager.backlogOps.size();
                // cleared is set for every operation processed, so a pass with any queued add or
                // remove rebuilds the store below; with none queued, cleared keeps its earlier
                // value.
                for (int ii = 0; ii < count; ++ii) {
                    labelManager.cleared = true;
                    LabelSourceOp sourceOp = labelManager.backlogOps.get(ii);
                    // Type 1 adds a source and type 2 removes one. Type 0, the value a released
                    // operation is reset to, throws, and any other type falls through both
                    // switches.
                    switch (sourceOp.opType) {
                        case 0:
                            throw null;
                        default:
                            break;
                    }
                    switch (sourceOp.opType - 1) {
                        case 0:
                            // A duplicate add is logged and ignored. A new source gets
                            // onLabelAdded, and joins observers if it is also a LabelSetListener.
                            if (labelManager.sources.contains(sourceOp.source)) {
                                Logger.logMessage("LabelSource is already added: %s", sourceOp.source);
                            } else {
                                labelManager.sources.add(sourceOp.source);
                                sourceOp.source.onLabelAdded(labelManager);
                                PlacementListener o = sourceOp.source;
                                if (o instanceof LabelSetListener) {
                                    labelManager.observers.add((LabelSetListener) o);
                                }
                            }
                            break;
                        case 1:
                            // Removing an unknown source is logged and ignored; otherwise
                            // onLabelRemoved runs and the source also leaves observers.
                            if (!labelManager.sources.remove(sourceOp.source)) {
                                Logger.logMessage("Failed to remove LabelSource: %s", sourceOp.source);
                            } else {
                                sourceOp.source.onLabelRemoved(labelManager);
                                PlacementListener o = sourceOp.source;
                                if (o instanceof LabelSetListener) {
                                    labelManager.observers.remove((LabelSetListener) o);
                                }
                            }
                            break;
                    }
                    // Reset before release so the pooled operation no longer refers to its source.
                    sourceOp.source = null;
                    sourceOp.opType = 0;
                    labelManager.opPool.release(sourceOp);
                }
                labelManager.backlogOps.clear();
                MapCamera camera;
                // currentParams is copied field by field into pendingParams while holding
                // labelManager's monitor. The rest of the pass reads only that snapshot.
                synchronized (labelManager) {
                    ViewParams paramsRef = labelManager.pendingParams;
                    ViewParams params = labelManager.currentParams;
                    paramsRef.cameraState = params.cameraState;
                    paramsRef.zoomLevel = params.zoomLevel;
                    paramsRef.cameraFrustum = params.cameraFrustum;
                    paramsRef.height = params.height;
                    paramsRef.width = params.width;
                    paramsRef.scale = params.scale;
                    paramsRef.labelMode = params.labelMode;
                    paramsRef.mapType = params.mapType;
                    paramsRef.featureFilter = params.featureFilter;
                    paramsRef.styleFilter = params.styleFilter;
                    LabelUpdateRequest updateRequest = labelManager.activeTask;
                    // Without an activeTask the pass throws NullPointerException, which ends run
                    // after the finally releases updateLock.
                    if (updateRequest == null) {
                        throw new NullPointerException();
                    }
                    camera = updateRequest.mapState;
                }
                // While disabled, the pass skips the rebuild, hit tests and placement. cleared
                // stays set in that case, so the rebuild happens on the first enabled pass.
                if (!labelManager.enabled) {
                    // early cull any old labels
                    if (labelState.activeLabels.size() == 0) {
                        continue;
                    }
                    // Each active label goes through discard, then the loop below runs until
                    // activeLabels.size() is zero, clearing flag 2 on each label it takes out.
                    Iterator<Label> trash = ((e.a.a.a.f.cx) labelState.activeLabels.values()).a();
                    while (trash.hasNext()) {
                        Label label = trash.next();
                        labelState.discard(label);
                    }
                    while (labelState.activeLabels.size() > 0) {
                        e.a.a.a.d.bn activeLabels = labelState.activeLabels;
                        if (activeLabels.j == 0) {
                            throw new NoSuchElementException();
                        }
                        int pos = activeLabels.c;
                        Object localObject = activeLabels.k[pos];
                        activeLabels.c = (int) activeLabels.f[pos];
                        int i = activeLabels.c;
                        if (i >= 0) {
                            long[] arrayOfLong = activeLabels.f;
                            arrayOfLong[i] |= 0xFFFFFFFF00000000L;
                        }
                        activeLabels.j -= 1;
                        if (pos != activeLabels.i) {
                            activeLabels.e(pos);
                        } else {
                            activeLabels.a = false;
                            activeLabels.k[activeLabels.i] = null;
                        }
                        if ((activeLabels.j < activeLabels.h / 4) && (activeLabels.i > 16)) {
                            activeLabels.f(activeLabels.i / 2);
                        }
                        ((Label) localObject).clearFlags(2);
                    }
                    labelState.labelSelector.buffer.flush();
                    continue;
                }
                // ready is true only while the store is rebuilt and the tile index reconciled, and
                // is set false before updateLabels.
                labelManager.ready = true;
                // ensure any defunct labels don't linger around
                if (labelManager.cleared) {
                    // Every collection of the shared store is emptied and version is incremented
                    // once per rebuild. Sources then refill the store through onStateChanged, and
                    // observers get dirtyTiles, which was emptied here and holds only what the
                    // sources added back.
                    PlacementState state = labelManager.labelStore;
                    state.styleList.clear();
                    state.filters.clear();
                    state.iconsByName.clear();
                    state.labels.clear();
                    state.tileMap.clear();
                    state.stylesById.clear();
                    state.counts.clear();
                    state.spatialIndex.entries.clear();
                    state.listeners.clear();
                    state.version++;
                    labelManager.dirtyTiles.clear();
                    int N = labelManager.sources.size();
                    for (int i = 0; i < N; i++) {
                        labelManager.sources.get(i).onStateChanged(labelManager.labelStore);
                    }
                    N = labelManager.observers.size();
                    for (int i = 0; i < N; i++) {
                        labelManager.observers.get(i).onLabelsChanged(labelManager.dirtyTiles);
                    }
                    labelManager.cleared = false;
                }
                ViewParams startState = labelManager.pendingParams;
                CameraPosition localViewport = startState.cameraState;
                // A null cameraState throws NullPointerException and ends run.
                if (localViewport == null) {
                    throw new NullPointerException();
                }
                camera.setViewport(localViewport);
                camera.updateViewport(startState.height, startState.width);
                int changeMask = startState.zoomLevel;
                camera.setChangeFlags(changeMask);
                Sorter<FeatureProto> localFilter = startState.featureFilter;
                // A null featureFilter falls back to LabelPlacer.DEFAULT_FILTER, and the deduper's
                // source follows the same filter, so both use one filter per pass.
                labelState.placedLabels = null;
                if (localFilter == null) {
                    localFilter = LabelPlacer.DEFAULT_FILTER;
                }
                labelState.labelFilter = localFilter;
                labelState.labelDeduper.source = labelState.labelFilter;
                List<HitTestRegistrar> listeners;
                // The listener list is obtained while holding tileListeners' monitor. runHitTest
                // is called on it after that monitor is released, each time with this pass's
                // camera and tileSource.
                synchronized (labelManager.tileListeners) {
                    listeners = en.a(labelManager.tileListeners);
                }
                int count2 = listeners.size();
                for (int d = 0; d < count2; ++d) {
                    HitTestRegistrar listener = listeners.get(d);
                    listener.runHitTest(camera, labelManager.tileSource);
                }
                ServerRenderOpHolder labelIndex = labelManager.tileIndex;
                Set<BucketItem> tileUpdates = labelManager.dirtyTiles;
                MapSession.CURRENT.check();
                Resettable changeListener;
                // With pendingLabels and removedLabels empty on entry, as they are after every
                // pass, pendingLabels becomes dirtyTiles minus addedLabels, removedLabels becomes
                // addedLabels minus dirtyTiles, and addedLabels ends equal to dirtyTiles. Example:
                // added {a,b} and dirty {b,c} give pending {c}, removed {a} and added {b,c}.
                synchronized (labelIndex) {
                    labelIndex.pendingLabels.addAll(tileUpdates);
                    labelIndex.pendingLabels.removeAll(labelIndex.addedLabels);
                    labelIndex.removedLabels.addAll(labelIndex.addedLabels);
                    labelIndex.removedLabels.removeAll(tileUpdates);
                    changeListener = labelIndex.listener;
                    labelIndex.addedLabels.addAll(labelIndex.pendingLabels);
                    labelIndex.addedLabels.removeAll(labelIndex.removedLabels);
                }
                if (!labelIndex.pendingLabels.isEmpty() || !labelIndex.removedLabels.isEmpty()) {
                    gb added = gb.a(labelIndex.pendingLabels);
                    gb removed = gb.a(labelIndex.removedLabels);
                    new ChangeSet(added, removed);
                    changeListener.reset();
                }
                labelIndex.pendingLabels.clear();
                labelIndex.removedLabels.clear();
                labelManager.ready = false;
                // update label placement for the current camera
                boolean changed = labelState.updateLabels(camera, labelManager.labelStore, startState.labelMode, startState.mapType, startState.styleFilter);
                // Only when gate.end returns true for this pass's changed result do listeners run
                // (holding labelManager.listeners' monitor), the LABEL_UPDATE entry of taskRunner
                // resume, and labelingDone get cleared.
                if (labelManager.gate.end(changed)) {
                    synchronized (labelManager.listeners) {
                        for (int i = 0; i < labelManager.listeners.size(); i++) {
                            labelManager.listeners.get(i).onLabelsUpdated();
                        }
                    }
                    ((ClearcutSession) labelManager.taskRunner.get(ClearcutEvent2.LABEL_UPDATE)).resume();
                    labelState.labelingDone = false;
                }
                labelState.labelSelector.buffer.flush();
            } finally {
                // Runs on every exit from the try, including both continue statements and thrown
                // exceptions.
                this.updateLock.release();
            }
        }
    }

}
