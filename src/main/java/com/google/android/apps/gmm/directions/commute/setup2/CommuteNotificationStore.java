/*
 * Records which keys have already had a commute notification shown, keeping one string list in
 * preferences for each supported notification type. Both methods first resolve the type to its
 * setting key and throw IllegalStateException for an unmapped type, so nothing is read or written
 * for it. hasShownNotification only tests whether the key is in the stored list.
 * markNotificationShown rewrites the list only when the key is absent, so a key is never stored
 * twice.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

import com.google.android.apps.gmm.directions.commute.api.CommuteNotificationType;
import com.google.android.apps.gmm.directions.commute.api.ShownNotificationStore;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.a.ct;
import com.google.common.c.cp;
import com.google.common.c.cw;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.ii;

import java.util.List;

import javax.inject.Inject;

public final class CommuteNotificationStore implements ShownNotificationStore {

  /**
   * Exactly four types have a list; any other CommuteNotificationType is rejected by both methods,
   * including ones that may be added to the enum later.
   */
  private static final ev<CommuteNotificationType, SettingKey> STAGE_NOTIFICATION_KEYS =
      new ex<CommuteNotificationType, SettingKey>()
          .a(CommuteNotificationType.TRAFFIC_TO_PLACE,
              SettingKey.trafficToPlaceNotificationDismissedSessionIdList)
          .a(CommuteNotificationType.TRANSIT_TO_PLACE,
              SettingKey.transitToPlaceNotificationDismissedSessionIdList)
          .a(CommuteNotificationType.TRANSIT_TO_PLACE_DISRUPTION,
              SettingKey.transitToPlaceDisruptionNotificationDismissedSessionIdList)
          .a(CommuteNotificationType.TIME_TO_LEAVE,
              SettingKey.timeToLeaveNotificationDismissedSessionIdList)
          .a();

  private final PreferenceStore preferences;

  @Inject
  public CommuteNotificationStore(PreferenceStore preferences) {
    this.preferences = preferences;
  }

  @Override
  public boolean hasShownNotification(CommuteNotificationType triggerType, String key) {
    // The check must come before the lookup, because an unmapped type would otherwise give a null
    // setting key.
    if (!STAGE_NOTIFICATION_KEYS.containsKey(triggerType)) {
      throw new IllegalStateException(
          ct.a("Commute notification type %s is not supported.", triggerType));
    }

    SettingKey prefKey = STAGE_NOTIFICATION_KEYS.get(triggerType);

    List<String> keys = preferences.getStringList(prefKey, en.c());
    // Membership uses String equality, so keys must match exactly; a null key is compared as an
    // element rather than rejected here.
    return keys.contains(key);
  }

  @Override
  public void markNotificationShown(CommuteNotificationType triggerType, String key) {
    if (!STAGE_NOTIFICATION_KEYS.containsKey(triggerType)) {
      throw new IllegalStateException(
          ct.a("Commute notification type %s is not supported.", triggerType));
    }

    SettingKey prefKey = STAGE_NOTIFICATION_KEYS.get(triggerType);

    List<String> keys = preferences.getStringList(prefKey, en.c());
    // When the key is already stored, preferences are left untouched, which avoids a write on
    // every repeat call.
    if (!keys.contains(key)) {
      // The stored keys are copied first and the new key is added last, so the written list keeps
      // insertion order with the newest key at the end.
      cw  staleList = new cp<>(25);
      staleList.addAll(keys);

      staleList.add(key);

      preferences.setStringList(prefKey, ii.a(staleList));
    }
  }
}
