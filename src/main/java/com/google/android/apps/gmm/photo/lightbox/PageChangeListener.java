/*
 * Handles page selection in a lightbox fragment. On creation it builds a FetchCallback and
 * registers it with the pager adapter through a WeakReference; the listener field keeps that
 * callback reachable for as long as this object lives. While the fragment is active, each
 * selection resets the scale of the photo left behind and logs a swipe for user-driven changes. It
 * then stores the position, requests more photos near the end, refreshes views and rebinds touch
 * handling.
 */
package com.google.android.apps.gmm.photo.lightbox;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.viewmodel.item.GroupModel;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.photo.lightbox.actions.BaseLightboxItem;
import com.google.android.apps.gmm.photo.media.MediaFetchListener;
import com.google.android.apps.maps.R;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;

import java.lang.ref.WeakReference;

final class PageChangeListener implements PageSelectionListener {
  public final LightboxFragment f;
  private final MediaFetchListener listener;

  PageChangeListener(LightboxFragment fragment) {
    this.f = fragment;
    this.listener = new FetchCallback(this);
    this.f.pagerAdapter.listeners.add(new WeakReference<>(this.listener));
  }

  @Override
  public void onPageSelected(int position, boolean fromUser) {
    // Selections that arrive while the fragment is inactive are ignored, including the position
    // update.
    if (this.f.isActive) {

      int lastPosition = this.f.currentPosition;

      if (position != lastPosition) {

        // Reset the scale type of the photo on the previously shown page.
        ImageView iv = (ImageView) f.findView(f.rootView, R.id.lightbox_photo_tag, f.pagerAdapter.getPageTag(lastPosition));
        if (iv != null) {
          iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        if (fromUser) {
          // Direction is taken relative to the old position: moving from page 3 to page 4 logs
          // LEFT, and moving from 3 to 2 logs RIGHT.
          DirectionalMovement direction =
            position > f.currentPosition ? DirectionalMovement.LEFT : DirectionalMovement.RIGHT;
          BaseLightboxItem items = f.lightboxItem;
          int currentPosition = f.currentPosition;
          // The bounds check skips logging for an out-of-range old position such as -1. The swipe
          // is logged against the page being left, using the logging params of its first item.
          GroupModel target = currentPosition >= 0 && currentPosition < items.items.size()
              ? (GroupModel) items.items.get(currentPosition) : null;
          if (target != null) {
            UserActionEvent gesture =
              new UserActionEvent(bw.SWIPE, direction);
            ItemBase firstItem = (ItemBase) target.getItems().get(0);
            f.veLogger.log(gesture, firstItem.getLoggingParams());
          }
        }
      }

      // Store the newly selected position.
      f.currentPosition = position;

      // Pass the current position on to the adapter.
      f.pagerAdapter.setPosition(position);

      // Fetch more photos when the user nears the end of the loaded ones.
      if (position >= f.pagerAdapter.getCount() - 2) {
        // With a count of 10, positions 8 and 9 pass the check and request more photos.
        f.pagerAdapter.applyPhotoInfo(f.getExploreVisual());
      }

      // Refresh the presentation of the current page and rebind touch listeners.
      f.refreshViews();
      // Runs after currentPosition is stored, so the touch listener moves to the new page's list.
      f.bindTouchListener(position);
    }
  }

  @Override
  public void onPageSettled(int position) {
    // Do nothing.
  }

}
