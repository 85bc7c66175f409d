package com.google.android.apps.gmm.shared.picture;

import android.content.res.Resources;

import com.google.common.base.Objects;

import java.util.Arrays;

import javax.annotation.Nullable;

/**
 * Identifies a resource by its {@link Resources} instance and resource ID.
 *
 */
public final class ResourceKey {
  @Nullable
  public final Resources resources;

  public final int resId;

  @Nullable
  public final byte[] data;

  /**
   * Only constructor, so data is always null.
   */
  ResourceKey(@Nullable Resources resources, int resId) {
    this.resources = resources;
    this.resId = resId;
    this.data = null;
  }

  // data is always null here, so its identity hash is a constant.
  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {
      this.resources, this.resId, System.identityHashCode(this.data)
    });
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ResourceKey)) {
      return false;
    }
    ResourceKey that = (ResourceKey) obj;
    // data is left out here; this agrees with hashCode only while data stays null.
    return this.resId == that.resId && Objects.equal(this.resources, that.resources);
  }
}
