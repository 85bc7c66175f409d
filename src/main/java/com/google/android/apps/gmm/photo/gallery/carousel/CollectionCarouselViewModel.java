/*
 * Backs a carousel of collection covers. The constructor starts loading each cover's image, and a
 * background task waits for them up to a time limit. That task then keeps only covers whose image
 * has a URL, publishes that list and runs CurvularViews.unbind on this model through the UI
 * executor. The getters read the volatile list and flag written by that task, so until it finishes
 * they see an empty list and initialized false. Visibility, loading state and logging params also
 * depend on whether the gallery's photo source yields a Place right now.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel3;
import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.apps.gmm.photo.gallery.api.TouchLoggerFactory;
import com.google.android.apps.gmm.photo.gallery.viewmodel.GalleryModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PhotoModel;
import com.google.android.apps.gmm.photo.media.MediaFetchListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.ViewAttachTracker;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.LayoutGroup;
import javax.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class CollectionCarouselViewModel implements GalleryModel {

  private static final com.google.common.h.c_2 logger = com.google.common.h.c_2
      .a("com/google/android/apps/gmm/photo/gallery/c/c");

  /**
   * Public because CarouselAttachListener reads this tracker's attach listener. galleryHolder is
   * public because that listener builds its touch listener from it.
   */
  public final ViewAttachTracker scheduler;
  public final TouchLoggerFactory galleryHolder;
  private final GalleryCallbacks galleryContext;
  /**
   * Written once by the background task. It is volatile so readers on other threads see the
   * finished list. It starts as an empty immutable list, so getItems and getPhotos never return
   * null.
   */
  private volatile List<PhotoModel> carouselItems = ImmutableList.of();
  /**
   * Set true only after carouselItems is assigned. Because both fields are volatile, a reader that
   * sees true also sees the final list.
   */
  private volatile boolean initialized = false;
  @Nullable
  private View.OnAttachStateChangeListener attachListener = null;
  private final Executor uiExecutor;

  public CollectionCarouselViewModel(
      final List<PhotoModel> items,
      ViewAttachTracker scheduler,
      DefaultBase defaultBase,
      TouchLoggerFactory galleryHolder,
      GalleryCallbacks galleryContext,
      Executor backgroundExecutor,
      Executor uiExecutor) {
    this.scheduler = scheduler;
    this.galleryHolder = galleryHolder;
    this.galleryContext = galleryContext;
    this.uiExecutor = uiExecutor;

    // The latch holds one count per item. Proto covers and rejected fetches count down at once,
    // and started fetches count down through their callback. An item of unknown type never counts
    // down, so the wait below then ends only by timeout.
    final CountDownLatch latch = new CountDownLatch(items.size());
    for (PhotoModel model : items) {
      // Proto covers carry their image from construction, so nothing is awaited for them.
      if (model instanceof ProtoCollectionCoverViewModel)
      {
        latch.countDown();
      } else if (model instanceof MediaFetchingCoverViewModel) {
        MediaFetchingCoverViewModel imageModel = (MediaFetchingCoverViewModel) model;
        try {
          // The cover invokes this when its fetch reports back (see MediaFetchingCoverViewModel),
          // releasing one latch count.
          MediaFetchCallback callback = () -> latch.countDown();
          // A cover that is already fetching is not restarted; the catch below counts it down so
          // it does not hold up the wait.
          if (imageModel.fetchInProgress) {
            throw new MediaFetchException();
          }
          // The flag and callback are set before registering and fetching, so a result that
          // arrives immediately already finds the callback.
          imageModel.fetchInProgress = true;
          imageModel.fetchCallback = callback;
          // Registered through a WeakReference, so the fetcher's listener list alone does not keep
          // the cover reachable.
          imageModel.mediaFetcher.listeners.add(new WeakReference<MediaFetchListener>(imageModel));
          imageModel.mediaFetcher.fetch(imageModel.mediaRequest);
        } catch (MediaFetchException e) {
          latch.countDown();
        }
      } else {
        // An unrecognised model type is only logged and gets no count-down.
        Logger.logMessage("Unknown implementation of CollectionCoverImageViewModel. Extend CollectionCarouselViewModelImpl's constructor to properly deal with this implementation.");
      }
    }
    // Waits briefly for the covers, keeps those that have an image and selects the first one
    // when none is selected yet.
    backgroundExecutor.execute(() -> {
      try {
        // Waits at most 2500 ms. The timeout result is ignored and an interrupt is swallowed, so
        // filtering runs either way with whatever images exist by then.
        latch.await(2500L, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {}
      ImmutableList.Builder<PhotoModel> results = new ImmutableList.Builder<>();
      for (PhotoModel item : items) {
        // Keeps only items whose image has a non-null URL, preserving their order. A cover whose
        // fetch has not finished by now is dropped.
        ImageModel image = item.getImage();
        if (image != null && image.url != null) {
          results.add(item);
        }
      }
      carouselItems = results.build();
      if (!carouselItems.isEmpty()) {
        // If no kept item reports selected, the first one is selected. For example, three kept
        // covers with none selected give index -1, so cover 0 becomes selected.
        if (Iterators.indexOf(carouselItems.iterator(), new Predicate<PhotoModel>()
      {
        @Override
        public boolean apply(PhotoModel input)
        {
          return input.isSelected().booleanValue();
        }
      }) == -1) {
          carouselItems.get(0).setSelected(true);
        }
      }
      initialized = true;
      // The unbind call is posted to the UI executor rather than made on this background thread.
      uiExecutor.execute(() -> CurvularViews.unbind(CollectionCarouselViewModel.this));
    });
  }

  @Override
  public final View.OnAttachStateChangeListener getAttachListener() {
    // Created on the first call; later calls return the same instance.
    if (attachListener == null) {
      attachListener = new CarouselAttachListener(this);
    }
    return attachListener;
  }

  @Override
  public final Ue3LoggingParams getVisualElement() {
    ResultCallback photoSource = galleryContext.getPhotoSource();
    Place place = photoSource == null ? null : (Place) photoSource.get();
    Ue3LoggingParams p;
    // Params are built only for a Place with a non-zero feature fingerprint; otherwise EMPTY is
    // returned.
    if (place != null && (place.getFeatureId().fingerprint != 0L)) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.GALLERY_COLLECTION_CAROUSEL;
      builder.clickFeatureFingerprint = new com.google.common.q.l(place.getFeatureId().fingerprint);
      p = builder.build();
      // Logs, but still returns, params that have no server ei, no server ved and no client leaf
      // ve.
      if (Strings.isNullOrEmpty(p.serverEi) && Strings.isNullOrEmpty(p.serverVed) && p.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
    } else {
      p = Ue3LoggingParams.EMPTY;
    }
    return p;
  }

  @Override
  public final List<ExploreItemModel3> getItems() {
    // The raw cast hands back the same list object typed as ExploreItemModel3.
    return (List) carouselItems;
  }

  @Override
  public final List<PhotoModel> getPhotos() {
    return carouselItems;
  }

  @Override
  public final Boolean isLoaded() {
    ResultCallback photoSource = galleryContext.getPhotoSource();
    Place place = photoSource == null ? null : (Place) photoSource.get();
    // True only while a Place is present and the background task has not yet set initialized.
    return Boolean.valueOf((place != null) && (!initialized));
  }

  @Override
  public final Boolean isVisible() {
    ResultCallback photoSource = galleryContext.getPhotoSource();
    Place place = photoSource == null ? null : (Place) photoSource.get();
    // Hidden without a Place, and shown while still initializing. After initializing it is shown
    // only with two or more covers; for example, one kept cover gives false.
    return place == null ? Boolean.valueOf(false) : !initialized ? Boolean.valueOf(true) : Boolean.valueOf(carouselItems.size() > 1);
  }

  @Override
  public final void setMetadata(@Nullable LayoutGroup result) {}
}
