package com.google.android.apps.gmm.ugc.ataplace.config;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.ugc.ataplace.trigger.TriggerPolicyMarker;
import com.google.au.proto.RenderConfig;

/** A geofence config. */
public interface AtAPlaceConfig {

  String getName();

  TriggerPolicyMarker getSettings();

  GeofenceRegistry getRegistry();

  RenderConfig getParameters();

  ConfigMode getMode();

  /** Returns whether this config applies to the specified account. */
  boolean appliesTo(@f.a.a_2 AccountId account);
}
