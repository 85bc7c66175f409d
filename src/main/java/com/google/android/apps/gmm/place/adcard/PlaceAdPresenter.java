/*
 * Builds the place page's ad card component. The constructor makes its view model once, through
 * the injected factory, with a badge labelled from the AD string resource and a service level
 * taken from the server's ads parameters, and registers it for the LOCATION_CARD_AD place mode.
 * When the host later calls addLayouts, the stored view model is paired with a new PlaceAdLayout
 * and appended to the host's bindings.
 */
package com.google.android.apps.gmm.place.adcard;

import android.app.Activity;

import com.google.android.apps.gmm.gsashared.common.views.util.BadgeFactory;
import com.google.android.apps.gmm.place.ads.layout.PlaceAdLayout;
import com.google.android.apps.gmm.place.ads.viewmodel.AdCardViewModel;
import com.google.android.apps.gmm.place.adcard.model.PlaceAdViewModelFactory;
import com.google.android.apps.gmm.place.adcard.model.PlaceAdViewModelImpl;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.au.proto.ServiceLevel;

import javax.inject.Inject;

/** The presenter for the ads card in the place UI. */
public final class PlaceAdPresenter extends ComponentPresenter<PlaceAdViewModelImpl> {

  @Inject
  public PlaceAdPresenter(
      PlaceAdViewModelFactory viewModelFactory, Activity activity, ServerParameters serverParams) {
    // The view model is created with useAltLogEvent false and no click handler, so a click on an
    // ad without a click URL falls back to resetting the sheet controller.
    super(
        viewModelFactory.createViewModel(
            BadgeFactory.create(
                activity.getString(R.string.AD),
                serviceLevelOrDefault(
                    ServiceLevel.fromIndex(serverParams.getAdsParameters().serviceLevelIndex)),
                activity.getResources()),
            false,
            null),
        PlaceModes.LOCATION_CARD_AD,
        PlaceModes.LOCATION_CARD_AD);
  }

  /** Falls back to the local service level when the index is not recognized. */
  private static int serviceLevelOrDefault(int serviceLevel) {
    // Only a zero result is replaced: for example 0 becomes LEVEL_LOCAL, while 3 is passed through
    // unchanged.
    return serviceLevel == 0 ? ServiceLevel.LEVEL_LOCAL : serviceLevel;
  }

  @Override
  public final void addLayouts(BindingContext2 hostingLayout) {
    PlaceAdLayout adLayout = new PlaceAdLayout();
    AdCardViewModel viewModel = this.viewModel;
    // A missing model fails here with a NullPointerException instead of adding a binding spec that
    // has no model.
    if (viewModel == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    BindingSpec spec = LayoutFactory.create(adLayout, viewModel);
    hostingLayout.bindings.add(spec);
  }
}
