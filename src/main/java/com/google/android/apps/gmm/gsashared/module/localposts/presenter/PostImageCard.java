/*
 * Presents the first image of a post as a header model: it builds an ImageModel from that image's
 * URL and decides once, in the constructor, whether the image is PRIMARY. Only a primary image
 * gets logging parameters and runs the click action on binding. For offer posts it also holds an
 * OfferExpiryState made through the factory.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostAuthorModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostOptionsModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.ImageType;
import com.google.maps.fuel.LocalPost;
import com.google.maps.fuel.PostImage;
import com.google.maps.fuel.PostType;

import javax.annotation.Nullable;

public final class PostImageCard implements PostAuthorModel {

  private final PostImage photo;
  private final ImageModel imageModel;
  @Nullable private final Runnable clickAction;
  @Nullable private final LoggingParams loggingParams;
  @Nullable private final PostOptionsModel offerExpiry;

  public PostImageCard(
      LocalPost post,
      boolean isOwnPost,
      @Nullable Runnable clickAction,
      int index,
      OfferExpiryStateFactory offerExpiryStateFactory) {
    // Precondition: post.images must be non-empty; LocalPostCard creates this card only in that
    // case.
    this.photo = post.images.get(0);
    this.imageModel =
        new ImageModel(
            this.photo.url,
            FifeImageMode.FIFE_SMART_CROP_MERGE,
            R.color.quantum_grey200,
            250);
    this.clickAction = clickAction;
    int type = ImageType.forNumber(photo.type);
    // A type of 0 is treated as UNKNOWN_IMAGE_TYPE. Only PRIMARY images get logging params, using
    // OWN_LOCAL_POST_IMAGE for the user's own posts; other images leave them null.
    if ((type == 0 ? ImageType.UNKNOWN_IMAGE_TYPE : type) == ImageType.PRIMARY) {
      EventCode eventCode = (isOwnPost) ? EventCode.OWN_LOCAL_POST_IMAGE : EventCode.LOCAL_POST_IMAGE;
      LoggingParamsBuilder builder = new LoggingParamsBuilder();
      builder.veType = eventCode;
      builder.serverEi = post.sourceName;
      builder.serverVed = post.sourceId;
      this.loggingParams = new LoggingParams(builder);
    } else {
      this.loggingParams = null;
    }

    PostType postType = PostType.forNumber(post.postType);
    this.offerExpiry =
        (postType == null ? PostType.UNKNOWN_POST_TYPE : postType).equals(PostType.OFFER)
            ? offerExpiryStateFactory.create(post, index)
            : null;
  }

  @Override
  @Nullable
  public String getName() {
    return photo.url;
  }

  @Override
  public ImageModel getAvatar() {
    return imageModel;
  }

  @Override
  public Boolean isVerified() {
    int type = ImageType.forNumber(photo.type);
    return (type == 0 ? ImageType.UNKNOWN_IMAGE_TYPE : type) == ImageType.PRIMARY;
  }

  @Override
  public DefaultInstanceHolder getBinding() {
    // The click action runs only for a primary image, and only when one was supplied.
    if (isVerified() && clickAction != null) {
      clickAction.run();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public LoggingParams getUserAccount() {
    return loggingParams;
  }

  @Override
  @Nullable
  public PostOptionsModel getMenu() {
    return offerExpiry;
  }
}
