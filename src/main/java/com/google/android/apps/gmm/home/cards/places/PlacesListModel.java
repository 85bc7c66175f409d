/*
 * View model contract for a titled list of place detail rows with its UE3 logging params.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface PlacesListModel extends ViewModel {
  String getTitle();
  List<PlaceDetailModel> getItems();
  Ue3LoggingParams getUe3Params();
}
