/*
 * Listener that ResourceBackedImage.load hands to the resource store. It keeps that call's context
 * and callback and, when the resource arrives, passes them with the result to the owner's
 * onResourceReady. That method decides whether to wrap the data or just run the callback.
 */
package com.google.android.apps.gmm.base.views.resource;

import android.content.Context;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;

/**
 * Passes a loaded resource on to its {@link ResourceBackedImage}.
 */
final class ResourceLoadCallback implements ResourceListener {
  
  private final ResourceBackedImage owner;
  private final Context context;
  private final Runnable callback;

  ResourceLoadCallback(ResourceBackedImage owner, Context context, Runnable callback) {
    this.owner = owner;
    this.context = context;
    this.callback = callback;
  }

  @Override
  public final void onResourceLoaded(ResourceResult resource) {
    owner.onResourceReady(context, resource, callback);
  }
}
