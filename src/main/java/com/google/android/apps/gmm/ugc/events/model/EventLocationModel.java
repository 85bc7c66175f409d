/*
 * Location part of the event form: a name, an address, a nullable point, bounds, placemarks, a
 * click action and a set flag. It inherits display text, expansion and an error message from
 * EventTimeFieldModel, along with change tracking and validation.
 */
package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.libraries.curvular.dk;

import java.util.List;

import javax.annotation.Nullable;

/** View model for the location of an event. */
public interface EventLocationModel extends EventTimeFieldModel, EventValidityModel, EventValidationModel {

  CharSequence getName();

  @Nullable
  LatLng2 getPoint();

  FeatureId getBounds();

  List<HelperItem> getPlacemarks();

  CharSequence getAddress();

  dk onLocationClick();

  Boolean isLocationSet();

}
