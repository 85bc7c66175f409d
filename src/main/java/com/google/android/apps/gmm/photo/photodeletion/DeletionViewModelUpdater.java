/*
 * Runnable that rebinds the fragment's dialog view to whichever viewModel the fragment holds when
 * it runs. DeletionViewModelImpl.onConfirm posts it.
 */
package com.google.android.apps.gmm.photo.photodeletion;

import com.google.android.libraries.curvular.dg;

final class DeletionViewModelUpdater implements Runnable {
  private final PhotoDeletionFragment fragment;

  @Override
  public final void run() {
    PhotoDeletionFragment fragment = this.fragment;
    dg<DeletionViewModel> viewHolder = fragment.dialogView;
    // Throws if the dialog view has not been created.
    if (viewHolder == null) {
      throw new NullPointerException();
    }
    viewHolder.a(fragment.viewModel);
  }

  DeletionViewModelUpdater(PhotoDeletionFragment fragment) {
    this.fragment = fragment;
  }
}
