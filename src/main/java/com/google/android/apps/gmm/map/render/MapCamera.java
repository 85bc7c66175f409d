/*
 * Builds a transform for a mesh placed at a map location, and lets any thread change that
 * location, rotation and zoom. setTarget, setRotation and setZoom wrap the new value in a task;
 * postOrRun runs that task at once during a valid frame, or queues it on the MapTaskRunner and
 * requests a frame. Each task writes the camera fields under the camera's monitor and sets
 * pendingUpdate. applyUpdates must run in a valid frame; it snapshots those fields and, when
 * pendingUpdate was set, rebuilds viewMatrix and its inverse mvpMatrix. post collects other work
 * in queue, which DrainQueueTask runs.
 */
package com.google.android.apps.gmm.map.render;

import android.opengl.Matrix;

import com.google.android.apps.gmm.map.camera.Viewport;
import com.google.android.apps.gmm.map.internal.vector.gl.VertexTransforms;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.Mesh;
import com.google.android.apps.gmm.renderer.math.Matrix4;
import com.google.android.apps.gmm.renderer.math.Vector3;
import com.google.android.apps.gmm.renderer.scene.PartGroup;

import java.util.ArrayList;

public class MapCamera implements Mesh {
    private final Viewport viewport;
    public final MapTaskRunner mapState;
    public PartGroup state;
    /**
     * Scratch output of VertexTransforms.transform: entries 0–2 become the translation and entry 3
     * multiplies the final scale.
     */
    private final float[] tmpPosition;
    private float zoomScale;
    private float scale;
    private final Vector3 angles;
    private final Vector3 axes;
    private WorldPoint center;
    private final Matrix4 viewMatrix;
    private final Matrix4 mvpMatrix;
    /**
     * When true, post also schedules updater and requests a frame; otherwise posted work stays in
     * queue.
     */
    public boolean dirty;
    public final ArrayList<Runnable> queue;
    /**
     * Set by the SetTarget, SetRotation and SetZoom tasks and cleared by applyUpdates; the matrix
     * is rebuilt only when it was set.
     */
    public boolean pendingUpdate;
    public final Runnable updater;
    public LatLng2 target;
    public float zoom;
    public final Vector3 orientation;

    MapCamera(MapTaskRunner taskRunner, Viewport viewport) {
        this.state = PartGroup.DEFAULT;
        this.viewMatrix = new Matrix4();
        this.mvpMatrix = new Matrix4();
        this.dirty = false;
        this.queue = new ArrayList();
        this.pendingUpdate = false;
        this.target = new LatLng2();
        this.zoom = 1.0f;
        this.orientation = new Vector3();
        this.axes = new Vector3();
        this.angles = new Vector3();
        this.center = new WorldPoint();
        this.zoomScale = 1.0f;
        this.tmpPosition = new float[4];
        this.scale = 1.0f;
        this.updater = new DrainQueueTask(this);
        this.mapState = taskRunner;
        this.viewport = viewport;
    }

