package com.google.android.apps.gmm.map.camera.settings;

/**
 * The camera settings that tile collection reads: whether the tiles around the view are collected
 * along with those in it. getZoomLevel reads the same setting as getCamera.
 */
public final class CameraState {
  private final boolean camera;

  private CameraState(boolean camera) {
    this.camera = camera;
  }

  public static Builder builder() {
    return new Builder();
  }

  public boolean getCamera() {
    return camera;
  }

  public boolean getZoomLevel() {
    return camera;
  }

  /** Builds a CameraState; the setting is false unless set. */
  public static final class Builder {
    private boolean camera;

    public Builder setCamera(boolean camera) {
      this.camera = camera;
      return this;
    }

    public CameraState build() {
      return new CameraState(camera);
    }
  }
}
