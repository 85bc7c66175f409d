/*
 * Derives everything a map view needs from a CameraPosition and the viewport size. updateMatrices
 * runs from each constructor and again from setViewport, updateViewport and refreshState. It
 * rebuilds the projection, the eye and target points, a look-at rotation, a pixel-space
 * view-projection matrix with its inverse, and four unprojected ground corners. It raises
 * stale-state flags first and clears each one as its stage completes, and getRotation, depthOf and
 * setViewportSize throw while their stage is still pending. version2 takes a fresh value from a
 * counter shared by all cameras on each rebuild or flag change.
 */
package com.google.android.apps.gmm.map.camera2;

import android.graphics.PointF;
import android.opengl.Matrix;

import com.google.android.apps.gmm.map.geometry.FrustumCorners;
import com.google.android.apps.gmm.map.api.geometry.ImmutableWorldPoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera.position.CameraSnapshot;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.MathUtil;

import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

/**
 * Camera whose matrices, eye and target points and ground frustum corners are all derived from a
 * CameraPosition by updateMatrices; most getters depend on that having finished.
 */
public class MapCamera extends ProjectionCamera {
    /**
     * Asked for a new frame after visible changes; null for the four-argument constructor and for
     * copies, so those cameras never request frames.
     */
    @Nullable
    public final GlSceneRenderer listener;
    public final CameraConstraints perspective;
    @Nullable
    public final ViewportState projector;
    /**
     * Fresh per camera; it is given this camera in setViewportSize, and in setViewport when there
     * is no listener to request a frame instead.
     */
    public final CameraMotionTracker observers;
    /**
     * The value 4 set in these flags makes setViewportSize request a frame; setChangeFlags bumps
     * version2 only on a real change.
     */
    public int changeFlags;
    @Nullable
    public CameraSnapshot viewport;
    /**
     * Length of the eye-to-target offset in world units, derived from position.zoom in
     * updateMatrices; it is -1 while a rebuild is running.
     */
    public float zoom;
    public WorldPoint eyePoint = new WorldPoint();
    public WorldPoint targetPoint = new WorldPoint();
    /**
     * Holds 1 / targetPoint.z once the target is placed; -1 marks it unset, so getRotation throws
     * until then.
     */
    private float inverseDepth = -1;

    /**
     * Unit vector from bearing and tilt; the target lies zoom units from the eye against it, and
     * depthOf measures along it.
     */
    private final double[] viewDirection = new double[3];

    /**
     * True from the start of updateMatrices until viewDirection is recomputed; depthOf throws
     * while it is set.
     */
    private boolean updating = true;
    /**
     * Ground corners filled by updateMatrices in the order bottom-left, bottom-right, far-right,
     * far-left; all four become zero if any unprojection fails.
     */
    public final FrustumCorners frustumCorners = new FrustumCorners(new WorldPoint[]{
            new WorldPoint(), new WorldPoint(), new WorldPoint(), new WorldPoint()});

    /**
     * Set at the start of updateMatrices and cleared only at its end, so it stays true if a
     * rebuild throws partway; refreshState rebuilds while it is set.
     */
    public volatile boolean needsRecompute = true;

    private final float[] rotationMatrix = new float[16];

    /**
     * Viewport × projection × rotation, mapping world offsets straight to screen pixels;
     * inverseMatrix holds its inverse.
     */
    public final float[] viewProjection = new float[16];

    public final float[] inverseMatrix = new float[16];

    /**
     * True until rotationMatrix is built; setViewportSize refuses to copy the rotation before
     * then.
     */
    private boolean matrixPending = true;
    public boolean viewDirty = true;
    public boolean frustumDirty = true;

    private final float[] tempMatrix = new float[16];

    private final float[] cornerBuffer = new float[8];


    /**
     * Buffers shared by all depthOf calls on this camera, which lock on this object while using
     * them.
     */
    private final CameraScratch scratch = new CameraScratch();

    /**
     * Shared by every camera, so version2 values differ across instances as well as across
     * rebuilds of one camera.
     */
    private static final AtomicLong idCounter = new AtomicLong(1);

    /**
     * 0.5 / tan(fieldOfView / 2): a 65° field gives 0.5 / 0.637 ≈ 0.785, used in units of viewport
     * height by the far-edge row computation.
     */
    public float focalLength;

    /**
     * At least 2; otherwise the log of 1 + ceil(fovToScale(...)) times MathUtil.INV_LN2,
     * recomputed on each rebuild from field of view, density and viewport diagonal.
     */
    public volatile float minZoom;

    @Nullable
    public MapViewState pendingViewport;

