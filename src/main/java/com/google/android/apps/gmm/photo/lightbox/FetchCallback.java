/*
 * Reacts to media fetch events for a lightbox fragment, reached through the PageChangeListener
 * that creates it. When photos load, it appends newly built items to the fragment's lightbox
 * model, refreshes the current item and unbinds the model's views. When a fetch result arrives
 * while the fragment is active and attached to an activity, it shows a short failure toast. Start
 * and end events do nothing.
 */
package com.google.android.apps.gmm.photo.lightbox;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.widget.Toast;

import com.google.android.apps.gmm.photo.lightbox.actions.BaseLightboxItem;
import com.google.android.apps.gmm.photo.media.MediaFetchListener;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Optional;

final class FetchCallback implements MediaFetchListener {
  /**
   * Owner of this callback; its fragment field is read again on each event.
   */
  private final PageChangeListener pager;

  FetchCallback(PageChangeListener listener) {
    this.pager = listener;
  }

  @Override
  public void onFetchStarted() {
    // Do nothing.
  }

  @Override
  public void onPhotosLoaded() {
    LightboxFragment f = pager.f;
    BaseLightboxItem items = f.lightboxItem;
    // Appends to the existing list, so items already shown keep their positions.
    items.items.addAll(items.buildItems());
    items.updateCurrentItem();
    CurvularViews.unbind(f.lightboxItem);
  }

  @Override
  public void onFetchEnded() {
    // Do nothing.
  }

  @Override
  public void onFetchResult(Optional<NetworkError> errorMessage) {

    // Show a toast if the lightbox is still active.
    LightboxFragment fragment = pager.f;
    FragmentHostCallback provider = fragment.mHost;
    // mHost is null once the fragment is detached, so no toast is shown then.
    FragmentActivity activity = provider != null ? (FragmentActivity) provider.mActivity : null;

    if (fragment.isActive && activity != null) {
      String error = activity.getString(R.string.FAILED_TO_FETCH_PHOTOS);
      Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
  }

}
