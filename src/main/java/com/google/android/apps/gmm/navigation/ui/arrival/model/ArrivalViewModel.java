/*
 * Holds the state and callbacks behind the arrival screen. It extends the label texts with
 * actions, banners, ads, promo, rating selection, visibility flags and logging. ArrivalTextGetter
 * and ArrivalFlagGetter read it for layout binding, and RatingClickListener writes to it through
 * setRatingSelected.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.cardmodel.LinkItem;
import com.google.android.apps.gmm.navigation.ui.arrival.labels.ArrivalLabels;
import com.google.android.apps.gmm.navigation.ui.auto.promo.PromoViewModel;
import com.google.android.apps.gmm.place.ads.viewmodel.AdCardViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.api.ArrivalLayoutVariant;
import com.google.common.logging.EventCode;
import javax.annotation.Nullable;

public interface ArrivalViewModel extends ArrivalLabels {

  @Nullable
  LinkItem getPrimaryAction();

  ArrivalLayoutVariant getRatingModel();

  @Nullable
  DetailsModel getBanner();

  @Nullable
  PromoViewModel getAutoPromo();

  boolean isAdShown();

  @Nullable
  AdCardViewModel getPlaceAd();

  void onClick();

  void onArrivalShown();

  void showRatingPrompt();

  void hideRatingPrompt();

  boolean isThumbUpSelected();

  boolean isThumbDownSelected();

  Boolean getSpokenRatingState();

  /**
   * The int is a RatingValues code; ArrivalFlagGetter asks this to pick a rating button's tint.
   */
  boolean isRatingSelected(int rating);

  /**
   * Receives the rating a rating button was built with, when that button is clicked.
   */
  void setRatingSelected(int rating);

  CharSequence getRatingText();

  void onRatingCleared();

  boolean isActive();

  boolean isVisible();

  boolean isExpanded();

  boolean isLoading();

  /**
   * RatingButtons calls this with THUMB_UP or THUMB_DOWN while it builds each button.
   */
  Ue3LoggingParams getLoggingParams(EventCode eventCode);

  @Nullable
  CharSequence getTitle();

  CharSequence getSubtitle();

  CharSequence getDescription();

  @Nullable
  CharSequence getContentDescription();

  @Nullable
  DrawableValue getFirstIcon();

  @Nullable
  DrawableValue getSecondIcon();

  /**
   * Returns a boxed Boolean, unlike the primitive flags, so ArrivalTextGetter passes it on without
   * boxing.
   */
  Boolean getFlag();

  @Nullable
  DrawableValue getThirdIcon();

  @Nullable
  DrawableValue getFourthIcon();

  Boolean getToggleState();

  @Nullable
  CharSequence getLabel();

  void dismiss();

  CharSequence getSummary();

  CharSequence getHint();

  @Nullable
  EventCode getVeType();

  void onDoneClicked();

  @Nullable
  CharSequence getBannerText();

  Boolean getBooleanExtra();
}
