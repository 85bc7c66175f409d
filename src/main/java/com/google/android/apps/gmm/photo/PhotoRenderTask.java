/*
 * Renders each photo in list order with the renderer's photoRenderer and completes the supplied
 * SettableFuture with an immutable list holding one result per input photo.
 */
package com.google.android.apps.gmm.photo;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;

final class PhotoRenderTask implements Runnable {
  private final MapRenderer renderer;
  private final SettableFuture future;
  private final List<Photo> photos;

  PhotoRenderTask(MapRenderer renderer,
      SettableFuture future, List<Photo> photos) {
    this.renderer = renderer;
    this.future = future;
    this.photos = photos;
  }

  @Override
  public void run() {
    ImmutableCollection.Builder result = new ImmutableList.Builder<>();
    for (Photo photo : photos) {
      result.add(renderer.photoRenderer.render(photo));
    }
    // The future is set only after every render returns; if a render throws, set is never reached
    // and the future stays pending.
    future.set((ImmutableList) result.build());
  }
}
