/*
 * Answers the gallery's callback questions by reading the owning PhotoGalleryFragment's fields
 * directly, so every answer reflects the fragment's live state at call time. Visibility, loading,
 * the place source, the recycler view and the view model are plain reads. createLightbox checks
 * that the view and activity exist, then builds a LightboxFragment from the fragment's clock,
 * place callback and gallery state and shows it through the activity. onPageSelected enables or
 * disables the fragment's page controller according to the selected item and the current place.
 */
package com.google.android.apps.gmm.photo.gallery;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.apps.gmm.photo.gallery.viewmodel.GalleryViewModel;
import com.google.android.apps.gmm.photo.lightbox.LightboxFragment;
import com.google.android.apps.gmm.photo.lightbox.LightboxHandle;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.photo.media.PhotoOptions;

/**
 * Defines how the gallery callbacks should be responded to by the fragment.
 */
final class GalleryDelegate implements GalleryCallbacks {

  /**
   * The fragment responding to the callbacks.
   */
  private final PhotoGalleryFragment fragment;

  /**
   * Constructor.
   *
   * @param fragment The fragment responding to the callbacks.
   */
  GalleryDelegate(PhotoGalleryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean isGalleryVisible() {
    // The gallery counts as visible only while the fragment is resumed and its view exists;
    // GalleryScrollFilter ignores every scroll while this is false.
    return fragment.isResumed() && fragment.viewCreated;
  }

  @Override
  public boolean isLoading() {
    return fragment.loading;
  }

  @Override
  public boolean isGalleryDisabled() {
    // Always false, so the disabled check in ToastPageEventHandler.scrollToPage never stops a
    // scroll for this delegate.
    return false;
  }

  @Override
  @f.a.a_2
  public ResultCallback<Place> getPhotoSource() {
    return fragment.placeCallback;
  }

  @Override
  @f.a.a_2
  public RecyclerView getRecyclerView() {
    // Returns null until the fragment's view is created, so callers comparing against this view or
    // scrolling it must handle null.
    return fragment.viewCreated ? fragment.getRecyclerView() : null;
  }

  @Override
  @f.a.a_2
  public GalleryViewModel getPhotoModel() {
    return fragment.galleryHolder.getGalleryViewModel();
  }

  @Override
  @f.a.a_2
  public LightboxHandle createLightbox(
      int startIndex, Bitmap defaultPreview) {
    BaseFragmentActivity activity = fragment.fragmentActivity;
    // Nothing is shown and null is returned when there is no view or activity yet;
    // ToastPageEventHandler ignores the returned handle either way.
    if (!fragment.viewCreated || activity == null) {
      return null;
    }
    GalleryViewModel galleryViewModel = fragment.galleryHolder.getGalleryViewModel();
    if (galleryViewModel == null) {
      return null;
    }
    PhotoGalleryState photoGalleryState = galleryViewModel.getPhotoInfo();
    // The shared gallery position is moved to startIndex only when a preview bitmap is supplied;
    // ToastPageEventHandler passes one only for a BaseWebImageView tapped while not loading.
    if (defaultPreview != null) {
      photoGalleryState.setPosition(startIndex);
    }
    ClockProvider clock = fragment.clock;
    ResultCallback<Place> placeSource = fragment.placeCallback;
    PhotoOptions options = PhotoOptions.builder()
        .setAnimated(true)
        .setPhotoSource(fragment.photoSourceProvider.provide().provide())
        .build();
    LightboxFragment lightbox = new LightboxFragment();
    LightboxFragment.initialize(
        lightbox, clock, placeSource, photoGalleryState, options, startIndex, defaultPreview, null);
    // The lightbox is shown under its own fragment tag and is also returned as the handle.
    activity.showFragment(lightbox, lightbox.getFragmentTag());
    return lightbox;
  }

  @Override
  public void onPageSelected(int position) {
    // Ignore positions outside the current items.
    if (fragment.pageController == null || position < 0 || position >= fragment.galleryHolder.getItems().size()) {
      return;
    }
    GalleryViewModel selected = fragment.galleryHolder.getItems().get(position);
    boolean pagingEnabled;
    // Paging is enabled only when the selected item is itself loading and the current place is
    // enabled for the experiment parameters; for example, a selected item that is not loading
    // always disables the page controller.
    if (selected != null && selected.isLoading()) {
      ResultCallback<Place> placeCallback = fragment.placeCallback;
      Place place = placeCallback != null ? placeCallback.get() : null;
      pagingEnabled = place != null && place.isEnabledFor(fragment.experiments.getEnableFeatureParameters());
    } else {
      pagingEnabled = false;
    }

    fragment.pageController.setEnabled(pagingEnabled);
  }
}