    @Nullable
    public MapScaleProvider scene;

    public volatile long version2 = idCounter.getAndIncrement();

    /**
     * Standalone camera with no listener or projector and CameraConstraints(null, 65.0f); its
     * matrices are built at once.
     */
    public MapCamera(CameraPosition vp, int vpWidth, int vpHeight, float vpDpi) {
        this(vp, vpWidth, vpHeight, vpDpi, null, new CameraConstraints(
                null, 65.0f), null);
    }

    public MapCamera(CameraPosition vp, int vpWidth, int vpHeight, float vpDpi,
                     @Nullable GlSceneRenderer listener, CameraConstraints perspective,
                     @Nullable ViewportState projector) {
        super(vp, vpWidth, vpHeight, vpDpi);
        this.listener = listener;
        this.observers = new CameraMotionTracker();
        this.perspective = perspective;
        this.projector = projector;
        // Builds all derived state now, so getters, depthOf and setViewportSize work right after
        // construction.
        updateMatrices();
    }

    public MapCamera(MapCamera other) {
        super(other);

        this.listener = null;

        this.perspective = other.perspective;
        this.projector = other.projector;
        this.observers = new CameraMotionTracker();
        this.changeFlags = other.changeFlags;
        this.viewport = other.viewport;
        this.version2 = other.version2;
        // A new WorldPoint keeps the copy from sharing the other camera's eye; eyePoint, zoom and
        // version2 are recomputed by updateMatrices below in any case.
        this.eyePoint = new WorldPoint(other.eyePoint.x, other.eyePoint.y, other.eyePoint.z);
        this.zoom = other.zoom;
        this.fieldOfView = other.fieldOfView;

        this.updateMatrices();
    }

    @Override
    public final void updateViewport(int vpWidth, int vpHeight) {
        // Non-positive sizes, such as a zero width, are ignored and leave the current matrices in
        // place.
        if (vpWidth <= 0 || vpHeight <= 0) {
            return;
        }
        assertCameraThread();
        if (width != vpWidth || height != vpHeight) {
            super.updateViewport(vpWidth, vpHeight);

            this.updateMatrices();
            GlSceneRenderer listener = this.listener;
            if (listener != null) {
                listener.requestFrame();
            }
        }
    }

    /**
     * Applies the pending viewport, notifies observers, then publishes the look-at rotation as the
     * inherited view matrix; this needs a finished updateMatrices.
     */
    @Override
    public final void setViewportSize(int vpWidth, int vpHeight) {
        super.setViewportSize(vpWidth, vpHeight);

        assertCameraThread();
        MapViewState vp = this.pendingViewport;
        if (vp != null) {
            int changeType = vp.getZoomLevel();
            this.setChangeFlags(changeType);
            this.viewport = vp.getCenter();
        }

        this.observers.update(this);

        if (matrixPending) {
            throw new IllegalStateException();
        }
        // viewProjectionMatrix becomes projection × rotation, without the pixel-space viewport
        // scaling that viewProjection carries.
        System.arraycopy(rotationMatrix, 0, this.viewMatrix, 0, 16);
        Matrix.multiplyMM(this.viewProjectionMatrix, 0, this.projectionMatrix, 0, this.viewMatrix, 0);
        version++;

        if ((changeFlags & 4) != 0) {
            GlSceneRenderer listener = this.listener;
            if (listener != null) {
                listener.requestFrame();
            }
        }
    }


    /**
     * Equal values return early, so version2 changes and frame requests happen only on a real flag
     * change.
     */
    public final void setChangeFlags(int changeFlags) {
        if (this.changeFlags == changeFlags) {
            return;
        }
        this.changeFlags = changeFlags;
        this.version2 = idCounter.incrementAndGet();
        GlSceneRenderer listener = this.listener;
        if (listener != null) {
            listener.requestFrame();
        }
    }

    /**
     * Null is ignored and an equal position skips the rebuild; without a listener, observers are
     * told directly instead of waiting for a frame.
     */
    public final void setViewport(@Nullable CameraPosition c) {
        if (c == null) {
            return;
        }
        assertCameraThread();
        if (!position.equals(c)) {
            position = c;
            updateMatrices();
            GlSceneRenderer listener = this.listener;
            if (listener != null) {
                listener.requestFrame();
            } else {
                this.observers.update(this);
            }
        }
    }

    @Override
    public final float getZoom() {
        return position.zoom;
    }

    @Override
    public final int getViewportWidth() {
        return eyePoint.x;
    }

    @Override
    public final int getViewportHeight() {
        return eyePoint.y;
    }

