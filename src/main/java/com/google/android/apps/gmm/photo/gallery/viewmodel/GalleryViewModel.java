/*
 * Specifies one gallery page as a pager sees it: title, loading and readiness flags, header,
 * footer, items and overlay. GalleryPager uses getKey to label the page's tab and to find its
 * saved state, takes getSwipeParams for tab logging, and forwards location changes to every page.
 * Pages also provide touch and scroll hooks for the recycler view that shows them.
 */
package com.google.android.apps.gmm.photo.gallery.viewmodel;

import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.er;
import android.support.v7.widget.es;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoGalleryModel;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v7support.x;
import com.google.common.c.en;

/**
 * A specification for a window of photos for a particular page.
 */
public interface GalleryViewModel extends di, x {
  CharSequence getTitle();

  Boolean isLoading();

  Boolean isReady();

  dk getHeader();

  dk getFooter();

  en<PhotoGalleryModel> getItems();

  OverlayModel getItemModel();

  PhotoGalleryState getPhotoInfo();

  /**
   * May receive null, since GalleryPager passes its nullable place through unchanged.
   */
  void setSelectedLocation(@f.a.a_2 Place place);

  Ue3LoggingParams getSwipeParams();

  Ue3LoggingParams getPageParams();

  Ue3LoggingParams getLoggingParams();

  void setActionCallback(ActionCallback actionCallback);

  int getIndex();

  boolean isScrollable();

  /**
   * GalleryPager uses this key as the saved-state map key, so pages with the same key restore the
   * same state.
   */
  String getKey();

  di getRootView();

  Parcelable saveState();

  /**
   * Receives null when the state map has no entry for this page's key.
   */
  void restoreState(Parcelable state);

  Boolean isFocused();

  er getTouchInterceptor();

  es getScrollListener();

  er createTouchInterceptor(RecyclerView recyclerView);

  void setScrollListener(es scrollListener);
}
