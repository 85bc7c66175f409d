/*
 * Applies a resource result to one sticker item. A drawable that decodes successfully becomes the
 * icon and enables the item. A result that is not loaded and has status 0 is marked pending. A
 * null result, any other status or a resource that yields no drawable removes the item from its
 * presenter. Every path except the pending one rebinds the presenter's views so that the list
 * redraws.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.selection;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceItem;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class StickerResourceCallback implements ResourceListener {

  private final StickerItem item;

  StickerResourceCallback(StickerItem item) {
    this.item = item;
  }

  @Override
  public void onResourceLoaded(ResourceResult result) {
    if (result == null) {
      // Remove item from presenter.
      item.owner.removeSticker(item);
      CurvularViews.unbind(item.owner);
      return;
    }

    if (!result.isLoaded()) {
      // Status 0 on a result that is not loaded is taken as still in flight; any other status
      // counts as a failure.
      if (result.getStatus() == 0) {
        result.setPending(true);
      } else {
        // Remove item from presenter.
        item.owner.removeSticker(item);
        CurvularViews.unbind(item.owner);
      }
      return;
    }

    DefaultOptions options = DefaultOptions.DEFAULT;
    ResourceItem resourceItem = result.item;
    DrawableValue icon = null;
    // A missing item or a null drawable both end in removal below.
    if (resourceItem != null) {
      icon = resourceItem.toDrawable(options);
    }
    if (icon != null) {
      item.icon = icon;
      // Enable the sticker.
      item.selected = true;
      CurvularViews.unbind(item.owner);
    } else {
      // Remove item from presenter.
      item.owner.removeSticker(item);
      CurvularViews.unbind(item.owner);
    }
  }
}
