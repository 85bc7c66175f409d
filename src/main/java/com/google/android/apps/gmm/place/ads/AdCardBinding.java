/*
 * Registers the ad card's layout with the place sheet's binding context. The constructor asks the
 * factory for a presenter with showAds false and hands it to ComponentPresenter together with list
 * mode for both mode arguments. The binding methods then read that presenter through the inherited
 * presenter field. addLayouts adds one PlaceAdLayout bound to the presenter as its view model.
 * addHiddenLayouts adds the same binding only while the presenter holds ad data.
 */
package com.google.android.apps.gmm.place.ads;

import com.google.android.apps.gmm.place.ads.layout.PlaceAdLayout;
import com.google.android.apps.gmm.place.ads.presenter.AdCardPresenter;
import com.google.android.apps.gmm.place.ads.presenter.AdCardPresenterFactory;
import com.google.android.apps.gmm.place.ads.viewmodel.AdCardViewModel;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

/** Binds the Ad Card. */
public final class AdCardBinding extends ComponentPresenter<AdCardPresenter> {

  @Inject
  public AdCardBinding(AdCardPresenterFactory componentFactory) {
    // Passing false means buildParams in the presenter takes its logging branch whenever ad data
    // is stored, whatever the server's placesheetLoggingEnabled flag says.
    super(componentFactory.create(false), PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
  }

  @Override
  public void addLayouts(BindingContext2 binder) {
    PlaceAdLayout layout = new PlaceAdLayout();
    AdCardViewModel viewModel = presenter;
    if (viewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }

    binder.bindings.add(LayoutFactory.viewBinding(layout, viewModel));
  }

  @Override
  public void addHiddenLayouts(BindingContext2 binder) {
    // Reads adData directly, so a presenter that setPlace has cleared contributes no hidden
    // layout.
    if (Boolean.valueOf(presenter.adData.isPresent()).booleanValue()) {
      PlaceAdLayout layout = new PlaceAdLayout();
      AdCardViewModel viewModel = presenter;
      if (viewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }

      binder.bindings.add(LayoutFactory.viewBinding(layout, viewModel));
    }
  }
}
