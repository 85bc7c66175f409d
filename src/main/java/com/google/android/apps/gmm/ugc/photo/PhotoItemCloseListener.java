/*
 * Handles the confirm action for one photo: onConfirm invalidates the place of the photo at the
 * stored position in the presenter's contribution, and onCancel does nothing.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.gmm.ugc.photo.api.PhotoActionListener;

final class PhotoItemCloseListener implements PhotoActionListener {

  private final PhotoContributionPresenter fragment;
  private final int position;

  PhotoItemCloseListener(PhotoContributionPresenter fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void onCancel() {}

  @Override
  public void onConfirm() {
    fragment.contribution.photos.get(position).getPlace().invalidate();
  }
}
