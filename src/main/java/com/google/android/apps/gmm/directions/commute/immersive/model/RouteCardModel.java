/*
 * View model contract for one commute route card, implemented by RouteCardImpl. Text getters
 * return CharSequence so styled spans such as traffic colors survive; the nullable ones mark
 * content a route may lack. Click handlers return DefaultInstanceHolder, and in RouteCardImpl
 * bindView opens a popup menu of card actions for the given view.
 */
package com.google.android.apps.gmm.directions.commute.immersive.model;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.model.DirectionsIconModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabAdapterModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.util.List;

import javax.annotation.Nullable;

public interface RouteCardModel extends ViewModel {

  DefaultInstanceHolder bindView(View view);

  Boolean isEnabled();

  Boolean isSelected();

  Boolean isMoreInfoShown();

  Boolean isUsualRoute();

  CharSequence getUsualRouteName();

  CharSequence getRouteDescription();

  /**
   * In RouteCardImpl this is the departure time as time-ago text, while getDelayText carries the
   * traffic-colored trip duration.
   */
  CharSequence getDurationText();

  CharSequence getDistanceText();

  CharSequence getDelayText();

  @Nullable
  CharSequence getViaRoadsText();

  @Nullable
  DrawableValue getTrendIcon();

  @Nullable
  CharSequence getTrafficText();

  DefaultInstanceHolder onRouteTapped();

  DefaultInstanceHolder onNavigateClick();

  DefaultInstanceHolder onStartTimeClick();

  Ue3LoggingParams getLoggingParams();

  List<DirectionsIconModel> getRouteLegs();

  Boolean isVehicleRestrictionVisible();

  @Nullable
  DirectionsTabAdapterModel getVehicleRestriction();

  Boolean hasLicensePlateRestriction();

  CharSequence getLicensePlateText();
}
