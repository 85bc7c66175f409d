/*
 * Decides from the server's location parameters and a stored promo version whether the location
 * reporting promo may be shown. The server's batch config, or its default instance when absent,
 * supplies a version number, an activity kind and a tag.
 */
package com.google.android.apps.gmm.locationreporting;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.a.bf;
import com.google.au.proto.ActivityKind;
import com.google.au.proto.ReportingBatch;

/**
 * Decides whether the location reporting promo may be shown.
 */
public final class LocationReportingEligibility {
  public final PreferenceStore preferences;
  public final ServerParameters networkConfig;

  @f.b.a_2
  public LocationReportingEligibility(PreferenceStore preferences,
      ServerParameters networkConfig) {
    this.preferences = preferences;
    this.networkConfig = networkConfig;
  }

  final boolean isEligible() {
    ReportingBatch surveyConfig = networkConfig.getLocationParameters().batch;
    // The server value must be greater than the stored one, which defaults to 0: server 3 against
    // stored 2 passes, while 3 against 3 fails.
    if ((surveyConfig == null ? ReportingBatch.DEFAULT_INSTANCE : surveyConfig).flushSeconds
        > preferences.getInt(SettingKey.locationHistoryPromoVersion, 0)) {
      ReportingBatch config = networkConfig.getLocationParameters().batch;
      if (config == null) {
        config = ReportingBatch.DEFAULT_INSTANCE;
      }
      int activityKind = ActivityKind.toInternalValue(config.maxBytes);
      // A kind of 0 from toInternalValue is treated as IN_VEHICLE.
      if (activityKind == 0) {
        activityKind = ActivityKind.IN_VEHICLE;
      }
      // The cases are offset by one: internal kinds 2 and 5 to 9 pass, kind 3 passes only with a
      // matching tag, and every other kind fails.
      switch (activityKind - 1) {
        case 1:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
          break;
        case 2:
          // Only tags starting with "gmm_lh_promo" are accepted.
          String tag = config.tag;
          // Kind 3 passes only if the tag check passes and the tag starts with "gmm_lh_promo".
          if (!bf.a(tag) && tag.startsWith("gmm_lh_promo")) {
            break;
          }
          return false;
        default:
          return false;
      }
      return true;
    }
    return false;
  }
}
