/*
 * Pairs each commute and result-limit setting with a getter and a setter. Every setter returns a
 * cc<Void> instead of a value, and the travel mode can be set alone or together with its
 * provenance.
 */
package com.google.android.apps.gmm.personalplaces.api;

import com.google.common.util.a.cc;
import com.google.maps.proto.CommuteTimeMixingPolicy;
import com.google.maps.proto.Provenance;
import com.google.maps.proto.TravelMode;

/** The personal-places settings: commute travel mode, personalization and result limits. */
public interface PersonalPlacesProvider {

  TravelMode getTravelMode();

  Provenance getProvenance();

  cc<Void> setTravelMode(TravelMode newTravelMode);

  /**
   * Takes the travel mode and its provenance in one call, where setTravelMode takes the mode
   * alone.
   */
  cc<Void> setTravelModeAndProvenance(TravelMode newTravelMode, Provenance newProvenance);

  boolean isEnabled();

  cc<Void> setEnabled(boolean enable);

  CommuteTimeMixingPolicy getCommuteMixingPolicy();

  cc<Void> setCommuteMixingPolicy(CommuteTimeMixingPolicy policy);

  boolean isPersonalizationEnabled();

  cc<Void> setPersonalizationEnabled(boolean enable);

  int getMaxResults();

  cc<Void> setMaxResults(int count);

  /**
   * Read back what setDurationLimit stored; the setter names its argument in seconds.
   */
  int getDurationLimit();

  cc<Void> setDurationLimit(int durationSeconds);

  int getMinCount();

  cc<Void> setMinCount(int count);
}
