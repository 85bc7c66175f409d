/*
 * Collects what the place page binds in ad mode: header, tab and footer models, hero image,
 * question and follow models, an info model for ad content, and visibility flags for photos,
 * price, website, phone, hours, reviews, header and tabs. getAdModel supplies the AdDisplayModel
 * for the page ad view. Tab header, tabs, info model and both follow models may be null; the other
 * getters, including getLoggingParams, are declared non-null.
 */
package com.google.android.apps.gmm.place.searchbox;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.PlaceKind;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.place.follow.model.FollowPageModel;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderActionsModel;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderModel;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.apps.gmm.place.riddler.viewmodel.QuestionViewModel;
import com.google.android.apps.gmm.place.tabs.api.TabsController;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/** Data model for the page view when in ad mode. */
public interface AdPageModel extends ViewModel {

  Boolean isHeaderVisible();

  Boolean isTabsVisible();

  Boolean isShowingAd();

  PlaceHeaderActionsModel getHeaderModel();

  @Nullable
  PlaceHeaderModel getTabHeader();

  @Nullable
  TabsController getTabs();

  @Nullable
  AdContentModel getInfoModel();

  Ue3LoggingParams getLoggingParams();

  PlaceKind getPlaceInfo();

  Boolean isReviewVisible();

  ViewHolderItem getFooter();

  HeroImageModel getHeroModel();

  QuestionViewModel getRiddlerModel();

  @Nullable
  FollowPageModel getFollowModel();

  @Nullable
  FollowPageModel getFollowSuggestionModel();

  Boolean isFollowing();

  Boolean isPhotoVisible();

  Boolean isPriceVisible();

  Boolean isWebsiteVisible();

  Boolean isPhoneVisible();

  Boolean isHoursVisible();

  AdDisplayModel getAdModel();
}
