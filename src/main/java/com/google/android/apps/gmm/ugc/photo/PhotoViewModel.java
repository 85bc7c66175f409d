/*
 * Lists what a photo card's bindings read from their model: title, image, error and requesting
 * flags, a retry item, three insets, photos, header, a count cap and logging parameters. Info, the
 * logging parameters and the placeholder may be null.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A view model for a photo card.
 */
public interface PhotoViewModel extends ViewModel {

  /**
   * The only setter; PhotoRequestModel ignores the position.
   */
  void setPosition(int position);

  CharSequence getTitle();

  ImageModel getImage();

  Boolean isError();

  Boolean isRequesting();

  TwoLineItem getRetryAction();

  DefaultInstanceHolder getLeftInset();

  DefaultInstanceHolder getRightInset();

  DefaultInstanceHolder getBottomInset();

  Boolean isEnabled();

  List<PhotoCardModel> getPhotos();

  PhotoCardModel2 getPhotoHeader();

  @Nullable
  PhotoInfoModel getInfo();

  /**
   * PhotoRequestModel returns a fixed 8.
   */
  Integer getMaxCount();

  @Nullable
  Ue3LoggingParams getLoggingParams();

  @Nullable
  Ue3LoggingParams getTapParams();

  @Nullable
  Ue3LoggingParams getViewMoreParams();

  @Nullable
  BindingItemAnimator getPlaceholder();
}
