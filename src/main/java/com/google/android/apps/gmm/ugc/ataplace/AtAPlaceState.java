/*
 * Abstract getters for the notification data, whose values are produced by
 * AtAPlaceStateBuilder.build.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.ugc.ataplace.config.ConfigMode;
import com.google.android.apps.gmm.ugc.ataplace.config.GeofenceRegistry;
import com.google.android.apps.gmm.ugc.ataplace.trigger.TriggerPolicyMarker;
import com.google.au.proto.NearbyAlertRadius;

import javax.annotation.Nullable;

/** Data model for all the data in the Places notification that can be changed asynchronously. */
public abstract class AtAPlaceState {

  public abstract String getTitle();

  /**
   * May be null, since AtAPlaceStateBuilder.setRank accepts a null value.
   */
  @Nullable
  public abstract Integer getRank();

  public abstract TriggerPolicyMarker getCategory();

  /**
   * May be null, matching the nullable setSubcategory.
   */
  @Nullable
  public abstract GeofenceRegistry getSubcategory();

  public abstract int getX();

  public abstract int getY();

  public abstract NearbyAlertRadius getFeatures();

  public abstract int getStatus();

  public abstract ConfigMode getVisibility();
}
