/*
 * Applies a user-parameters sync response in three stages. First it mirrors commute notification
 * settings into local preferences. Next it hands any timeline setting to TimelineState. Finally it
 * lets PersonalPlacesStore apply the response and records the sync timestamp. The parameters come
 * from the response only when it carries case 9; otherwise defaults are read, and the return value
 * tells whether the store or the timeline changed.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.mapsactivity.api.TimelineFlags;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.CorpusType;
import com.google.android.apps.gmm.personalplaces.corpus.UserParametersEntry;
import com.google.android.apps.gmm.personalplaces.alias.PendingFlag;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotifier;
import com.google.maps.proto.CommuteSettings;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.SettingState;
import com.google.maps.proto.TutorialStep;
import com.google.maps.proto.UserParameters;

public final class PlaceUpdateHandler
    extends BaseSyncHandler<UserParametersEntry>
{

  @f.b.a_2
  public PlaceUpdateHandler(PersonalPlacesStore personalplacesstore, TimelineState timelinestate, PreferenceStore preferencestore, TrafficNotifier trafficnotifier)
  {
    store = personalplacesstore;
    timelineState = timelinestate;
    preferences = preferencestore;
    trafficNotifier = trafficnotifier;
  }

  private final PersonalPlacesStore store;
  private final TimelineState timelineState;
  private final PreferenceStore preferences;
  private final TrafficNotifier trafficNotifier;

  @Override
  final boolean applyUpdate(CorpusSyncResponse corpussyncresponse, long timestamp, PendingFlag pendingflag)
      throws PlaceException
  {
    // For any other response case the default TutorialStep's parameters are used; a null
    // commuteSettings is likewise read as the default instance.
    UserParameters params = (corpussyncresponse.corpusSyncResponseCase == 9
        ? (TutorialStep) corpussyncresponse.corpusSyncResponse : TutorialStep.DEFAULT_INSTANCE).userParameters;
    if (params == null) {
      params = UserParameters.DEFAULT_INSTANCE;
    }
    CommuteSettings commuteSettings = params.commuteSettings;
    // Presence bit 4 of the commute settings marks the enabled flag as sent. Only then is the flag
    // copied to trafficToPlaceNotifications, and only if that key is syncable.
    if (((commuteSettings == null ? CommuteSettings.DEFAULT_INSTANCE : commuteSettings).presenceBits & 4) == 4) {
      PreferenceStore preferencestore = preferences;
      SettingKey settingkey = SettingKey.trafficToPlaceNotifications;
      CommuteSettings enabledSettings = params.commuteSettings;
      boolean enabled = (enabledSettings == null ? CommuteSettings.DEFAULT_INSTANCE : enabledSettings).enabled;
      if (settingkey.isSyncable()) {
        String key = settingkey.toString();
        preferencestore.sharedPreferences.edit().putBoolean(key, enabled).apply();
      }
    }
    CommuteSettings stateSettings = params.commuteSettings;
    if (((stateSettings == null ? CommuteSettings.DEFAULT_INSTANCE : stateSettings).presenceBits & 0x100) == 256)
    {
      CommuteSettings stateSettings1 = params.commuteSettings;
      // Example: a state number of 4 gives index 3 and takes the write path, while a state of 2
      // gives index 1 and leaves preferences alone. A forNumber result of 0 is first turned into
      // UNKNOWN.
      int areaTrafficState = SettingState.forNumber((stateSettings1 == null ? CommuteSettings.DEFAULT_INSTANCE : stateSettings1).areaTrafficState);
      if (areaTrafficState == 0) {
        areaTrafficState = SettingState.UNKNOWN;
      }
      int index = areaTrafficState - 1;
      if (areaTrafficState == 0) {
        throw null;
      }
      switch (index) {
        case 2:
        case 3:
          {
            PreferenceStore preferencestore = preferences;
            SettingKey cloudSetting = SettingKey.areaTrafficNotificationCloudSetting;
            // The cloud setting is true only for ENABLED, and any other state reaching here stores
            // false. Warm-up suppression is set to true either way, and the traffic notifier is
            // then told settings changed.
            boolean areaTrafficEnabled = areaTrafficState == SettingState.ENABLED;
            if (cloudSetting.isSyncable()) {
              String key = cloudSetting.toString();
              preferencestore.sharedPreferences.edit().putBoolean(key, areaTrafficEnabled).apply();
            }
            PreferenceStore preferencestore1 = preferences;
            SettingKey warmUpSetting = SettingKey.suppressAreaTrafficWarmUp;
            if (warmUpSetting.isSyncable()) {
              String key = warmUpSetting.toString();
              preferencestore1.sharedPreferences.edit().putBoolean(key, true).apply();
            }
            trafficNotifier.onSettingsChanged();
            break;
          }
        default:
          break;
      }
    }
    // The timeline setting is applied only when presence bit 1 of the parameters is set.
    boolean enableTimelineFlag = (params.presenceBits & 1) != 0
        ? timelineState.applySetting(params.timelineSetting, TimelineFlags.FLAG_PRIMARY) : false;
    // If this call throws, the preferences above are already written; the last sync time is stored
    // only after it returns.
    boolean storeChanged = store.applySyncResponse(Corpus.USER_PARAMETERS, this, corpussyncresponse, timestamp, pendingflag);
    store.setLastSyncTime(CorpusType.USER_PARAMETERS, Long.valueOf(timestamp));
    // Non-short-circuit OR of two values already computed: true if either the store or the
    // timeline reported a change.
    return storeChanged | enableTimelineFlag;
  }
}
