package com.google.android.apps.gmm.car.navigation.guidednav.destinationinfo;

import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsActionsViewModel;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsTitleViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * A simple car card with a next-destination action.
 */
public interface DestinationInfoModel extends ViewModel {

  /** Returns the place card. */
  PlaceDetailsTitleViewModel getPlaceCard();

  /** Returns the 'actions' menu buttons card. */
  PlaceDetailsActionsViewModel getPlaceActions();

  /** Returns true iff there is only one destination. */
  Boolean isSingleDestination();

  /** Invoked to select the next destination. */
  DefaultInstanceHolder selectNext();
}