    @Override
    public final int getDpi() {
        return eyePoint.z;
    }

    /**
     * The !(>= 0) test rejects both the -1 unset marker and NaN; a target z of 0 gives +Infinity,
     * which passes.
     */
    @Override
    public final float getRotation() {
        float rotation = inverseDepth;
        if (!(rotation >= 0)) {
            throw new IllegalStateException();
        }
        return rotation;
    }

    /**
     * Returns (point - targetPoint) · viewDirection, with the eye-to-point offset wrapped in x
     * first when wrapX is set. Because eye - target is about zoom × viewDirection, the eye itself
     * scores about zoom and the target scores 0.
     */
    public final float depthOf(WorldPoint point, boolean wrapX) {
        if (updating) {
            throw new IllegalStateException();
        }

        synchronized (scratch) {
            WorldPoint scratch1 = scratch.temp;
            WorldPoint scratch2 = scratch.result;

            WorldPoint.subtractInto(point, eyePoint, scratch1);
            if (wrapX) {
                scratch1.wrapXInto(scratch1);
            }
            assertCameraThread();
            // Adding eye - target turns the eye-relative offset into a target-relative one.
            WorldPoint.subtractInto(eyePoint, targetPoint, scratch2);
            WorldPoint.addInto(scratch1, scratch2, scratch1);
            return (float) (scratch1.x * viewDirection[0] +
                    scratch1.y * viewDirection[1] +
                    scratch1.z * viewDirection[2]);
        }
    }

    @Override
    public final String toString() {
        return "[" + new WorldPoint(eyePoint.x, eyePoint.y, eyePoint.z) + ", " + zoom + ", " +
                position.bearing + ", " + position.tilt + ", " + fieldOfView + "]";
    }

    /**
     * Mixes the same fields that equals compares, so equal cameras hash alike.
     */
    @Override
    public final int hashCode() {
        int hashCode = Float.floatToIntBits(zoom) + 31;
        hashCode = 31 * hashCode + height;
        hashCode = 31 * hashCode + width;
        hashCode = 31 * hashCode + Float.floatToIntBits(fieldOfView);
        hashCode = 31 * hashCode + Float.floatToIntBits(pixelDensity);
        CameraPosition vp;
        hashCode = 31 * hashCode + ((vp = position) == null ? 0 : vp.hashCode());
        return hashCode;
    }

    @Override
    public final boolean equals(@Nullable Object paramObject) {
        assertCameraThread();
        if (this == paramObject) {
            return true;
        }
        if (!(paramObject instanceof MapCamera)) {
            return false;
        }
        MapCamera map = (MapCamera) paramObject;
        if (zoom != map.zoom) {
            return false;
        }
        if (!position.equals(map.position)) {
            return false;
        }
        if (fieldOfView != map.fieldOfView) {
            return false;
        }
        if (height != map.height) {
            return false;
        }
        if (width != map.width) {
            return false;
        }
        if (pixelDensity != map.pixelDensity) {
            return false;
        }
        return true;
    }

