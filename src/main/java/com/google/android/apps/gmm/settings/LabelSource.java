/*
 * Applies the reply to the settings fetch sent by SettingsSyncer.refresh. It copies the server's
 * notification, tip and public-profile choices into syncer.preferences, then posts a new
 * ChartCache on syncer.flags. A part of the reply is read only when its presence bit is set, and a
 * key is written only when its SettingKey isEnabled, so anything missing or disabled keeps its
 * local value. Null parts are read as their DEFAULT_INSTANCE. onFailure posts the same event, so
 * flags hears of every fetch that ends in either callback.
 */
package com.google.android.apps.gmm.settings;

import com.google.android.apps.gmm.settings.events.ChartCache;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.au.proto.PlaceRef2;
import com.google.maps.entity.LegInfo;
import com.google.maps.entity.LegKind;
import com.google.maps.proto.NotificationSettings;
import com.google.maps.proto.TipPreferences;
import com.google.maps.proto.UserPreferences;

/**
 * Stores the settings returned by the fetch request and posts a {@link ChartCache} event,
 * also when the request fails.
 */
final class LabelSource implements RpcCallback {

  /** The parent wrapper we're operating within. */
  private final SettingsSyncer syncer;

  LabelSource(SettingsSyncer syncer) {
    this.syncer = syncer;
  }

  /**
   * Nothing is stored on failure, but flags.post still gets a new ChartCache, exactly as on
   * success.
   */
  @Override public void onFailure(NetRequest req, RequestError err) {
    syncer.flags.post(new ChartCache());
  }

  /**
   * The cast assumes the reply is a PlaceRef2; any other type throws ClassCastException before
   * anything is written or posted.
   */
  @Override public void onSuccess(NetRequest req, Object response) {
    PlaceRef2 ref = (PlaceRef2) response;
    UserPreferences loc = ref.point;
    // Bit 8 is the bit setSettings sets when it attaches notificationSettings, so a reply without
    // it leaves all seven notification keys untouched.
    if (((loc == null ? UserPreferences.DEFAULT_INSTANCE : loc).bitField & 8) == 8) {
      NotificationSettings setting =
          (loc == null ? UserPreferences.DEFAULT_INSTANCE : loc).notificationSettings;
      if (setting == null) {
        setting = NotificationSettings.DEFAULT_INSTANCE;
      }
      // The server holds opt-out flags while the local keys hold show values, so most keys store
      // the negation: riddlerOptOut true becomes riddlerShowNotifications false.
      if (SettingKey.riddlerShowNotifications.isEnabled()) {
        syncer.preferences.sharedPreferences.edit().putBoolean(
            SettingKey.riddlerShowNotifications.toString(), !setting.riddlerOptOut).apply();
      }
      if (SettingKey.placeQaNotifications.isEnabled()) {
        syncer.preferences.sharedPreferences.edit().putBoolean(
            SettingKey.placeQaNotifications.toString(), !setting.placeQaOptOut).apply();
      }
      if (SettingKey.locationShareShowNotifications.isEnabled()) {
        syncer.preferences.sharedPreferences.edit().putBoolean(
            SettingKey.locationShareShowNotifications.toString(), !setting.locationShareOptOut).apply();
      }
      if (SettingKey.photoTakenNotifications.isEnabled()) {
        syncer.preferences.sharedPreferences.edit().putBoolean(
            SettingKey.photoTakenNotifications.toString(), !setting.photoTakenOptOut).apply();
      }
      // roverNotifications alone is stored as is, not negated, matching setSettings, which sends
      // it unnegated.
      if (SettingKey.roverNotifications.isEnabled()) {
        syncer.preferences.sharedPreferences.edit().putBoolean(
            SettingKey.roverNotifications.toString(), setting.roverNotifications).apply();
      }
      if (SettingKey.todoPhotosNotification.isEnabled()) {
        syncer.preferences.sharedPreferences.edit().putBoolean(
            SettingKey.todoPhotosNotification.toString(), !setting.todoPhotosOptOut).apply();
      }
      if (SettingKey.timelineShowNotifications.isEnabled()) {
        syncer.preferences.sharedPreferences.edit().putBoolean(
            SettingKey.timelineShowNotifications.toString(), !setting.timelineOptOut).apply();
      }
    }

    // Bit 32 marks tipPreferences, as set by setSettings; these four flags are copied across
    // without negation.
    if (((loc == null ? UserPreferences.DEFAULT_INSTANCE : loc).bitField & 32) == 32) {
      TipPreferences tip = (loc == null ? UserPreferences.DEFAULT_INSTANCE : loc).tipPreferences;
      if (SettingKey.privateGooglePhotosOptOut.isEnabled()) {
        syncer.preferences.sharedPreferences.edit().putBoolean(
            SettingKey.privateGooglePhotosOptOut.toString(),
            (tip == null ? TipPreferences.DEFAULT_INSTANCE : tip).dismissed).apply();
      }
      if (SettingKey.timelineNotificationsOptOutShown.isEnabled()) {
        syncer.preferences.sharedPreferences.edit().putBoolean(
            SettingKey.timelineNotificationsOptOutShown.toString(),
            (tip == null ? TipPreferences.DEFAULT_INSTANCE : tip).showHint).apply();
      }
      if (SettingKey.timelineEmailOptOut.isEnabled()) {
        syncer.preferences.sharedPreferences.edit().putBoolean(
            SettingKey.timelineEmailOptOut.toString(),
            (tip == null ? TipPreferences.DEFAULT_INSTANCE : tip).enabled).apply();
      }
      if (SettingKey.timelineReceiptProcessingOptIn.isEnabled()) {
        syncer.preferences.sharedPreferences.edit().putBoolean(
            SettingKey.timelineReceiptProcessingOptIn.toString(),
            (tip == null ? TipPreferences.DEFAULT_INSTANCE : tip).pinned).apply();
      }
    }
    // legInfo is read without testing a UserPreferences bit; bit 1 of its stopIndex, which
    // setSettings sets, decides instead.
    LegInfo ifo = (loc == null ? UserPreferences.DEFAULT_INSTANCE : loc).legInfo;
    if (((ifo == null ? LegInfo.DEFAULT_INSTANCE : ifo).stopIndex & 1) != 0) {
      SettingKey key = SettingKey.ugcPublicProfileOptIn;
      // A stepCount that LegKind.forNumber maps to 0 falls back to LegKind.defaultKind; the opt-in
      // is stored as true for every kind except LegKind.vmd.
      int kind = LegKind.forNumber((ifo == null ? LegInfo.DEFAULT_INSTANCE : ifo).stepCount);
      if (kind == 0) {
        kind = LegKind.defaultKind;
      }
      if (key.isEnabled()) {
        syncer.preferences.sharedPreferences.edit().putBoolean(
            key.toString(), kind != LegKind.vmd).apply();
      }
    }
    syncer.flags.post(new ChartCache());
  }
}
