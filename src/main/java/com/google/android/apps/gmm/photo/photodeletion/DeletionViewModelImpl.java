/*
 * Dialog view model backed by PhotoDeletionFragment. Confirm and cancel act only when this
 * instance was built with deleting false. isDeleting and the message read live fragment state.
 */
package com.google.android.apps.gmm.photo.photodeletion;

import android.support.v4.app.s;
import android.support.v4.app.y;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;

final class DeletionViewModelImpl implements DeletionViewModel {
  DeletionViewModelImpl(PhotoDeletionFragment fragment, boolean deleting) {
    this.fragment = fragment;
    this.deleting = deleting;
  }

  private final PhotoDeletionFragment fragment;

  /**
   * Fixed at construction. onConfirm builds a replacement model instead of changing this flag.
   */
  private final boolean deleting;

  @Override
  public final dk onConfirm() {
    if (!deleting) {
      fragment.deletePhoto();
      // deletePhoto has just set fragment.isDeleting to true. The replacement built here therefore
      // has deleting true and ignores further Confirm or Cancel taps.
      PhotoDeletionFragment fragment = this.fragment;
      boolean isDeleting = fragment.isDeleting;
      fragment.viewModel = new DeletionViewModelImpl(fragment, isDeleting);
      // The new model is pushed to the dialog on the host activity's UI thread through
      // DeletionViewModelUpdater.
      y host = fragment.z_3;
      (host != null ? (s) host.a : null).runOnUiThread(new DeletionViewModelUpdater(fragment));
    }
    return dk.a;
  }

  @Override
  public final dk onCancel() {
    if (!deleting) {
      fragment.b((Object) null);
    }
    return dk.a;
  }

  @Override
  public final Boolean isDeleting() {
    return fragment.isDeleting;
  }

  @Override
  public final CharSequence getConfirmationMessage() {
    CharSequence result;
    PhotoDeletionFragment fragment = this.fragment;
    // isVideo chooses between the video and photo confirmation strings.
    if (fragment.isVideo) {
      result = fragment.activity
          .getString(R.string.DELETE_USER_VIDEO_CONFIRMATION);
    } else {
      result = fragment.activity
          .getString(R.string.DELETE_USER_PHOTO_CONFIRMATION);
    }
    return result;
  }
}
