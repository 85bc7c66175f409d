/*
 * Supplies an action row that shows the hotel-rates call-to-action label, is always enabled, and
 * on click opens a PricesFragment in the place sheet's PRICES tab. Logging params are rebuilt on
 * each getUeParams call from whatever place the supplier yields at that moment, and getAction
 * hands the same supplier to the fragment through a bundle, so the place is read at call time
 * rather than at construction.
 */
package com.google.android.apps.gmm.place.action.impl;

import android.os.Bundle;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.action.api.ActionRowViewModel;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.place.hotelbooking.detail.PricesFragment;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class HotelRatesAction implements ActionRowViewModel {

  private final BaseFragmentActivity fragmentHost;
  private final ClockProvider binder;
  private final dagger.Lazy<PlacePresenter> placeModelProvider;
  private final ResultCallback<Place> placemarkSupplier;

  public HotelRatesAction(BaseFragmentActivity fragmentHost, ClockProvider binder,
      dagger.Lazy<PlacePresenter> placeModelProvider, ResultCallback<Place> placemarkSupplier) {
    this.fragmentHost = fragmentHost;
    this.binder = binder;
    this.placeModelProvider = placeModelProvider;
    this.placemarkSupplier = placemarkSupplier;
  }

  @Override
  public final CharSequence getText() {
    return fragmentHost.getString(R.string.HOTEL_RATES_CTA);
  }

  @Override
  public final Ue3LoggingParams getUeParams() {
    aq veType = aq.PZ;
    // With no place, params start from an empty builder instead of the place's own, so aq.PZ as
    // the leaf VE is the only thing set.
    Place place = this.placemarkSupplier.get();
    ParamsBuilder2 builder =
        place != null
            ? Ue3LoggingParams.fromVeType(place.getLoggingParams())
            : Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // Report parameters that carry neither ids nor extra data.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Boolean isEnabled() {
    return true;
  }

  @Override
  public final dk getAction() {
    // When the presenter does not support PRICES, the click changes nothing and still returns
    // dk.a.
    if (placeModelProvider.get().isTabSupported(PlaceTab.PRICES)) {
      Bundle bundle = new Bundle();
      // The supplier is stored under "placemark_ref" before the bundle is attached to the fragment
      // and the tab is selected.
      binder.saveToBundle(bundle, "placemark_ref", placemarkSupplier);
      PricesFragment fragment = new PricesFragment();
      fragment.f(bundle);
      placeModelProvider.get().selectTab(PlaceTab.PRICES, fragment);
    }
    return dk.a;
  }
}
