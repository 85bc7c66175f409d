package com.google.android.apps.gmm.ugc.phototaken.check;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.map.geometry.LatLng2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * What the filter stages learn about one taken photo. A stage that rejects the photo adds a
 * reason; the later stages skip a photo with any reason, or one whose processing is disabled.
 */
public final class FilterContext {
  public final Uri photoUri;
  @Nullable public final LatLng2 photoLatLng;
  /** False when no client notification setting is active, so no stage runs. */
  public final boolean enabled;
  @Nullable public Bitmap bitmap;
  /** The place the photo was snapped to, set by the snap-to-place stage. */
  @Nullable public IAmHereState hereState;
  /** Why the photo was rejected, in the order the stages found out. */
  public final Set<FilterReason> filterReasons = new LinkedHashSet<>();
  /** Debug details by key, each key with the details in the order they were added. */
  public final Map<String, List<String>> attributes = new LinkedHashMap<>();

  public FilterContext(Uri photoUri, @Nullable LatLng2 photoLatLng, boolean enabled) {
    this.photoUri = photoUri;
    this.photoLatLng = photoLatLng;
    this.enabled = enabled;
  }

  /** Rejects the photo for the reason; a non-null detail is kept as debug information. */
  public final void addFilterReason(FilterReason reason, @Nullable String detail) {
    filterReasons.add(reason);
    if (detail != null) {
      addDebugInfo(reason.name(), detail);
    }
  }

  /** Makes the reason the only one the photo is rejected for. */
  public final void setFilterReason(FilterReason reason, @Nullable String detail) {
    filterReasons.clear();
    addFilterReason(reason, detail);
  }

  public final void addDebugInfo(String key, String value) {
    List<String> values = attributes.get(key);
    if (values == null) {
      values = new java.util.ArrayList<>();
      attributes.put(key, values);
    }
    values.add(value);
  }
}
