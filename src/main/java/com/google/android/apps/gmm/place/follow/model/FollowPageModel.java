/*
 * View model for a page about one place with follow and unfollow actions. It exposes the page
 * position, place id, title, subtitle, optional icon, the follow and unfollow texts, handlers and
 * params, and the params for showing the page. createView takes a ViewSwipeListener and may return
 * null.
 */
package com.google.android.apps.gmm.place.follow.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

public interface FollowPageModel extends ViewModel {

  Integer getPosition();

  Ue3LoggingParams getShowParams();

  @Nullable
  ViewVisibilityListener createView(ViewSwipeListener listener);

  void setSheetState(SheetState visibility);

  Boolean isFollowing();

  @Nullable
  DrawableValue getIcon();

  CharSequence getTitle();

  CharSequence getSubtitle();

  String getPlaceId();

  CharSequence getFollowText();

  CharSequence getUnfollowText();

  DefaultInstanceHolder onFollow();

  DefaultInstanceHolder onUnfollow();

  Ue3LoggingParams getFollowParams();

  Ue3LoggingParams getUnfollowParams();
}
