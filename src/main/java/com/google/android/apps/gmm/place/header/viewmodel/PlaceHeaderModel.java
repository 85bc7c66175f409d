/*
 * View-model contract for the full place header. It exposes state flags such as expanded, loading
 * and selected; text getters for title, address, phone, rating and category; click and logging
 * hooks; and child models for ads, badges, the bike header and a section. It ties the other header
 * contracts together, since getBikeHeader returns a BikeHeaderModel and getBikeModel a
 * PlaceHeaderSectionModel.
 */
package com.google.android.apps.gmm.place.header.viewmodel;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.apps.gmm.place.ads.viewmodel.AdCardViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface PlaceHeaderModel extends ViewModel {
  Boolean canRemove();

  Boolean isCollapsible();

  Boolean isCompact();

  Boolean isDimmed();

  Boolean isEditable();

  Boolean isExpandable();

  Boolean isExpanded();

  Boolean isFavorite();

  Boolean isHighlighted();

  Boolean isLoading();

  Boolean isMarked();

  Boolean isOpen();

  Boolean isPinned();

  Boolean isPrimary();

  Boolean isRounded();

  Boolean isSelected();

  Boolean isSupported();

  Boolean isTransparent();

  Boolean isVisible();

  Boolean isActive();

  Ue3LoggingParams getLoggingParams();

  Ue3LoggingParams getLoggingTarget();

  View.OnClickListener getClickListener();

  Integer getPriority();

  Boolean isAdsVisible();

  @f.a.a_2
  DrawableValue getIcon();

  @f.a.a_2
  String getAddress();

  Boolean isBordered();

  Boolean isRatingVisible();

  @f.a.a_2
  String getPhone();

  @f.a.a_2
  String getSubtitle();

  String getCategory();

  String getRating();

  Boolean isReportable();

  /**
   * A boxed count, kept separate from the String returned by getRating.
   */
  Integer getReviewCount();

  CharSequence getDescription();

  String getSecondaryText();

  String getTitle();

  DetailsModel getBadgeModel();

  Boolean isInteractive();

  Boolean isEnabled();

  AdCardViewModel getAdsModel();

  BadgeViewModel getBadge();

  /**
   * Returns the same holder type as PlaceHeaderLayoutModel.getLayout.
   */
  DefaultInstanceHolder getLayout();

  /**
   * Bike-station data, for example a BikeHeaderModelImpl built by BikeHeaderModelFactory.
   */
  BikeHeaderModel getBikeHeader();

  /**
   * Returns a PlaceHeaderSectionModel, unlike getBikeHeader.
   */
  PlaceHeaderSectionModel getBikeModel();
}
