package com.google.android.apps.gmm.photo.placephotopicker.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoGalleryModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v7support.x;

import java.util.List;

/**
 * Contract for the photo picker screen: photo groups laid out as a gallery, a toolbar with a
 * submit button, and loading and error state.
 */
public interface PhotoPickerModel extends di, x {
  dk getSubmitAction();

  @f.a.a_2
  java.lang.CharSequence getCaption();

  Boolean isLoading();

  Boolean hasPhotos();

  /**
   * Row shown in place of the gallery when a photo load fails.
   */
  TwoLineItem getErrorState();
  ToolbarConfig getToolbarConfig();
  Boolean isSubmitEnabled();

  /**
   * The current list of photo groups, as laid out by
   * {@link com.google.android.apps.gmm.photo.gallery.core.GalleryLayoutCalculator}.
   */
  List<PhotoGalleryModel> getPhotos();

  /**
   * UE3 logging params.
   */
  Ue3LoggingParams getLoggingParams();

  /** Returns a new view model whose first bind triggers another photo load. */
  di getViewModel();

  /** True iff more photos can be loaded. */
  boolean hasMorePhotos();
}
