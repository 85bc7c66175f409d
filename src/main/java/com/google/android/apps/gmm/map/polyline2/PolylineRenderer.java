/*
 * Renders a polyline overlay and keeps its geometry in step with the camera. Each constructor
 * picks a layer and a RenderEngine: a stroked overlay with TileStrategyWithRequests for a keyed
 * Polyline, or the given TileSource with TileStrategyFromBytes for road segments. start sets both
 * up, builds the geometry once and posts frameCallback. That callback runs refreshIfActive, which
 * posts it again while active is set, so the refresh loop runs until stop clears active.
 * TileGeometryBuilder holds the cached bounds that decide when the strategy has to rebuild.
 */
package com.google.android.apps.gmm.map.polyline2;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.internal.style.PackedLongKey;
import com.google.android.apps.gmm.map.internal.style.RoadSegment;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.renderer.RenderLayer;

public final class PolylineRenderer extends OverlayBase {
    private final PolylineOverlayBase layer;
    private final RenderLayer renderMode;
    private final GlSceneRenderer renderer;
    private final RenderEngine strategy;
    private final MapTaskRunner renderQueue;
    private final TileGeometryBuilder tileBuilder = new TileGeometryBuilder();
    /**
     * A single Runnable instance is reused for every post.
     */
    private final Runnable frameCallback = this::refreshIfActive;
    /**
     * Set by start and cleared by stop and suspend. While it is false, refreshIfActive does
     * nothing and stops reposting itself.
     */
    private boolean active = false;

    public PolylineRenderer(Polyline polyline, PackedLongKey[] packedKeys, RenderLayer renderMode, GlSceneRenderer renderer, MapTaskRunner renderQueue) {
        this.renderer = renderer;
        this.renderQueue = renderQueue;
        layer = new StrokedPolylineOverlay(renderer, 4.0f);
        this.renderMode = renderMode;
        strategy = new TileStrategyWithRequests(layer, new TileInput(polyline, packedKeys));
    }

    public PolylineRenderer(RoadSegment[] roadSegments, TileSource source, GlSceneRenderer renderer, MapTaskRunner renderQueue) {
        this.layer = source;
        this.renderer = renderer;
        this.renderQueue = renderQueue;
        strategy = new TileStrategyFromBytes(source, roadSegments);
        // Road-segment renderers always draw on the POLYLINE layer.
        renderMode = RenderLayer.POLYLINE;
    }

    @Override
    public final synchronized void start() {
        layer.start(renderMode);
        strategy.initialize();
        active = true;
        MapCamera camera = (MapCamera) renderer.camera;
        if (camera == null) {
            throw new NullPointerException();
        }
        FrameState currentFrame = FrameState.current.get();
        // Outside a valid frame, the live camera is copied so the rebuild and the update both see
        // one fixed snapshot. Inside a frame, the camera is used directly.
        MapCamera cameraSnapshot = currentFrame != FrameState.INVALID ? camera : new MapCamera(camera);
        // A true result means the cached bounds no longer cover the camera or the zoom has left
        // its range, so the strategy rebuilds into tileBuilder.
        if (tileBuilder.isInViewport(cameraSnapshot)) {
            strategy.rebuild(cameraSnapshot, tileBuilder);
        }
        layer.update(cameraSnapshot, tileBuilder.geometry);
        renderQueue.postToBackground(frameCallback);
        renderQueue.runPending();
    }

    final synchronized void refreshIfActive() {
        if (active) {
            MapCamera camera = (MapCamera) renderer.camera;
            if (camera == null) {
                throw new NullPointerException();
            }
            if (camera != null) {
                // The strategy is rebuilt only when needed, but layer.update runs on every refresh
                // with whatever geometry is current.
                if (tileBuilder.isInViewport(camera)) {
                    strategy.rebuild(camera, tileBuilder);
                    renderQueue.runPending();
                }
                layer.update(camera, tileBuilder.geometry);
                renderQueue.postToBackground(frameCallback);
            }
        }
    }

    @Override
    public final void requestRedraw() {
        renderQueue.runPending();
    }

    @Override
    public final void suspend() {
        // Suspending is the same as stopping, which also ends the refresh loop.
        stop();
    }

    @Override
    public final synchronized void stop() {
        layer.reset();
        active = false;
    }

    public final synchronized void forceRefresh() {
        MapCamera camera = (MapCamera) renderer.camera;
        if (camera == null) {
            throw new NullPointerException();
        }
        if (camera != null) {
            // Marks the layer dirty and updates it with the existing geometry without rebuilding
            // the strategy. It throws IllegalStateException if the layer already reports itself
            // released.
            layer.dirty = true;
            layer.update(camera, tileBuilder.geometry);
            if (layer.released) {
                throw new IllegalStateException();
            }
            layer.prepare();
            renderQueue.postToBackground(frameCallback);
            renderQueue.runPending();
        }
    }

    public final synchronized void flush() {
        // Throws if the layer already reports itself released. Otherwise it releases the layer and
        // runs pending work.
        if (layer.released) {
            throw new IllegalStateException();
        }
        layer.release();
        renderQueue.runPending();
    }
}
