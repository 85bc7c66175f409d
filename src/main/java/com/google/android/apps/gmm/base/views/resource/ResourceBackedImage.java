/*
 * Lazily loads a resource bundle from the resource cache by URL and then delegates to a
 * ZipButterflyResources built from the fetched bytes. load asks the store for the resource with a
 * ResourceLoadCallback. If the result is already ready, it is handled at once; otherwise the
 * listener calls onResourceReady later. onResourceReady is synchronized and checks delegate first,
 * so the data is wrapped at most once. Until delegate is set, getUrl returns an empty string and
 * loadInto does nothing.
 */
package com.google.android.apps.gmm.base.views.resource;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.map.internal.store.resource.service.ResourceCacheService;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.libraries.curvular.butterfly.AppComponent2;
import com.google.android.libraries.curvular.butterfly.ZipButterflyResources;

import java.io.ByteArrayInputStream;

import f.meta.RuntimeMarker;

/**
 * A {@link AppComponent2} whose data is fetched from the resource cache.
 */
public class ResourceBackedImage implements AppComponent2 {

  private final String url;

  /**
   * The resources read from the fetched data; null until they have been created.
   */
  @RuntimeMarker
  private volatile AppComponent2 delegate = null;

  public ResourceBackedImage(final String url) {
    this.url = url;
  }

  @Override
  public final void load(final Context context, final Runnable callback) {
    if (delegate == null) {
      ResourceStore store = ComponentFactoryHolder.componentFactory.getComponent(
          ResourceCacheService.class).resourceStore();
      // A cache service without a store is treated as a setup error, not a failed load.
      if (store == null) {
        throw new IllegalStateException();
      }
      ResourceResult resource = store.requestResource(url, getClass().getName(),
          new ResourceLoadCallback(this, context, callback));
      // A result that is ready now is handled on this call instead of waiting for the listener.
      if (resource.isReady()) {
        onResourceReady(context, resource, callback);
      }
    } else {
      callback.run();
    }
  }

  @Override
  public final String getUrl() {
    return delegate != null ? delegate.getUrl() : "";
  }

  @Override
  public final void loadInto(final String drawableName, final ImageView imageView) {
    if (delegate != null) {
      delegate.loadInto(drawableName, imageView);
    }
  }

  @Override
  public final String toString() {
    String name = getClass().getSimpleName();
    // The capacity is the name length plus 6 for "[url=" and "]" plus the url length. For example,
    // "ResourceBackedImage" (19) and url "abc" (3) give 28.
    return new StringBuilder(String.valueOf(name).length() + 6 + String.valueOf(url).length()).append(name)
        .append("[url=")
        .append(url)
        .append("]")
        .toString();
  }

  /**
   * Called when a fetched resource is available; wraps its data once and then runs the callback.
   */
  final synchronized void onResourceReady(final Context context, final ResourceResult resource,
      final Runnable callback) {
    if (delegate != null) {
      callback.run();
      return;
    }
    final byte[] data = resource.data;
    // When the status is not 4 or there is no data, no delegate is made, but the callback still
    // runs so the caller is not left waiting. A later load call will then request the resource
    // again.
    if (resource.getStatus() != 4 || data == null) {
    	resource.getStatus();
      callback.run();
    } else {
      ByteArrayInputStream stream = new ByteArrayInputStream(data);
      // delegate is set before loading, so any later onResourceReady or load call skips straight
      // to the callback.
      delegate = new ZipButterflyResources(stream);
      delegate.load(context, callback);
    }
  }
}
