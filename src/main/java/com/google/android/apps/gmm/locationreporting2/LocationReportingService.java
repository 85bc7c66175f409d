/*
 * Declares the operations a location reporting service offers, most taking an AccountId: reading
 * and setting the enabled state, requesting history over a time range, listing locations and
 * setting a maximum age. Deprecated methods without an AccountId sit beside them.
 */
package com.google.android.apps.gmm.locationreporting2;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.gms.location.reporting.c_2;
import com.google.common.base.Optional;
import com.google.common.logging.EventCode;
import com.google.common.util.a.cc;
import com.google.settings.proto.SettingsConfig;
import com.google.settings.proto.SettingsConfigBuilder;

public interface LocationReportingService {
  @Deprecated
  cc<Boolean> fetchEnabledState();

  @Deprecated
  cc<Boolean> fetchRecordingState();

  @Deprecated
  cc<Boolean> updateLocationSetting(SettingsConfig settingsConfig, FeatureId featureId);

  @Deprecated
  boolean isLocationEnabled(SettingsConfig settingsConfig, FeatureId featureId);

  cc<Boolean> setEnabled(AccountId accountId, String value);

  SettingsConfigBuilder buildRequest(@f.a.a_2 int version, @f.a.a_2 int product, @f.a.a_2 EventCode eventCode);

  @Deprecated
  cc<Boolean> clearAccount(String accountId);

  /**
   * Takes both an AccountId and an account string, plus a start and end time in milliseconds.
   */
  cc<Long> requestHistory(AccountId accountId, String account, long startTimeMillis, long endTimeMillis);

  cc<Boolean> getEnabled(AccountId accountId);

  @Deprecated
  boolean isRecording();

  @Deprecated
  boolean isHistoryEnabled();

  cc<c_2> getLocations(AccountId accountId);

  void setMaxAge(long maxAgeMillis);

  @Deprecated
  cc<c_2> getLatestLocations();

  @Deprecated
  Optional<c_2> getAllLocations();

  Optional<c_2> getLocationList(AccountId accountId);
}
