package com.google.android.apps.gmm.directions.commute.immersive.model;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.directions.model.TransitCardModel;
import com.google.android.libraries.curvular.ViewModel;

/** Model of a commute immersive page with a header, a route card and a bottom bar. */
public interface ImmersivePageModel extends ViewModel {

  /**
   * The header is a generic view-holder item, unlike the typed route card and bottom bar.
   */
  ViewHolderItem getHeader();

  RouteCardModel getRouteCard();

  TransitCardModel getBottomBar();
}