    @Override
    public final void applyUpdates() {
        // Throws IllegalStateException before any field is read if no valid frame is current.
        if (FrameState.current.get() == FrameState.INVALID) {
            throw new IllegalStateException();
        }
        boolean needsUpdate;
        synchronized (this) {
            needsUpdate = this.pendingUpdate;
            Vector3 angles = this.angles;
            Vector3 orientation = this.orientation;
            angles.values[0] = orientation.values[0];
            angles.values[1] = orientation.values[1];
            angles.values[2] = orientation.values[2];
            LatLng2 target = this.target;
            // A null target yields a null center, which is passed unchanged to depthOf and
            // transform below.
            WorldPoint point;
            if (target != null) {
                point = new WorldPoint();
                point.setLatLng(target.latitude, target.longitude);
            } else {
                point = null;
            }
            this.center = point;
            this.zoomScale = this.zoom;
            this.scale = this.state.scale;
            this.pendingUpdate = false;
        }
        // Build order is identity, uniform scale 1/scale, then rotations about X, Y and Z by the
        // snapshot angles in degrees. rotateM post-multiplies, so with scale 2 and angles 90, 30,
        // 0 the matrix is S(0.5)·Rx(90)·Ry(30)·Rz(0).
        if (needsUpdate) {
            Matrix4 matrix = this.viewMatrix;
            Matrix.setIdentityM(matrix.values, 0);
            matrix.isIdentity = true;
            float f = 1.0f / this.scale;
            Matrix.scaleM(matrix.values, 0, f, f, f);
            matrix.isIdentity = false;
            float[] axis = this.axes.values;
            axis[0] = 1.0f;
            axis[1] = 0.0f;
            axis[2] = 0.0f;
            Matrix.rotateM(matrix.values, 0, this.angles.values[0], axis[0], axis[1], axis[2]);
            matrix.isIdentity = false;
            axis[0] = 0.0f;
            axis[1] = 1.0f;
            axis[2] = 0.0f;
            Matrix.rotateM(matrix.values, 0, this.angles.values[1], axis[0], axis[1], axis[2]);
            matrix.isIdentity = false;
            axis[0] = 0.0f;
            axis[1] = 0.0f;
            axis[2] = 1.0f;
            Matrix.rotateM(matrix.values, 0, this.angles.values[2], axis[0], axis[1], axis[2]);
            matrix.isIdentity = false;
            float depth = this.viewport.depthOf(this.center, true);
            VertexTransforms.transform(this.viewport, this.center, depth / (this.viewport.scaleFactor * this.viewport.focalLength), this.tmpPosition);
            float[] values = matrix.values;
            // Entries 12–14 are overwritten with the transformed center; the scaleM that follows
            // scales only columns 0–2, so this translation stays as written.
            values[12] = this.tmpPosition[0];
            values[13] = this.tmpPosition[1];
            values[14] = this.tmpPosition[2];
            matrix.isIdentity = false;
            // Example: tmpPosition[3] = 0.8 and zoom 2 give a uniform scale of 1.6 on the rotated
            // basis.
            float positionScale = this.tmpPosition[3] * this.zoomScale;
            Matrix.scaleM(values, 0, positionScale, positionScale, positionScale);
            matrix.isIdentity = false;
            System.arraycopy(matrix.values, 0, this.mvpMatrix.values, 0, 16);
            this.mvpMatrix.isIdentity = matrix.isIdentity;
            // isIdentity is false on this path, so inversion is always tried; if invertM reports a
            // singular matrix, mvpMatrix keeps the uninverted copy.
            if (!this.mvpMatrix.isIdentity) {
                float[] inverse = new float[16];
                if (Matrix.invertM(inverse, 0, this.mvpMatrix.values, 0)) {
                    System.arraycopy(inverse, 0, this.mvpMatrix.values, 0, 16);
                }
            }
        }
    }

    @Override
    public final float[] getViewMatrix() {
        return this.viewMatrix.values;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public final void post(Runnable runnable) {
        boolean isDirty;
        synchronized (this) {
            isDirty = this.dirty;
            this.queue.add(runnable);
        }
        // dirty is read under the lock but acted on outside it; when it is false the runnable just
        // waits in queue until updater runs.
        if (isDirty) {
            this.mapState.enqueue(this.updater);
            this.mapState.requestFrame();
        }
    }

    private final void postOrRun(Runnable runnable) {
        // During a valid frame the task runs synchronously on the calling thread.
        if (FrameState.current.get() != FrameState.INVALID) {
            runnable.run();
            return;
        }
        this.mapState.enqueue(runnable);
        this.mapState.requestFrame();
    }

    @Override
    public final synchronized PartGroup getState() {
        return this.state;
    }

    @Override
    public final void lockInteraction() {
        // state is captured at call time, so a deferred task changes the group that was current
        // then, even if state is replaced meanwhile.
        final PartGroup state = getState();
        postOrRun(new Runnable() {
            @Override
            public final void run() {
                int i = state.lockState;
                // The low bit of lockState marks locked: an even value is incremented and an odd
                // one is left as is. Example: 4 becomes 5, and locking again keeps 5.
                if ((i & 1) == 0) {
                    state.lockState = i + 1;
                }
            }
        });
    }

    @Override
    public final void unlockInteraction() {
        final PartGroup state = getState();
        postOrRun(new Runnable() {
            @Override
            public final void run() {
                int i = state.lockState;
                // Only an odd value is decremented, so 5 becomes 4 and a second unlock leaves 4.
                if ((i & 1) != 0) {
                    state.lockState = i - 1;
                }
            }
        });
    }

    @Override
    public final void setTarget(LatLng2 location) {
        postOrRun(new SetTargetTask(this, location));
    }

    @Override
    public final void setRotation(float rotation) {
        // The argument becomes the Y-axis angle; the X and Z angles are 90 and 0.
        postOrRun(new SetRotationTask(this, 90.0f, rotation, 0.0f));
    }

    @Override
    public final void setZoom(float zoom) {
        postOrRun(new SetZoomTask(this, zoom));
    }
}
