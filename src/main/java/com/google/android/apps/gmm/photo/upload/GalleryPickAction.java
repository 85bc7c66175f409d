/*
 * Click action that opens a GalleryPickerFragment. Each click, while the host fragment is resumed,
 * builds the picker from the ClockProvider and the SelectionSet callback and shows it through the
 * host. The label is read from string resources once, in the constructor, and getUri returns it.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.selection.SelectionSet;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

final class GalleryPickAction implements ClickAction {

  private final BaseFragment fragment;
  private final ClockProvider actionProvider;
  private final ResultCallback<SelectionSet> photoSource;
  private final String title;

  GalleryPickAction(
      BaseFragment fragment,
      ResultCallback<SelectionSet> photoSource,
      ClockProvider actionProvider) {
    this.fragment = fragment;
    this.photoSource = photoSource;
    this.actionProvider = actionProvider;
    this.title =
        fragment.getAppContext().getString(R.string.UNIFIED_PHOTO_UPLOAD_FLOW_GALLERY_PICK_PHOTOS);
  }

  @Override
  public DefaultInstanceHolder getAction() {
    // A click while the host is not resumed does nothing, yet it still returns the shared
    // DefaultInstanceHolder.INSTANCE, just like a click that opened the picker.
    if (fragment.resumed) {
      FragmentListener listener =
          (FragmentListener) GalleryPickerFragment.create(actionProvider, photoSource);
      fragment.showFragment(listener);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public String getUri() {
    return title;
  }

}
