/*
 * Declares the full surface a thanks page binds to. It covers header, footer and title text,
 * ratings and rating bounds, cards and section groups, and click handlers for submit, cancel,
 * dismiss, back and skip. It also covers UE3 logging params and the loading, ready and editable
 * flags. ThanksStateImpl returns a ThanksPageModel through ThanksState, and getStates lets a page
 * expose further states.
 */
package com.google.android.apps.gmm.ugc.thanks.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.SliderModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

import java.util.List;

/**
 * The view model which shows the thanks page.
 */
public abstract interface ThanksPageModel extends ViewModel {
  /**
   * Interface fields are implicitly public static final, so this single Placeholder is shared by
   * every implementation and created when the interface initializes.
   */
  Placeholder defaultBinding = new Placeholder();

  @f.a.a_2
  String getHeaderText();

  @f.a.a_2
  String getFooterText();

  @f.a.a_2
  ImageModel getHeaderView();

  @f.a.a_2
  Ue3LoggingParams getSubmitParams();

  @f.a.a_2
  String getErrorMessage();

  Boolean isLoading();

  dk getOnSubmitClick();

  @f.a.a_2
  String getHint();

  @f.a.a_2
  String getSubtitle();

  dk getOnCancelClick();

  Boolean isSubmitEnabled();

  Boolean isEditable();

  dk getOnDismissClick();

  @f.a.a_2
  Ue3LoggingParams getDismissParams();

  dk getOnBackClick();

  Ue3LoggingParams getEventParams();

  Ue3LoggingParams getViewParams();

  List<ThanksRatingModel> getRatings();

  ImageModel getPrimaryView();

  ImageModel getSecondaryView();

  List<ThanksCardModel> getCards();

  @f.a.a_2
  ThanksCardModel getFeaturedCard();

  Boolean isExpanded();

  List<ThanksGroupModel> getSectionGroups();

  CharSequence getTitle();

  String getPlaceName();

  Boolean isRatingRequired();

  Boolean isSaveEnabled();

  String getReviewText();

  Boolean isAnonymous();

  /**
   * Typed as SliderModel, the interface that ThanksSubmitAction implements.
   */
  @f.a.a_2
  SliderModel getImpressionParams();

  Integer getMaxRating();

  dk getOnSkipClick();

  String getAccountName();

  List<ThanksState> getStates();

  Integer getMinRating();

  @f.a.a_2
  BindingItemAnimator getActionBarItem();

  @f.a.a_2
  ViewVisibilityListener getCustomView();

  List<ThanksRatingModel> getRatingItems();

  Boolean isReady();
}
