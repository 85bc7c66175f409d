/*
 * Receives a rendered bitmap, which may be null, and hands it to the picker's executor, where
 * CropBitmapTask cuts out the stored Rect; no bitmap work is done on the calling thread.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.apps.gmm.map.model.BitmapCallback;

import javax.annotation.Nullable;

final class TileBitmapCallback implements BitmapCallback {

  /**
   * Read by CropBitmapTask through callback.owner.
   */
  public final FollowAreaPicker owner;
  private final Rect bounds;

  TileBitmapCallback(FollowAreaPicker owner, Rect bounds) {
    this.owner = owner;
    this.bounds = bounds;
  }

  @Override
  public final void onBitmapReady(@Nullable Bitmap bitmap) {
    owner.executorSupplier.getExecutor().execute(new CropBitmapTask(this, bitmap, bounds));
  }

}
