/*
 * Renderer listener that holds a list of ordered renderables, queues touch picks for a background
 * worker, and copies the camera state once per frame. addRenderable and markDirty set the dirty
 * flag under the instance lock. pick unprojects screen coordinates to a world point and hands it
 * to the PickWorker through its pending list and signal monitor. lock and unlock gate rendering
 * through a one-permit semaphore. The constructor registers syncSnapshot as a frame callback, and
 * shutdown removes it and stops the worker.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.Builder;
import com.google.android.apps.gmm.map.camera.GestureType;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.overlay.OrderedRenderable;
import com.google.android.apps.gmm.map.overlay.RenderState;
import com.google.android.apps.gmm.map.overlay.SharingDetails;
import com.google.android.apps.gmm.map.overlay.TransformedRenderable;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.renderer.RenderListener;
import com.google.android.apps.gmm.renderer.RenderNode;
import com.google.android.apps.gmm.shared.events.EventBus;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

class RenderSyncListener implements RenderListener {
    public static final Comparator<OrderedRenderable> ENTITY_ORDER = new RenderableComparator();
    public final ArrayList<OrderedRenderable> entities = new ArrayList();
    public boolean dirty = false;
    /**
     * With one permit, lock and unlock act as a mutex, and because a semaphore has no owner, any
     * thread can release it.
     */
    public final Semaphore renderLock = new Semaphore(1);
    @f.a.a_2
    private Runnable frameCallback;
    private final float[] scratch = new float[8];
    public final PickWorker worker;
    private final Map<OrderedRenderable, Builder<?>> builders = new HashMap();
    public final CameraSnapshot currentSnapshot = new CameraSnapshot();
    /**
     * The 15-unit touch radius is scaled by screen density: a density of 2.0 gives 30.
     */
    public final float touchRadius;
    public final CameraSnapshot latestSnapshot = new CameraSnapshot();
    public final EventBus eventBus;
    private final GlSceneRenderer sceneRenderer;
    private final MapCamera camera;
    public final MapCamera trackerCamera;

    static {
        new CountableComparator();
        (new int[1])[0] = 0;
    }

    public RenderSyncListener(MapCamera mapCamera, float density, EventBus eventBus, GlSceneRenderer sceneRenderer, RenderPipeline renderPipeline, Executor displayWorkerExecutor, Executor backgroundWorkerExecutor) {
        // Passes a new MapCamera built from mapCamera as the tracker camera, so the tracker camera
        // is a distinct object from the main camera.
        this(mapCamera, new MapCamera(mapCamera), density, eventBus, sceneRenderer, renderPipeline, displayWorkerExecutor, backgroundWorkerExecutor);
    }

    private RenderSyncListener(MapCamera mapCamera, MapCamera trackerCamera, float density, EventBus eventBus, GlSceneRenderer sceneRenderer, RenderPipeline renderPipeline, Executor displayWorkerExecutor, Executor backgroundWorkerExecutor) {
        this.touchRadius = 15.0f * density;
        this.camera = mapCamera;
        this.trackerCamera = trackerCamera;
        this.eventBus = eventBus;
        this.sceneRenderer = sceneRenderer;
        // The method reference is stored so that shutdown can remove the same callback object; a
        // fresh this::syncSnapshot would be a different object.
        this.frameCallback = this::syncSnapshot;
        sceneRenderer.frameCallbacks.add(this.frameCallback);
        this.worker = new PickWorker(displayWorkerExecutor);
    }

    @Override
    public final void addRenderable(RenderNode renderable, @f.a.a_2 Builder<?> builder) {
        // Only OrderedRenderable nodes are accepted; any other node throws without being stored. A
        // null builder leaves no entry in the map.
        if (renderable instanceof OrderedRenderable) {
            if (builder != null) {
                this.builders.put((OrderedRenderable) renderable, builder);
            }
            // The entity list and builder map change outside the lock; only the dirty flag is
            // guarded.
            this.entities.add((OrderedRenderable) renderable);
            synchronized (this) {
                this.dirty = true;
            }
            return;
        }
        throw new IllegalArgumentException("Current implementation only supports GmmEntity");
    }

    @Override
    public final void removeRenderable(RenderNode renderable) {
        // Removal does not set the dirty flag.
        this.entities.remove(renderable);
        this.builders.remove(renderable);
    }

    @Override
    public final void markDirty() {
        synchronized (this) {
            this.dirty = true;
        }
    }

    @Override
    public final void pick(float clientX, float clientY) {
        // When the current frame state is INVALID, unprojection uses a new MapCamera built from
        // the camera; otherwise it reads the live camera.
        MapCamera snapshot = FrameState.current.get() == FrameState.INVALID ? new MapCamera(this.camera) : this.camera;
        float[] scratch = this.scratch;
        WorldPoint worldPoint = new WorldPoint();
        // A point that fails to unproject is dropped without being queued.
        if (!MapProjection.unprojectToWorld(snapshot, clientX, clientY, worldPoint, scratch)) {
            worldPoint = null;
        }
        if (worldPoint != null) {
            PickWorker worker = this.worker;
            // The point is queued under the list lock, and the worker is then woken by a notify on
            // its signal monitor while that lock is still held.
            synchronized (worker.pendingPoints) {
                worker.pendingPoints.add(worldPoint);
                synchronized (worker.signal) {
                    worker.signal.notify();
                }
            }
        }
    }

    @Override
    public final void lock() {
        // An interrupt during the wait does not abandon the lock. The loop retries acquire and
        // restores the thread's interrupt status afterwards, so the caller holds the permit and
        // still sees the interruption. The status is also restored before any other throwable is
        // rethrown.
        int indeterminism = 0;
        while (true) {
            try {
                this.renderLock.acquire();
                if (indeterminism != 0) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            } catch (InterruptedException e) {
                indeterminism = 1;
            } catch (Throwable th) {
                if (indeterminism != 0) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    @Override
    public final void unlock() {
        this.renderLock.release();
    }

    @Override
    public final void shutdown() {
        // A repeated shutdown skips the callback removal because the field has already been
        // cleared.
        if (this.frameCallback != null) {
            this.sceneRenderer.frameCallbacks.remove(this.frameCallback);
            this.frameCallback = null;
        }
        PickWorker worker = this.worker;
        synchronized (worker.signal) {
            // The stop flag is set and notify is called under the signal monitor, so a worker
            // waiting on that monitor wakes up and can see the flag.
            worker.stopped = true;
            worker.signal.notify();
        }
    }

    /**
     * Synchronized on the instance, so the three fields are written together with respect to
     * markDirty and the other synchronized blocks of this listener.
     */
    final synchronized void syncSnapshot() {
        if (this.camera != null) {
            this.latestSnapshot.cameraPosition = this.camera.position;
            this.latestSnapshot.viewportHeight = this.camera.height;
            this.latestSnapshot.viewportWidth = this.camera.width;
        }
    }

    @f.a.a_2
    static RenderState pickState(OrderedRenderable renderable, GestureType gesture, SharingDetails sharingDetails) {
        // Returns the render state only for an interactive renderable that has one and whose
        // gesture is allowed: TAP needs cullFaces, LONG_PRESS needs depthWrite, and other gestures
        // pass. The state's hit tester must then match the sharing details, otherwise the result
        // is null. For example, a TAP with cullFaces false gives null.
        RenderState renderState = null;
        if (renderable.isInteractive()) {
            RenderState state = (RenderState) renderable.renderState;
            if (state != null) {
                boolean cullFaces = state.cullFaces;
                if (gesture == GestureType.TAP && !cullFaces) {
                    state = null;
                } else if (gesture != GestureType.LONG_PRESS || state.depthWrite) {
                    if (renderable instanceof TransformedRenderable) {
                        WorldPoint anchor = ((TransformedRenderable) renderable).anchor;
                    }
                    if (!state.hitTester.matches(sharingDetails)) {
                        state = null;
                    }
                    renderState = state;
                } else {
                    state = null;
                }
            }
        }
        return renderState;
    }
}