    private synchronized void updateMatrices() {
        assertCameraThread();
        // Every stale marker is raised before any work, so if a later step throws, the guarded
        // getters keep refusing and needsRecompute stays set.
        updating = true;
        inverseDepth = -1;
        viewDirty = true;
        zoom = -1;
        frustumDirty = true;
        needsRecompute = true;
        matrixPending = true;
        version2 = idCounter.incrementAndGet();

        CameraPosition vp = position;
        if (vp == null) {
            throw new NullPointerException();
        }

        float offsetX = vp.bounds.horizontal;
        offset = new PointF(offsetX, 0);

        // This product still uses the old viewMatrix; setViewportSize later swaps in the new
        // rotation and recomputes it.
        super.computeProjection(projectionMatrix, width, height);
        Matrix.multiplyMM(viewProjectionMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
        ++version;

        focalLength = (float) (0.5 / Math.tan(
                fieldOfView * 0.017453292519943295 * 0.5));


        double diag = Math.hypot(width, height);

        minZoom = Math.max(
                2, (float) Math.log(1.0f + (float) Math.ceil(
                        MapProjection.fovToScale(fieldOfView, pixelDensity, (float) diag, 30)))
                        * MathUtil.INV_LN2
        );

        int width = this.width;
        int height = this.height;

        // Maps normalized device coordinates to screen pixels (y pointing down).
        float[] viewportMatrix = new float[16];
        // With width 1080 and height 1920, NDC x from -1 to 1 maps to columns 0 to 1080, and NDC y
        // of 1 maps to row 0 while -1 maps to row 1920.
        Matrix.setIdentityM(viewportMatrix, 0);
        viewportMatrix[0] = (float) width * 0.5f;
        viewportMatrix[5] = (float) height * -0.5f;
        viewportMatrix[10] = 1.0f;
        viewportMatrix[15] = 1.0f;
        viewportMatrix[12] = (float) width * 0.5f;
        viewportMatrix[13] = (float) height * 0.5f;

        CameraPosition position = this.position;
        MapProjection.latLngToUnitVector(
                position.bearing,
                position.tilt,
                viewDirection
        );

        updating = false;

        WorldPoint point = new WorldPoint();
        MapProjection.computeViewPoint(position, this.height, fieldOfView, focalLength,
                pixelDensity, point);
        this.eyePoint = point;

        // 2^(30 - zoom level) × height / (256 × density) × focal length: zoom 10, height 1920,
        // density 2 and a 65° field give 1048576 × 3.75 × 0.785 ≈ 3.09 million. The clamp near
        // 2^31 keeps the int casts below in range.
        this.zoom = (float) Math.pow(2.0, 30.0f - position.zoom) * ((float) this.height / (256.0f * pixelDensity)) * (float) (0.5 / Math.tan(
                fieldOfView * 0.017453292519943295 * 0.5));
        if (this.zoom > 2.1474835E9f) {
            this.zoom = 2.1474835E9f;
        }

        point = this.eyePoint;
        if (point == null) {
            throw new NullPointerException();
        }

        if (updating) {
            throw new IllegalStateException();
        }

        float v = -zoom;
        WorldPoint targetPoint = new WorldPoint((int) Math.round(
                v * viewDirection[0]), (int) Math.round(v * viewDirection[1]), (int) Math.round(
                v * viewDirection[2]));
        WorldPoint.addInto(targetPoint, this.eyePoint, targetPoint);
        this.targetPoint = targetPoint;
        // A negative target z makes this negative, and the check below throws.
        this.inverseDepth = 1.0f / targetPoint.z;

        if (this.eyePoint == null) {
            throw new NullPointerException();
        }

        if (!(inverseDepth >= 0)) {
            throw new IllegalStateException();
        }

        if (targetPoint == null) {
            throw new NullPointerException();
        }

        // Look-at rotation built from the offset between the two points and the up axis.
        float[] mat = this.rotationMatrix;
        // The eye-to-target offset is scaled by 1 / target z; that scale only affects the
        // translation, since the direction is normalized next.
        float invDepth = getRotation();

        assertCameraThread();
        WorldPoint sub = targetPoint.minus(point);
        float diffX = invDepth * sub.x;
        float diffY = invDepth * sub.y;
        float diffZ = invDepth * sub.z;
        ImmutableWorldPoint ctrMatrix = position.getForwardVector();
        float axisX = ctrMatrix.x;
        float axisY = ctrMatrix.y;
        float axisZ = ctrMatrix.z;
        float atX = -diffX;
        float atY = -diffY;
        float atZ = -diffZ;
        float atInv = 1f / Matrix.length(atX, atY, atZ);
        atX *= atInv;
        atY *= atInv;
        atZ *= atInv;
        // right = at × forward vector and up = right × at; if at is parallel to the forward
        // vector, the cross product is zero and the matrix fills with non-finite values.
        float rightX = atY * axisZ - atZ * axisY;
        float rightY = atZ * axisX - atX * axisZ;
        float rightZ = atX * axisY - atY * axisX;
        float rightInv = 1f / Matrix.length(rightX, rightY, rightZ);
        rightX *= rightInv;
        rightY *= rightInv;
        rightZ *= rightInv;
        float upX = rightY * atZ - rightZ * atY;
        float upY = rightZ * atX - rightX * atZ;
        float upZ = rightX * atY - rightY * atX;

        mat[0] = rightX;
        mat[1] = upX;
        mat[2] = -atX;
        mat[3] = 0f;
        mat[4] = rightY;
        mat[5] = upY;
        mat[6] = -atY;
        mat[7] = 0f;
        mat[8] = rightZ;
        mat[9] = upZ;
        mat[10] = -atZ;
        mat[11] = 0f;
        mat[12] = 0f;
        mat[13] = 0f;
        mat[14] = 0f;
        mat[15] = 1f;

        // Translates by the scaled eye - target offset, after the rows right, up and -at were
        // written column-major.
        Matrix.translateM(mat, 0, -diffX, -diffY, -diffZ);
        matrixPending = false;
        if (matrixPending) {
            throw new IllegalStateException();
        }

        if (targetPoint == null) {
            throw new NullPointerException();
        }

        Matrix.multiplyMM(tempMatrix, 0, viewportMatrix, 0, projectionMatrix, 0);
        Matrix.multiplyMM(viewProjection, 0, tempMatrix, 0, rotationMatrix, 0);

        // Elements 12 to 15 form the fourth column; scaling it by target z means that, after the
        // perspective divide, an input offset p acts as p / target z, matching the 1 / z scale of
        // the translation.
        for (int i = 12; i < viewProjection.length; ++i) {
            viewProjection[i] *= (float) targetPoint.z;
        }

        viewDirty = false;
        if (viewDirty) {
            throw new IllegalStateException();
        }

        Matrix.invertM(inverseMatrix, 0, viewProjection, 0);
        frustumDirty = false;

        FrustumCorners corners = this.frustumCorners;
        float[] scratch = this.cornerBuffer;
        if (scratch.length < 8) {
            throw new IllegalStateException();
        }

        // The far ground edge starts as the top of the view, tilt plus half the field from
        // vertical, e.g. 45° + 32.5° = 77.5°. It is capped by an angle from target z: 80° when z ≥
        // cos 80° × 2^18, otherwise acos(z / 2^18), which lies between 80° and 90°.
        float maxAngle = position.tilt + (fieldOfView * 0.5f);
        assertCameraThread();
        float mtnAngle = targetPoint.z < CameraConstants.COS_TILT_LIMIT
                ? (float) Math.acos(targetPoint.z / 262144.0f) * 57.29578f : 80.0f;
        maxAngle = Math.min(maxAngle, mtnAngle);

        // Screen row of the far edge of the visible ground area.
        float whichEdge = (float) Math.ceil((this.height * 0.5) - (float) Math.tan(
                (maxAngle - position.tilt) * 0.017453292f) * (this.focalLength * this.height));

        // With no cap the far row is h/2 - h/2, about 0 (the top); a cap of 80° at tilt 60° and
        // height 1920 gives ceil(960 - tan 20° × 0.785 × 1920) ≈ 412. The non-short-circuit &
        // makes all four corners unproject even after a failure.
        boolean success = MapProjection.unprojectToWorld(this, 0, this.height, corners.points[0],
                scratch);
        success = success & MapProjection.unprojectToWorld(this, this.width, this.height,
                corners.points[1], scratch);
        success = success & MapProjection.unprojectToWorld(this, this.width, whichEdge,
                corners.points[2], scratch);
        success = success & MapProjection.unprojectToWorld(this, 0, whichEdge, corners.points[3],
                scratch);

        // Any failure zeroes all four corners, so no mix of new and stale points is kept; update
        // runs either way.
        if (!success) {
            WorldPoint corner0 = corners.points[0];
            corner0.x = corner0.y = corner0.z = 0;

            WorldPoint corner1 = corners.points[1];
            corner1.x = corner1.y = corner1.z = 0;

            WorldPoint corner2 = corners.points[2];
            corner2.x = corner2.y = corner2.z = 0;

            WorldPoint corner3 = corners.points[3];
            corner3.x = corner3.y = corner3.z = 0;
            corners.update();
        } else {
            corners.update();
        }

        // Cleared last, so only a complete rebuild stops refreshState from running again.
        needsRecompute = false;
    }

    /** Rebuilds the matrices if the position changed since they were last built. */
    public final void refreshState() {
        if (needsRecompute) {
            updateMatrices();
        }
    }

    /** World x of the point that view coordinates are measured from: the target point. */
    public final int getOriginX() {
        return targetPoint.x;
    }

    /** World y of the point that view coordinates are measured from: the target point. */
    public final int getOriginY() {
        return targetPoint.y;
    }

    /**
     * Projects to rounded screen pixels, or returns null when projectPoint reports failure; it
     * allocates a new 8-float buffer on each call.
     */
    public final int[] project(WorldPoint wc) {
        float[] worldCoordCache = new float[8];
        if (MapProjection.projectPoint(this, wc, worldCoordCache)) {
            return new int[]{Math.round(worldCoordCache[0]), Math.round(worldCoordCache[1])};
        }
        return null;
    }

    public boolean checkThreadEnabled = false;

    /**
     * Does nothing unless checkThreadEnabled is set; when FrameState.current holds INVALID, it
     * logs an exception and continues instead of throwing.
     */
    public void assertCameraThread() {
        if (checkThreadEnabled) {
            if (FrameState.current.get() == FrameState.INVALID) {
                Logger.logException(
                        new IllegalStateException("Camera method called from wrong thread."));
            }
        }
    }
}
