/*
 * When the fragment's layout provider gives a layout with a hero image, this only calls that
 * layout's getAttachListener; otherwise, including a null layout, it expands the fragment's sheet.
 */
package com.google.android.apps.gmm.experiences.details;

final class ToggleCardRunnable implements Runnable {

  private final ExperienceDetailsFragment fragment;

  ToggleCardRunnable(ExperienceDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    ExperienceDetailsFragment fragment = this.fragment;
    if (fragment.layoutProvider.get() != null && fragment.layoutProvider.get().getHeroImage()) {
      fragment.layoutProvider.get().getAttachListener();
    } else {
      fragment.expandSheet();
    }
  }
}
