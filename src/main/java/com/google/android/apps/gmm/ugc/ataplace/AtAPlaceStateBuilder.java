/*
 * Fluent builder for AtAPlaceState. Each setter returns the builder so calls can chain, and build
 * produces the state.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.ugc.ataplace.config.ConfigMode;
import com.google.android.apps.gmm.ugc.ataplace.config.GeofenceRegistry;
import com.google.android.apps.gmm.ugc.ataplace.trigger.TriggerPolicyMarker;
import com.google.au.proto.NearbyAlertRadius;

import javax.annotation.Nullable;

public interface AtAPlaceStateBuilder {

  public AtAPlaceStateBuilder setTitle(String title);

  public AtAPlaceStateBuilder setSubcategory(@Nullable GeofenceRegistry subcategory);

  /**
   * Sets the value read back by getRank, and null is allowed.
   */
  public AtAPlaceStateBuilder setRank(@Nullable Integer notificationId);

  public AtAPlaceStateBuilder setCategory(TriggerPolicyMarker category);

  public AtAPlaceStateBuilder setFeatures(NearbyAlertRadius features);

  public AtAPlaceStateBuilder setVisibility(ConfigMode visibility);

  public AtAPlaceStateBuilder setX(int x);

  public AtAPlaceStateBuilder setY(int y);

  public AtAPlaceStateBuilder setStatus(int status);

  /**
   * Creates the AtAPlaceState from the values that have been set.
   */
  public AtAPlaceState build();
}
