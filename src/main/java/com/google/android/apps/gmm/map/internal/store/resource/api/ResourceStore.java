package com.google.android.apps.gmm.map.internal.store.resource.api;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.util.webimageview.WebImageManager;

import javax.annotation.Nullable;

/**
 * Fetches resources (icons, stickers, avatars, animations) by url and keeps them for reuse. It also
 * serves the web image loads, whose callers hand an image listener and bitmap options.
 */
public interface ResourceStore extends WebImageManager {

  /**
   * Returns the result for {@code url}, loaded or pending. {@code listener}, when given, is told
   * once a pending result completes. {@code tag} names the requester.
   */
  ResourceResult requestResource(String url, String tag, @Nullable ResourceListener listener);
}
