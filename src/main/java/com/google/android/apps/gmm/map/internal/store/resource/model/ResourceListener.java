package com.google.android.apps.gmm.map.internal.store.resource.model;

/** Told when a resource that was requested from the resource store has completed. */
public interface ResourceListener {
  void onResourceLoaded(ResourceResult result);
}
