/*
 * Describes the view model for a share sheet's header: text fields, a place photo selector, an
 * image model and a place limit, plus a callback that takes an updated shortlist.
 */
package com.google.android.apps.gmm.sharing.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlacePhotos;
import com.google.android.libraries.curvular.ViewModel;

/** Header of a share sheet. */
public interface ShareHeader extends ViewModel {

  String getHeaderText();

  String getSubtitle();

  String getFooterText();

  PlacePhotos getPlaceSelector();

  ImageModel getLayout();

  Integer getMaxPlaces();

  void onShortlistUpdated(PlanningList updatedShortlist);
}
