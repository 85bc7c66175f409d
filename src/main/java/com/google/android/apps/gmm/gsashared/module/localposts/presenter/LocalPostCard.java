/*
 * Wraps one LocalPost as a card model: the constructor builds an optional image header and a text
 * item through LocalPostItemFactory, and the getters hand these parts out. getBinding runs the
 * optional dismiss callback. getFooter builds logging parameters whose event code depends on
 * whether the post is the user's own. All fields are final, so a card keeps the parts it built at
 * construction.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostAuthorModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostContainerModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostModel;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.LocalPost;

import javax.annotation.Nullable;

public final class LocalPostCard implements PostContainerModel {

  public LocalPostCard(
      Activity activity,
      CallActionHandler placeCardHandler,
      LocalPostItemFactory postItemFactory,
      OfferExpiryStateFactory offerExpiryStateFactory,
      LocalPost post,
      String accountName,
      @Nullable Runnable dismissRunnable,
      @Nullable Runnable clickRunnable,
      boolean isOwnPost,
      int index,
      Place place) {
    this.dismissRunnable = dismissRunnable;
    this.isOwnPost = isOwnPost;
    this.index = index;
    this.post = post;
    LocalPostIntentAction.create(this.post, activity, index, place, placeCardHandler);
    // The header is built only when post.images is non-empty, because PostImageCard reads
    // images.get(0); with no images getHeader returns null.
    this.photoItem =
        this.post.images.size() > 0
            ? new PostImageCard(
                this.post, isOwnPost, clickRunnable, index, offerExpiryStateFactory)
            : null;
    // Null is passed as the share helper, so getBinding on the resulting item never shares
    // anything for cards built here.
    this.postItem = postItemFactory.create(this.post, accountName, null, index, place);
  }

  @Nullable @Override
  public PostAuthorModel getHeader() {
    return photoItem;
  }

  @Nullable private final Runnable dismissRunnable;
  private final LocalPost post;
  @Nullable private final PostImageCard photoItem;
  private final PostModel postItem;
  private final boolean isOwnPost;
  private final int index;

  @Override
  public DefaultInstanceHolder getBinding() {
    // The dismiss callback is optional; without one, binding only returns the shared default
    // instance.
    if (dismissRunnable != null) {
      dismissRunnable.run();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public PostModel getPost() {
    return postItem;
  }

  @Override
  public Boolean isLoading() {
    // True when the item's id is non-empty or the item reports isEditable; an empty id with a
    // non-editable item gives false.
    return !this.postItem.getId().isEmpty() || this.postItem.isEditable();
  }

  @Override
  public LoggingParams getFooter() {
    // Own posts log OWN_LOCAL_POST_CARD with the card's index as position; other posts log
    // LOCAL_POST_CARD with no position. Both carry the post's sourceName and sourceId.
    if (isOwnPost) {
      LoggingParamsBuilder builder = new LoggingParamsBuilder();
      builder.veType = EventCode.OWN_LOCAL_POST_CARD;
      builder.position = this.index;
      builder.serverEi = post.sourceName;
      builder.serverVed = post.sourceId;
      return new LoggingParams(builder);
    } else {
      LoggingParamsBuilder builder = new LoggingParamsBuilder();
      builder.veType = EventCode.LOCAL_POST_CARD;
      builder.serverEi = post.sourceName;
      builder.serverVed = post.sourceId;
      return new LoggingParams(builder);
    }
  }
}
