/*
 * Keeps a perspective camera's view, projection and view-projection matrices with its viewport
 * size and pixel density. The validating constructor starts from an identity view, fills the
 * projection through computeProjection, multiplies projection by view and increments version.
 * updateViewport repeats those steps only when width or height changes. Subclasses supply the
 * viewport, dpi, zoom and rotation values that PolygonBatchRenderer.drawBatches reads.
 */
package com.google.android.apps.gmm.renderer;

import android.graphics.PointF;
import android.opengl.Matrix;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

public abstract class ProjectionCamera {
  public volatile float[] viewMatrix;
  public volatile float[] projectionMatrix;
  public final float[] viewProjectionMatrix;
  public CameraPosition position;
  public final float pixelDensity;
  public int width;
  public int height;
  public volatile float fieldOfView;
  private final float nearPlane;
  private final float farPlane;
  public int version;
  public PointF offset;

  /**
   * Copies another camera: the matrices and offset go into new storage, while position is shared
   * by reference, and no validation runs.
   */
  public ProjectionCamera(ProjectionCamera other) {
    this.viewMatrix = new float[16];
    this.projectionMatrix = new float[16];
    this.viewProjectionMatrix = new float[16];
    this.position = CameraPosition.DEFAULT;
    this.version = 0;
    this.offset = new PointF(0.0f, 0.0f);
    System.arraycopy(other.projectionMatrix, 0, this.projectionMatrix, 0, 16);
    System.arraycopy(other.viewMatrix, 0, this.viewMatrix, 0, 16);
    System.arraycopy(other.viewProjectionMatrix, 0, this.viewProjectionMatrix, 0, 16);
    this.position = other.position;
    this.version = other.version;
    this.width = other.width;
    this.height = other.height;
    this.pixelDensity = other.pixelDensity;
    this.nearPlane = other.nearPlane;
    this.farPlane = other.farPlane;
    this.fieldOfView = other.fieldOfView;
    this.offset = new PointF(other.offset.x, other.offset.y);
  }

  public ProjectionCamera(CameraPosition position, int width, int height, float pixelDensity) {
    super();
    this.viewMatrix = new float[16];
    this.projectionMatrix = new float[16];
    this.viewProjectionMatrix = new float[16];
    this.position = CameraPosition.DEFAULT;
    this.version = 0;
    this.offset = new PointF(0.0f, 0.0f);

    // Non-positive sizes or density throw IllegalStateException; the negated density test also
    // rejects NaN.
    if ((width <= 0)) {
      throw new IllegalStateException();
    }
    if ((height <= 0)) {
      throw new IllegalStateException();
    }
    if ((!(pixelDensity > 0f))) {
      throw new IllegalStateException();
    }
    this.position = position;
    this.width = width;
    this.height = height;
    this.pixelDensity = pixelDensity;
    this.nearPlane = 0.1f;
    this.farPlane = 20f;
    Matrix.setIdentityM(this.viewMatrix, 0);
    this.fieldOfView = 30f;
    this.computeProjection(this.projectionMatrix, this.width, this.height);
    Matrix.multiplyMM(this.viewProjectionMatrix, 0, this.projectionMatrix, 0, this.viewMatrix, 0);
    ++this.version;
  }

  /**
   * Either dimension differing calls updateViewport, which repeats the comparison itself, so
   * calling it directly behaves the same.
   */
  public void setViewportSize(int width, int height) {
    if ((this.width != width)) {
      this.updateViewport(width, height);
    } else if ((this.height != height)) {
      this.updateViewport(width, height);
    }
  }

  public void updateViewport(int width, int height) {
    if ((this.width == width)) {
      if ((this.height == height)) return;
    }

    this.width = width;
    this.height = height;
    // The projection must be rebuilt before the multiply; sizes passed here are not validated.
    this.computeProjection(this.projectionMatrix, width, height);
    Matrix.multiplyMM(this.viewProjectionMatrix, 0, this.projectionMatrix, 0, this.viewMatrix, 0);
    ++this.version;
  }

  /**
   * Fills an off-centre perspective frustum in android.opengl.Matrix's column-major layout. With
   * 1080×1920, zero offset and the default 30° field of view, the aspect is 0.5625 and tan 15° ≈
   * 0.268. The near half-height is then ≈ 0.0268, so matrix[5] ≈ 3.73 and matrix[0] ≈ 6.63.
   */
  public final void computeProjection(float[] matrix, int width, int height) {
    // Zero height falls back to aspect 1 instead of dividing by zero.
    float aspectRatio = (height != 0) ? ((float)width) / ((float)height) : 1f;
    float tanHalfFov = (float)Math.tan(Math.toRadians(this.fieldOfView) / 2);
    float nearPlaneHeight = this.nearPlane * tanHalfFov;
    // offset moves the frustum off centre: offset.y 0.5 gives bottom −1.5h and top 0.5h, so
    // matrix[9] = −h / 2h = −0.5.
    float bottom = -nearPlaneHeight * ((1f) + this.offset.y);
    float top = nearPlaneHeight * ((1f) - this.offset.y);
    float left = -nearPlaneHeight * aspectRatio * ((1f) + this.offset.x);
    float right = nearPlaneHeight * aspectRatio * ((1f) - this.offset.x);
    float doubleNearPlane = 2 * this.nearPlane;
    float rightMinusLeft = right - left;
    float topMinusBottom = top - bottom;
    matrix[0] = doubleNearPlane / rightMinusLeft;
    matrix[1] = 0f;
    matrix[2] = 0f;
    matrix[3] = 0f;
    matrix[4] = 0f;
    matrix[5] = doubleNearPlane / topMinusBottom;
    matrix[6] = 0f;
    matrix[7] = 0f;
    matrix[8] = (right + left) / rightMinusLeft; // right + left
    matrix[9] = (top + bottom) / topMinusBottom;
    float farMinusNear = this.farPlane - this.nearPlane;
    // With near 0.1 and far 20, matrix[10] = −20.1 / 19.9 ≈ −1.01 and matrix[14] = −4 / 19.9 ≈
    // −0.20.
    matrix[10] = (-(this.farPlane + this.nearPlane)) / farMinusNear;
    matrix[11] = -1f;
    matrix[12] = 0f;
    matrix[13] = 0f;
    matrix[14] = (-(2f * this.farPlane * this.nearPlane)) / farMinusNear;
    matrix[15] = 0f;
  }

  public abstract int getViewportWidth();
  public abstract int getViewportHeight();
  public abstract int getDpi();
  public abstract float getZoom();
  public abstract float getRotation();

  /** The map's scale at the camera's zoom: 2 to the power of the zoom. */
  public float getScale() {
    return (float) Math.pow(2, getZoom());
  }
}
