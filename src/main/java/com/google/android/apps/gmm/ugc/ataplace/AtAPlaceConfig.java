/*
 * Derives location refresh timing from the server's notifications parameters. Each getter reads
 * locationParameters and its refreshConfig, falls back to each message's DEFAULT_INSTANCE when one
 * is null, and converts the configured value to milliseconds wrapped in an Optional.
 * PRIORITY_BY_POWER_MODE is a fixed table from each PowerMode to an integer priority.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.au.proto.PowerMode;
import com.google.au.proto.RefreshConfig;
import com.google.au.proto.ViewportInfo;
import com.google.common.base.Optional;
import com.google.common.c.ev;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AtAPlaceConfig
{
  public static final String TAG = AtAPlaceConfig.class.getSimpleName();
  public static final ev<PowerMode, Integer> PRIORITY_BY_POWER_MODE;
  public final ServerParameters serverParameters;
  
  static
  {
    // Four entries, rising from 100 for HIGH_POWER to 105 for NO_POWER as the power mode drops.
    PRIORITY_BY_POWER_MODE = ev.a(PowerMode.HIGH_POWER, Integer.valueOf(100), PowerMode.BALANCED_POWER, Integer.valueOf(102), PowerMode.LOW_POWER, Integer.valueOf(104), PowerMode.NO_POWER, Integer.valueOf(105));
  }
  
  @Inject
  public AtAPlaceConfig(ServerParameters serverParameters, PreferenceStore preferenceStore)
  {
    this.serverParameters = serverParameters;
  }
  
  public final Optional<Long> getRefreshInterval()
  {
    ViewportInfo parameters = serverParameters.getNotificationsParameters().locationParameters;
    RefreshConfig refreshConfig = (parameters == null ? ViewportInfo.DEFAULT_INSTANCE : parameters).refreshConfig;
    Optional interval;
    // Only a value of zero counts as unset, which also covers a missing refreshConfig; e.g. 300
    // seconds gives Optional.of(300000). The parameters are read again below instead of reusing
    // refreshConfig.
    if ((refreshConfig == null ? RefreshConfig.DEFAULT_INSTANCE : refreshConfig).refreshIntervalSeconds != 0L)
    {
      TimeUnit unit = TimeUnit.SECONDS;
      ViewportInfo currentParameters = serverParameters.getNotificationsParameters().locationParameters;
      RefreshConfig currentConfig = (currentParameters == null ? ViewportInfo.DEFAULT_INSTANCE : currentParameters).refreshConfig;
      Long millis = unit.toMillis((currentConfig == null ? RefreshConfig.DEFAULT_INSTANCE : currentConfig).refreshIntervalSeconds);
      interval = Optional.of(millis);
    }
    else
    {
      interval = Optional.absent();
    }
    return interval;
  }
  
  public final Optional<Long> getExpiration()
  {
    TimeUnit unit = TimeUnit.HOURS;
    ViewportInfo parameters = serverParameters.getNotificationsParameters().locationParameters;
    RefreshConfig refreshConfig = (parameters == null ? ViewportInfo.DEFAULT_INSTANCE : parameters).refreshConfig;
    long expirationMillis = unit.toMillis((refreshConfig == null ? RefreshConfig.DEFAULT_INSTANCE : refreshConfig).expirationHours);
    Optional expiration;
    // Unlike the refresh interval, zero and negative values both give absent; e.g. 6 hours gives
    // 21600000 ms.
    if (expirationMillis > 0L)
    {
      Long millis = expirationMillis;
      expiration = Optional.of(millis);
    }
    else
    {
      expiration = Optional.absent();
    }
    return expiration;
  }
}
