/*
 * Receives the bitmap requested by AddressMenuItem.getEntry, rebuilds the owner's entry with that
 * bitmap, and then reports the owner's index to its IconListener.
 */
package com.google.android.apps.gmm.car.menu;

import android.graphics.Bitmap;

import com.google.android.apps.auto.sdk.ba;
import com.google.android.apps.gmm.util.webimageview.ImageLoadingListener;

/**
 * {@link ImageLoadingListener} used to update avatar icons after they are downloaded.
 */
final class AvatarImageListener extends ImageLoadingListener {
  private final AddressMenuItem owner;

  AvatarImageListener(AddressMenuItem owner) {
    this.owner = owner;
  }

  @Override
  public final void onBitmapLoaded(Bitmap bitmap) {
    final ba builder = new ba(owner.entry);
    builder.a.b = 0;
    builder.a.a = bitmap;
    owner.entry = builder.a();
    // This runs after the new entry is stored, so a listener that calls getEntry sees the bitmap.
    owner.listener.onIconChanged(owner.resourceId);
  }
}
