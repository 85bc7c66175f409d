/*
 * Builds a photo upload flow fragment from the source fragment's landing page option, selected
 * photos, shared selection reference, event bus and check-in state. It then asks the source's host
 * activity to show that fragment with the fragment's own transition.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.photo.picker.UploadMode;

/**
 * Opens the photo upload flow in select-and-upload mode.
 */
final class ShowUploadFragmentTask implements Runnable {

  private final PhotoUploadFragment source;

  @Override
  public final void run() {
    PhotoUploadFlowFragment fragment =
        PhotoUploadFlowFragment.newInstance(
            PhotoFlowOptions.builder()
                .setLandingPageOption(source.landingPageOption.provide())
                .setPhotos(source.photoSelection.photos).build(),
            UploadMode.SELECT_AND_UPLOAD,
            true,
            source.photoSelectionRef, source.eventBus, source.iAmHereState,
            null);
    BaseFragmentActivity fragmentActivity = source.fragmentActivity;
    // The fragment is already built by this point, so a null activity throws after creation but
    // before anything is shown.
    if (fragmentActivity == null) {
      throw new NullPointerException();
    }
    fragmentActivity.showFragment(fragment, fragment.getTransition());
  }

  ShowUploadFragmentTask(PhotoUploadFragment source) {
    this.source = source;
  }
}
