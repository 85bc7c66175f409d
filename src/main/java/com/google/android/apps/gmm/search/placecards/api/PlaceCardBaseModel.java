/*
 * Shared model contract that both the summary and detail card interfaces extend. It covers layout
 * and text styling, logging parameters for primary, secondary and annotation actions, load-state
 * flags, and the sub-models for the header, hero image, hotel details, ads and toggles. It also
 * exposes an optional attach-state listener and ad data.
 */
package com.google.android.apps.gmm.search.placecards.api;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ActionModel;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.place.ads.viewmodel.AdCardViewModel;
import com.google.android.apps.gmm.place.header.viewmodel.BikeHeaderModel;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderActionsModel;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageWithListener;
import com.google.android.apps.gmm.place.searchbox.AdModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.dq;
import com.google.android.libraries.curvular.drawable.af;

import java.util.List;

import javax.annotation.Nullable;

public abstract interface PlaceCardBaseModel extends di {
  /**
   * Values are boxed, so a caller that unboxes a null Boolean or Integer from an implementation
   * gets a NullPointerException.
   */
  public abstract Boolean isVisible();

  public abstract Integer getMaxLines();

  public abstract Integer getMinWidth();

  public abstract Ue3LoggingParams getPrimaryAction();

  public abstract Ue3LoggingParams getSecondaryAction();

  public abstract Ue3LoggingParams getAnnotation();

  public abstract Boolean isCompactMode();

  public abstract Boolean isSelected();

  public abstract af getLayout();

  /**
   * PlanningActionBinder is one implementation of dq.
   */
  @Nullable
  public abstract dq<di> getCustomBinder();

  public abstract Integer getPadding();

  public abstract dk getTextStyle();

  public abstract Integer getSectionCount();

  public abstract List<ActionModel> getSections();

  /**
   * These four load-state flags are independent; nothing in this contract requires exactly one of
   * them to be true.
   */
  public abstract Boolean isReady();

  public abstract Boolean isLoading();

  public abstract Boolean isError();

  public abstract Boolean isEmpty();

  public abstract PlaceHeaderActionsModel getHeaderModel();

  public abstract HeroImageWithListener getHeroImageModel();

  public abstract BikeHeaderModel getHeaderData();

  public abstract PlaceCardHotelsModel getCardModel();

  /**
   * Returns the ad-section contract, whose own getAdsCard may also be null.
   */
  @Nullable
  public abstract PlaceCardAdsModel getActionsModel();

  @Nullable
  public abstract AdCardViewModel getAdsCard();

  public abstract PlaceCardToggle getFlagsModel();

  public abstract DetailsModel getLayoutState();

  public abstract Boolean isExpanded();

  @Nullable
  public abstract AdModel getAdData();

  /**
   * AttachStateListener is one implementation of this listener type.
   */
  @Nullable
  public abstract View.OnAttachStateChangeListener getAttachListener();
}
