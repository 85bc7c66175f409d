package com.google.android.apps.gmm.renderer;

/**
 * The layer a node draws in and its order within it: the layer index picks the bucket, and the
 * three keys order nodes within the layer, most significant first.
 */
public final class Camera2 {
  public static final Camera2 DEFAULT = new Camera2(0, 0L, 0L, 0L);

  private final int index;
  public final long primaryKey;
  public final long secondaryKey;
  public final long tertiaryKey;

  public Camera2(int index, long primaryKey, long secondaryKey, long tertiaryKey) {
    this.index = index;
    this.primaryKey = primaryKey;
    this.secondaryKey = secondaryKey;
    this.tertiaryKey = tertiaryKey;
  }

  public int getIndex() {
    return index;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof Camera2)) {
      return false;
    }
    Camera2 that = (Camera2) other;
    return index == that.index && primaryKey == that.primaryKey
        && secondaryKey == that.secondaryKey && tertiaryKey == that.tertiaryKey;
  }

  @Override
  public int hashCode() {
    return java.util.Arrays.hashCode(new long[] {index, primaryKey, secondaryKey, tertiaryKey});
  }
}
