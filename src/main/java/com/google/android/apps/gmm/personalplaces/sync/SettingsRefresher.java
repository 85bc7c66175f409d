/*
 * Reloads the user-parameters entry through the editor and copies its commute settings into fields
 * of PersonalPlacesSettings, holding that object's lock while it reads and writes. The copy
 * happens only when the parameters carry commute settings (presence bit 2); otherwise the cached
 * fields keep their previous values. After the lock is released, a CommuteSettingsChangedEvent is
 * posted. A Clearcut counter then records 1 for a completed refresh or 0 when loading failed.
 * PlaceEventListener schedules this runnable after each sync event.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.UserParametersEntry;
import com.google.android.apps.gmm.personalplaces.events.CommuteSettingsChangedEvent;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.util.logging.ClearcutLogRecord;
import com.google.android.apps.gmm.util.logging.StatsKeys;
import com.google.maps.proto.CommuteSettings;
import com.google.maps.proto.CommuteTimeMixingPolicy;
import com.google.maps.proto.SettingState;
import com.google.maps.proto.TravelMode;
import com.google.maps.proto.TravelModeProvenance;
import com.google.maps.proto.TravelModeSetting;
import com.google.maps.proto.UserParameters;

public final class SettingsRefresher
    implements Runnable {

  public SettingsRefresher(PersonalPlacesSettings personalPlacesSettings) {
    placesManager = personalPlacesSettings;
  }

  private final PersonalPlacesSettings placesManager;

  @Override
  public final void run()
  {
    // Stays true unless getPlaceData throws, and decides the value sent to the refresh counter at
    // the end.
    boolean flag = true;
    PersonalPlacesSettings personalplacessettings = placesManager;
    try
    {
      // Locking the settings object keeps the field updates below from interleaving with other
      // code that synchronizes on the same object.
      synchronized (personalplacessettings)
      {
        UserParametersEntry userparametersentry = personalplacessettings.editor.getPlaceData();
        // Every field read below calls parseValue on paramsHolder again, passing the default
        // instance as second argument, rather than keeping one parsed result.
        personalplacessettings.logFlag = (userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).presenceBits & 2) == 2;
        if (personalplacessettings.logFlag)
        {
          boolean enabled;
          // enabled defaults to true when the commute settings or their enabled bit (4) are
          // absent; only a sent value can switch it off.
          if ((userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).presenceBits & 2) == 2)
          {
            CommuteSettings commuteSettings = userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).commuteSettings;
            if (((commuteSettings == null ? CommuteSettings.DEFAULT_INSTANCE : commuteSettings).presenceBits & 4) == 4)
            {
              CommuteSettings commuteSettings1 = userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).commuteSettings;
              enabled = (commuteSettings1 == null ? CommuteSettings.DEFAULT_INSTANCE : commuteSettings1).enabled;
            }
            else
            {
              enabled = true;
            }
          }
          else
          {
            enabled = true;
          }
          personalplacessettings.enabled = enabled;
          // The auto commute flag is read here but not stored.
          if ((userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).presenceBits & 2) == 2)
          {
            CommuteSettings commuteSettings = userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).commuteSettings;
            if (((commuteSettings == null ? CommuteSettings.DEFAULT_INSTANCE : commuteSettings).presenceBits & 8) == 8)
            {
              CommuteSettings commuteSettings1 = userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).commuteSettings;
              boolean autoCommuteFeatures = (commuteSettings1 == null ? CommuteSettings.DEFAULT_INSTANCE : commuteSettings1).autoCommuteFeatures;
            }
          }
          CommuteSettings durationSettings = userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).commuteSettings;
          // A forNumber result of 0 is replaced by SettingState.UNKNOWN; maxResults below follows
          // the same rule.
          int durationLimit = SettingState.forNumber((durationSettings == null ? CommuteSettings.DEFAULT_INSTANCE : durationSettings).durationLimit);
          personalplacessettings.durationLimit = durationLimit == 0 ? SettingState.UNKNOWN : durationLimit;
          CommuteSettings resultSettings = userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).commuteSettings;
          int maxResults = SettingState.forNumber((resultSettings == null ? CommuteSettings.DEFAULT_INSTANCE : resultSettings).maxResults);
          personalplacessettings.maxResults = maxResults == 0 ? SettingState.UNKNOWN : maxResults;
          CommuteSettings travelSettings = userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).commuteSettings;
          TravelModeSetting travelModeSetting = (travelSettings == null ? CommuteSettings.DEFAULT_INSTANCE : travelSettings).travelModeSetting;
          // A null from forNumber is stored as UNKNOWN_TRAVEL_MODE, and provenance below falls
          // back to UNKNOWN_PROVENANCE the same way.
          TravelMode travelMode = TravelMode.forNumber((travelModeSetting == null ? TravelModeSetting.DEFAULT_INSTANCE : travelModeSetting).travelMode);
          personalplacessettings.travelMode = travelMode == null ? TravelMode.UNKNOWN_TRAVEL_MODE : travelMode;
          CommuteSettings provenanceSettings = userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).commuteSettings;
          TravelModeSetting provenanceSetting = (provenanceSettings == null ? CommuteSettings.DEFAULT_INSTANCE : provenanceSettings).travelModeSetting;
          TravelModeProvenance provenance = TravelModeProvenance.forNumber((provenanceSetting == null ? TravelModeSetting.DEFAULT_INSTANCE : provenanceSetting).provenance);
          personalplacessettings.provenance = provenance == null ? TravelModeProvenance.UNKNOWN_PROVENANCE : provenance;
          // The alternate travel mode values are parsed but not stored.
          CommuteSettings alternateSettings = userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).commuteSettings;
          TravelModeSetting alternateTravelMode = (alternateSettings == null ? CommuteSettings.DEFAULT_INSTANCE : alternateSettings).alternateTravelModeSetting;
          if (TravelMode.forNumber((alternateTravelMode == null ? TravelModeSetting.DEFAULT_INSTANCE : alternateTravelMode).travelMode) == null) {}
          CommuteSettings alternateProvenanceSettings = userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).commuteSettings;
          TravelModeSetting alternateProvenance = (alternateProvenanceSettings == null ? CommuteSettings.DEFAULT_INSTANCE : alternateProvenanceSettings).alternateTravelModeSetting;
          if (TravelModeProvenance.forNumber((alternateProvenance == null ? TravelModeSetting.DEFAULT_INSTANCE : alternateProvenance).provenance) == null) {}
          CommuteSettings policySettings = userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).commuteSettings;
          CommuteTimeMixingPolicy mixingPolicy = CommuteTimeMixingPolicy.forNumber((policySettings == null ? CommuteSettings.DEFAULT_INSTANCE : policySettings).mixingPolicy);
          // Same null fallback: the mixing policy becomes UNKNOWN_COMMUTE_TIME_MIXING_POLICY.
          personalplacessettings.commuteMixingPolicy = mixingPolicy == null ? CommuteTimeMixingPolicy.UNKNOWN_COMMUTE_TIME_MIXING_POLICY : mixingPolicy;
          int areaTrafficState;
          // minCount receives the area traffic state only when params bit 2 and commute-settings
          // bit 0x100 (256) are both set. In every other case, including a 0 result, it is
          // UNKNOWN. PlacesSaveRunnable later passes this value to setEnumValue.
          if ((userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).presenceBits & 2) == 2)
          {
            CommuteSettings stateSettings = userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).commuteSettings;
            if (((stateSettings == null ? CommuteSettings.DEFAULT_INSTANCE : stateSettings).presenceBits & 0x100) == 256)
            {
              CommuteSettings stateSettings1 = userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).commuteSettings;
              areaTrafficState = SettingState.forNumber((stateSettings1 == null ? CommuteSettings.DEFAULT_INSTANCE : stateSettings1).areaTrafficState);
              if (areaTrafficState == 0)
              {
                areaTrafficState = SettingState.UNKNOWN;
              }
            }
            else
            {
              areaTrafficState = SettingState.UNKNOWN;
            }
          }
          else
          {
            areaTrafficState = SettingState.UNKNOWN;
          }
          personalplacessettings.minCount = areaTrafficState;
          PreferenceStore preferencestore = personalplacessettings.preferences;
          SettingKey settingkey = SettingKey.personalRouteFetchingEnabledCache;
          AccountId accountid = personalplacessettings.accountService.getAccountId();
          CommuteSettings routeSettings = userparametersentry.paramsHolder.parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE).commuteSettings;
          boolean routeFetchingEnabled = (routeSettings == null ? CommuteSettings.DEFAULT_INSTANCE : routeSettings).personalRouteFetchingEnabled;
          if (settingkey.isSyncable())
          {
            // Unlike the keys PlaceUpdateHandler writes, this key is built from the current
            // account id through getAccountKey, so each account keeps its own cached value.
            // Nothing is written if the key is not syncable.
            String key = PreferenceStore.getAccountKey(settingkey, accountid);
            preferencestore.sharedPreferences.edit().putBoolean(key, routeFetchingEnabled).apply();
          }
        }
      }
      // Posted outside the lock and even when logFlag is false, so it follows every successful
      // load; a PlaceException skips it.
      personalplacessettings.eventLogger.post(new CommuteSettingsChangedEvent());
    }
    catch (PlaceException placeexception)
    {
      flag = false;
    }
    // counter.a receives 0 after a failed load and 1 after a successful one, with 1 as the second
    // argument; with no counter nothing is recorded.
    com.google.android.gms.clearcut.i_2 counter = ((ClearcutLogRecord) personalplacessettings.clearcutLogger.getMetric(StatsKeys.PersonalPlacesStats.USER_PARAMETERS_REFRESH)).counter;
    if (counter != null)
    {
      counter.a(flag ? 1L : 0L, 1L);
    }
  }
}
