/*
 * Computes the header height in pixels for a place page view. When the presenter is a
 * PlacePageViewModel showing a hero image or details, the height of the header's ad card is added.
 * If no header view is found, the result is 0 and no ad height is added.
 */
package com.google.android.apps.gmm.place;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.place.ads.viewmodel.AdCardViewModel;
import com.google.android.apps.gmm.place.header.viewmodel.HeaderViewModel;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenter;
import com.google.android.apps.maps.R;

import java.util.concurrent.Callable;

final class HeaderHeightCallable implements Callable {
  private final PlacePageView placeView;

  HeaderHeightCallable(PlacePageView placeView) {
    this.placeView = placeView;
  }

  @Override
  public Object call() {
    PlacePageView placePageView = this.placeView;
    View header = placePageView != null ? placePageView.findViewById(R.id.header) : null;
    int headerHeight = header != null ? header.getHeight() : 0;
    PlacePagePresenter presenter = this.placeView.placeModel;
    // Both the hero-image branch and the details branch add the same ad height; any other
    // presenter adds nothing.
    if (header != null && presenter != null && presenter instanceof PlacePageViewModel) {
      PlacePageViewModel placeViewModel = (PlacePageViewModel) presenter;
      if (placeViewModel.isShowingHeroImage()) {
        headerHeight += adHeightPixels(placeViewModel);
      } else if (placeViewModel.isShowingDetails()) {
        headerHeight += adHeightPixels(placeViewModel);
      }
    }
    return headerHeight;
  }

  /** Returns the height of the header's ad card in pixels, creating the ad card on first use. */
  private static int adHeightPixels(PlacePageViewModel placeViewModel) {
    Context context = placeViewModel.context;
    HeaderViewModel headerViewModel = placeViewModel.headerViewModel;
    AdCardViewModel adCard;
    if (headerViewModel.place.getAd() != null) {
      // The ad card is created on the first call and cached on the header view model, so later
      // calls reuse the same card.
      if (headerViewModel.adCard == null) {
        headerViewModel.adCard =
            headerViewModel.adCardFactory.create(headerViewModel.getAdParams(), true, null);
      }
      adCard = headerViewModel.adCard;
    } else {
      // A place without an ad uses the height of the default ad card.
      adCard = headerViewModel.defaultAdCard;
    }
    // The dp value is truncated to an int, then scaled by the density and rounded; for example, 90
    // dp at density 2.625 gives 236.25, which rounds to 236 px.
    return Math.round(
        adCard.getHeightDp().intValue() * context.getResources().getDisplayMetrics().density);
  }
}
