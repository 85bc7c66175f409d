/*
 * Holds the LocalPostCard items of a carousel and exposes them through PostListModel. The public
 * items list is filled by callers and read by the getters, and selectionListener and listener are
 * public nullable fields also set from outside. Scroll events go to a SwipeTrackingListener
 * created with this carousel, which logs through loggingHelper. The static notify helpers forward
 * selections only when the callback is non-null.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.module.localposts.api.LocalPostsCallback;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostCardModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostContainerModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostListModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.common.c.en;
import com.google.common.c.gu;
import com.google.maps.fuel.LocalPost;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class LocalPostsCarousel implements PostListModel {
  /**
   * Mutable and public: the getters read whatever callers put here, and list order defines card
   * positions.
   */
  public final List<LocalPostCard> items = new ArrayList<>();
  public final LocalPostsDependencies factoryFactory;
  @Nullable public LocalPostsCallback selectionListener;
  public final LoggingDelegate loggingHelper;
  public final SeriesPoint configHelper;
  @Nullable public PostCardModel listener;
  /**
   * One tracker per carousel; it keeps its own scroll total and logs at most one swipe.
   */
  private final BindingItemAnimator scrollTracker = new SwipeTrackingListener(this);

  @Inject
  public LocalPostsCarousel(
      LocalPostsDependencies carouselFactoryFactory,
      LoggingDelegate loggingHelper,
      SeriesPoint configHelper) {
    this.factoryFactory = carouselFactoryFactory;
    this.loggingHelper = loggingHelper;
    this.configHelper = configHelper;
  }

  public final Boolean hasItems() {
    return (!items.isEmpty());
  }

  @Override
  @Nullable
  public PostContainerModel getFirst() {
    // Null for an empty list, otherwise the first card.
    return hasItems() ? items.get(0) : null;
  }

  @Override
  @Nullable
  public PostCardModel getPrimary() {
    return listener;
  }

  @Override
  public Boolean isMoreAvailable() {
    // True only for exactly one card; zero cards, or two or more, give false.
    return items.size() == 1;
  }

  @Override
  public List<PostContainerModel> getPosts() {
    // At most the first ten cards are exposed.
    return en.a(gu.d(items, 10));
  }

  @Override
  public DefaultInstanceHolder getBinding() {
    // Read into a local before the null check; when a callback is set, binding reports position -1
    // to it.
    LocalPostsCallback selectionListener = this.selectionListener;
    if (selectionListener != null) {
      selectionListener.onPositionSelected(-1);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final BindingItemAnimator getScrollListener() {
    return this.scrollTracker;
  }

  public static final void notifyPostSelected(
      LocalPostsCallback selectionListener, LocalPost post, int index) {
    if (selectionListener != null) {
      selectionListener.onPostSelected(post, index);
    }
  }

  public static final void notifyIndexSelected(
      LocalPostsCallback selectionListener, int selectedIndex) {
    if (selectionListener != null) {
      selectionListener.onPositionSelected(selectedIndex);
    }
  }
}
