/*
 * Implements the photo card model for a request that is still pending or has failed, holding the
 * photo state, status, host activity and header. Most getters return a fixed value: empty title,
 * empty photo list, null logging and info, default insets, disabled, and a cap of eight. Only
 * isRequesting depends on status. The retry item built in the constructor reads this model's
 * activity, status and photo state.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

public class PhotoRequestModel implements PhotoViewModel {

  public final PhotoPostState photoData;
  public final PhotoRequestStatus status;

  /**
   * Built once per model, so getRetryAction returns the same instance every time.
   */
  private final TwoLineItem retryListener;
  public final BaseFragmentActivity fragment;
  private final PhotoCardModel2 headerModel;

  public PhotoRequestModel(PhotoPostState photo, PhotoRequestStatus status,
      PhotoCardModel2 headermodel, BaseFragmentActivity fragment) {
    this.photoData = photo;
    this.status = status;
    this.fragment = fragment;
    this.headerModel = headermodel;

    // Created last, after every field it reads has been assigned; its constructor only stores this
    // reference.
    this.retryListener = new NoConnectivityCallbacks(this);
  }

  /**
   * Creates a PhotoRequestModel in an error state (show error UI)
   */
  public static PhotoRequestModel createError(PhotoRequestModelFactory factory,
      PhotoPostState photo,
      PhotoCardModel2 header) {
    // Goes through the factory, so arguments are null-checked and the activity is supplied by its
    // provider.
    return factory.create(photo, PhotoRequestStatus.ERROR, header);
  }

  /**
   * Creates a PhotoRequestModel in a state where we are requesting uploads (show requesting UI)
   */
  public static PhotoRequestModel createRequesting(PhotoRequestModelFactory factory,
      PhotoPostState photo,
      PhotoCardModel2 header) {
    // Same path as createError, differing only in the REQUESTING status.
    return factory.create(photo, PhotoRequestStatus.REQUESTING, header);
  }

  @Override
  public final CharSequence getTitle() {
    return "";
  }

  @Nullable
  @Override
  public final BindingItemAnimator getPlaceholder() {
    return null;
  }

  @Nullable
  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return null;
  }

  @Nullable
  @Override
  public final Ue3LoggingParams getTapParams() {
    return null;
  }

  @Nullable
  @Override
  public final Ue3LoggingParams getViewMoreParams() {
    return null;
  }

  @Nullable
  @Override
  public final PhotoInfoModel getInfo() {
    return null;
  }

  @Override
  public final List<PhotoCardModel> getPhotos() {
    // Guava's immutable empty list; attempts to add to it throw UnsupportedOperationException.
    return ImmutableList.of();
  }

  @Override
  public final Boolean isRequesting() {
    // True only for REQUESTING; an ERROR model returns false here.
    return status == PhotoRequestStatus.REQUESTING;
  }

  @Override
  public final void setPosition(int position) {
  }

  @Override
  public final ImageModel getImage() {
    // A new ImageModel with a null first argument and FIFE mode is built on each call.
    return new ImageModel(null, FifeImageMode.FIFE, 0);
  }

  @Override
  public final Boolean isError() {
    return false;
  }

  @Override
  public final TwoLineItem getRetryAction() {
    return retryListener;
  }

  @Override
  public final DefaultInstanceHolder getLeftInset() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getRightInset() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getBottomInset() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isEnabled() {
    return false;
  }

  @Override
  public final Integer getMaxCount() {
    // Fixed at eight regardless of status or photo state.
    return 8;
  }

  @Override
  public final PhotoCardModel2 getPhotoHeader() {
    return headerModel;
  }
}
