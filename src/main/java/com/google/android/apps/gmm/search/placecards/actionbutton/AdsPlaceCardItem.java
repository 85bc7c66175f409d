/*
 * Wraps two ad sources for a place card, a view model built with an "AD" badge and a presenter,
 * and exposes whichever one is ready as the card's ad. The constructor builds both sources once.
 * bindPlace must then give each one the place's ad data before isVisible or getAdsCard can report
 * an ad. Whenever the view model is enabled, it takes priority over the presenter.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import android.app.Activity;
import android.content.res.Resources;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.gsashared.common.views.adbadge.BadgeFactory;
import com.google.android.apps.gmm.place.adcard.model.PlaceAdViewModelFactory;
import com.google.android.apps.gmm.place.adcard.model.PlaceAdViewModelImpl;
import com.google.android.apps.gmm.place.ads.presenter.AdCardPresenter;
import com.google.android.apps.gmm.place.ads.presenter.AdCardPresenterFactory;
import com.google.android.apps.gmm.place.ads.viewmodel.AdCardViewModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardAdsModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.au.proto.ServiceLevel;
import javax.annotation.Nullable;

public final class AdsPlaceCardItem implements PlaceCardAdsModel {

  private final PlaceAdViewModelImpl adsCard;
  private final AdCardPresenter adsModel;

  public AdsPlaceCardItem(
      AdCardPresenterFactory adsModel,
      PlaceAdViewModelFactory adsCard,
      Activity context,
      ServerParameters serverParams,
      Runnable onClick) {
    String adDescription = context.getString(R.string.AD);
    // A service level of 0 from the server's ads parameters is replaced with
    // ServiceLevel.LEVEL_LOCAL before the badge is built.
    int serviceLevel = ServiceLevel.fromIndex(serverParams.getAdsParameters().serviceLevel);
    Resources res = context.getResources();
    this.adsCard = adsCard.createViewModel(BadgeFactory.createBadge(adDescription, serviceLevel == 0 ?
        ServiceLevel.LEVEL_LOCAL : serviceLevel, res), true, onClick);
    this.adsModel = adsModel.create(true);
  }

  @Override
  public Boolean isVisible() {
    // Visibility checks hasAd on both sources, while getAdsCard checks isEnabled and the load
    // state instead, so the two answers are computed from different signals.
    return adsCard.hasAd() || adsModel.hasAd();
  }

  @Override
  @Nullable
  public AdCardViewModel getAdsCard() {
	  // Picks the view model if it is enabled, else the presenter once its load state reports
	  // loaded, else null, which callers must handle.
	  return adsCard.isEnabled().booleanValue()
	      ? adsCard
	      : Boolean.valueOf(adsModel.loadState.isLoaded()).booleanValue() ? adsModel : null;
  }

  @Override
  public void bindPlace(Place place) {
    // Each source gets its own input: the view model gets only the ad data, and the presenter gets
    // the whole place.
    adsCard.updateAd(place.getAdData());
    adsModel.updateAd(place);
  }
}
