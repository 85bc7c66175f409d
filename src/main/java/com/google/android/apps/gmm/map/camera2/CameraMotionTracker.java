package com.google.android.apps.gmm.map.camera2;

import android.os.SystemClock;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.shared.util.SystemClockImpl;

import java.util.concurrent.TimeUnit;

/**
 * Tracks the motion of the camera, as approximated by the motion of its focus point projected onto
 * the viewport. Only tracks motion between two neighboring frames.
 */
public class CameraMotionTracker {
  /**
   * Object snapshots to use as previous and current frames.
   */
  private CameraSnapshot previousSnapshot = new CameraSnapshot();

  /**
   * This is public for readers, but it is swapped with previousSnapshot on every update, so a held
   * reference points at the previous frame after the next call.
   */
  public CameraSnapshot currentSnapshot = new CameraSnapshot();

  /**
   * Buffer to receive calculation output.
   */
  private final float[] pointBuffer = new float[8];

  private final SystemClockImpl clock;

  // Data updated from most recent update
  public float velocityX, velocityY, zoomVelocity;

  /**
   * These are the frame-to-frame changes from the last update that had both positions. An update
   * that returns early leaves them unchanged.
   */
  private float deltaX, deltaY, deltaZoom;

  /**
   * This is true only while consecutive snapshots agree on flags, mode, tilt, zoom, rotation and
   * target. fillOffset reports the previous-frame delta only while it is true.
   */
  public boolean isMoving;

  public CameraMotionTracker() {
    this(new SystemClockImpl());
  }

  private CameraMotionTracker(SystemClockImpl clock) {
    this.clock = clock;
  }

  /**
   * Updates the tracker with fresh data from the camera.
   */
  public final void update(MapCamera camera) {
    // Ping-pong the snapshots
    CameraSnapshot swap = previousSnapshot;
    // Two snapshot objects are reused, so no allocation happens per frame. After the swap, swap is
    // the new current snapshot.
    previousSnapshot = currentSnapshot;
    currentSnapshot = swap;

    // Snapshot the latest camera data
    long timestamp = SystemClock.elapsedRealtime();
    swap.state = camera.position;
    // The view mode is the viewport size, packed; the flags are the camera's change flags.
    swap.viewMode = camera.width << 16 | camera.height;
    swap.viewFlags = camera.changeFlags;
    // Frame id and generation are read after refreshState; position, mode and flags are read
    // before it.
    camera.refreshState();
    swap.frameId = camera.version2;
    swap.generation = camera.version;
    swap.timestamp = timestamp;

    // Update movement tracking. Treat movement as continuing only if all of these are met:
    //   - both frames have a position recorded (non-null); AND
    //   - the camera has the same view flags and view mode; AND
    //   - the tilt values are below noise threshold; AND
    //   - the updates have the same
    //       - zoom level; AND
    //       - rotation; AND
    //       - target
    final boolean sameLevel = previousSnapshot.viewFlags == currentSnapshot.viewFlags;
    final boolean sameViewMode = previousSnapshot.viewMode == currentSnapshot.viewMode;
    boolean nowMoving = (sameLevel && sameViewMode);
    final CameraPosition previousState = previousSnapshot.state;
    final CameraPosition currentState = currentSnapshot.state;
    // This happens on the first update, when the previous snapshot was never filled. Velocities
    // keep their old values here.
    if (previousState == null || currentState == null) {
      // Without both positions there is nothing to project.
      isMoving = false;
      return;
    }
    if (nowMoving) {
      nowMoving =
          previousState.tilt < 0.001f && currentState.tilt < 0.001f &&
              Math.abs(previousState.zoom - currentState.zoom) < 0.001f &&
              Math.abs(previousState.bearing - currentState.bearing) < 0.001f &&
              Math.abs(previousState.targetPoint.y - currentState.targetPoint.y) < 0.0001f &&
              Math.abs(previousState.targetPoint.z - currentState.targetPoint.z) < 0.0001f;
    }
    isMoving = nowMoving;

    // Project the focus points to view space to determine the change in view coordinates
    boolean previousValid = MapProjection.projectPoint(camera,
        previousSnapshot.state.targetPoint, pointBuffer);
    // These values are copied out because the second projection overwrites pointBuffer.
    float oldX = pointBuffer[0];
    float oldY = pointBuffer[1];

    boolean currentValid = MapProjection.projectPoint(camera,
        currentSnapshot.state.targetPoint, pointBuffer);
    float newX = pointBuffer[0];
    float newY = pointBuffer[1];

    // Record the deltaX/Y/Zoom for the most recent frame update
    deltaX = newX - oldX;
    deltaY = newY - oldY;
    deltaZoom = currentSnapshot.state.zoom - previousSnapshot.state.zoom;

    // Record velocity (change in viewport coords per second). Velocity is smoothed between frames
    // with a low-pass filter.
    final long dt = currentSnapshot.timestamp - previousSnapshot.timestamp;
    // dt <= 0 guards the division below: two updates within the same millisecond would otherwise
    // divide by zero.
    if (!previousValid || !currentValid || currentSnapshot.generation == 0
        || previousSnapshot.generation == 0 || dt <= 0L) {
      // Don't bother calculating velocity if the newest or oldest focus point could not be
      // projected, or if either the current or previous snapshot has a zero generation
      velocityX = velocityY = zoomVelocity = 0f;
      return;
    }
    // This is long division before conversion to float. For example, dt = 16 ms gives 62, not
    // 62.5, and any dt over 1000 ms gives 0.
    final float scale = TimeUnit.SECONDS.toMillis(1) / dt;
    float filterX = deltaX * scale;
    // Zero means there is no prior estimate, so the first sample is taken whole. After that, 70%
    // old and 30% new are blended; for example, old 100 and new 200 give 130. A true zero velocity
    // also restarts the filter.
    velocityX = velocityX == 0 ? filterX : 0.7f * velocityX + 0.3f * filterX;
    float filterY = deltaY * scale;
    velocityY = velocityY == 0 ? filterY : 0.7f * velocityY + 0.3f * filterY;
    float zoomScale = deltaZoom * scale;
    zoomVelocity = zoomVelocity == 0 ? deltaZoom * scale : 0.7f * zoomVelocity + 0.3f * zoomScale;
  }

  /**
   * Queries the tracker for the current position offset of a particular frame id. If frameId is
   * zero or does not match a tracked frame, the offset is left unchanged and the result is false.
   * Otherwise, the result is true; the offset is set to the last frame delta if the camera is
   * moving and frameId is the previous frame, or to zero for the current frame.
   */
  public final boolean fillOffset(final long frameId, Vector2 offsetOutput) {
    // Zero is never matched, even though snapshots start with frame id zero.
    if (frameId == 0) {
      return false;
    }
    // When the camera is not moving, a previous-frame id falls through to the current-frame check
    // and usually returns false.
    if (isMoving && frameId == previousSnapshot.frameId) {
      offsetOutput.x = deltaX;
      offsetOutput.y = deltaY;
    } else if (frameId == currentSnapshot.frameId) {
      offsetOutput.x = 0;
      offsetOutput.y = 0;
    } else {
      return false;
    }
    return true;
  }
}
