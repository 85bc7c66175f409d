/*
 * View model contract for the list of commute route cards. It exposes which card is selected, by
 * index, alongside title, naming and transit-line data. Its action handler returns
 * DefaultInstanceHolder, as the route card handlers do.
 */
package com.google.android.apps.gmm.directions.commute.immersive.model;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.directions.model.RouteNamingModel;
import com.google.android.apps.gmm.directions.model.TransitLineModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import java.util.List;

/** Model of the commute immersive route list. */
public interface ImmersiveRoutesModel extends ViewHolderItem {

  RouteNamingModel getRouteNaming();

  TwoLineItem getTitleItem();

  List<RouteCardModel> getRouteCards();

  Boolean isContentVisible();

  DefaultInstanceHolder onActionClicked();

  int getSelectedIndex();

  TransitLineModel getTransitLine();
}
