/*
 * Keeps the user's settings in step with the server in both directions. refresh sends a
 * LocationInfo carrying the stored sync version through netManager, and the shared LabelSource
 * writes the reply into preferences and posts on flags. setSettings reads each synced key from
 * preferences and packs the notification, tip and public-profile values, together with the sync
 * version, into a PlaceLocation. reset calls setSettings with no controller. setSettings sends the
 * PlaceLocation through serviceClient with a new LineSetStore, which stores the returned version.
 * Both requests run on the background thread pool, and the public fields are what those callbacks
 * reach back into.
 */
package com.google.android.apps.gmm.settings;

import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.settings.events.ApplicationComponent;
import com.google.android.apps.gmm.settings.listener.SettingsListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.ReviewRpcSpec;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransitTripDetailsService;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.LocationInfo;
import com.google.au.proto.LocationInfoBuilder;
import com.google.au.proto.PlaceLocation;
import com.google.au.proto.PlaceLocationBuilder;
import com.google.au.proto.PlaceRef2;
import com.google.maps.entity.LegInfo;
import com.google.maps.entity.LegInfoBuilder;
import com.google.maps.entity.LegKind;
import com.google.maps.proto.NotificationSettings;
import com.google.maps.proto.NotificationSettingsBuilder;
import com.google.maps.proto.SyncVersion;
import com.google.maps.proto.SyncVersionBuilder;
import com.google.maps.proto.TipPreferences;
import com.google.maps.proto.TipPreferencesBuilder;
import com.google.maps.proto.UserPreferences;
import com.google.maps.proto.UserPreferencesBuilder;
import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.q;
import com.google.common.base.Optional;

/**
 * Fetches the user's settings from the server and uploads the local ones to it.
 */
public final class SettingsSyncer implements SettingsListener {

  /**
   * Sends only the fetch built in refresh; uploads go through serviceClient instead.
   */
  private final TransitTripDetailsService netManager;

  /** Supplies and stores the sync version exchanged with the server. */
  public final ActivityPreferences locationSharing;

  /**
   * Carries the upload from setSettings; LineSetStore handles its reply.
   */
  public final ReviewRpcSpec serviceClient;

  /** Local store of the synced settings. */
  public final PreferenceStore preferences;

  /** Receives the events posted when a request finishes. */
  public final EventBus flags;

  /** To watch for the async response. */
  private final RpcCallback<LocationInfo, PlaceRef2> updateCallback = new LabelSource(this);

  /**
   * Constructs a new syncer with the backend plumbed in.
   */
  @f.b.a_2 public SettingsSyncer(TransitTripDetailsService backend,
      ReviewRpcSpec serviceClient, PreferenceStore preferences, EventBus flags,
      ActivityPreferences locationSharing) {

    this.netManager = backend;
    this.serviceClient = serviceClient;
    this.preferences = preferences;
    this.flags = flags;
    this.locationSharing = locationSharing;
  }


  /**
   * Builds a LocationInfo with verified set to true and the stored sync version attached, then
   * sends it; the reply goes to updateCallback, one LabelSource reused for every call.
   */
  @Override public void refresh() {
    LocationInfoBuilder ifo = (LocationInfoBuilder) LocationInfo.DEFAULT_INSTANCE.a(br.e, null);
    ifo.G();
    ((LocationInfo) ifo.b_3).bitField |= 0x1;
    ((LocationInfo) ifo.b_3).verified = true;
    SyncVersionBuilder e = (SyncVersionBuilder) SyncVersion.DEFAULT_INSTANCE.a(br.e, null);
    String str = locationSharing.getSyncVersion().versionId;
    e.G();
    SyncVersion version = (SyncVersion) e.b_3;
    // A null versionId or versionToken throws NullPointerException here, before anything is sent,
    // so neither LabelSource callback runs and no ChartCache is posted.
    if ((str == null)) {
      throw new NullPointerException();
    }
    version.bitField |= 1;
    version.versionId = str;
    q byteString = locationSharing.getSyncVersion().versionToken;
    e.G();
    if (byteString == null) {
      throw new NullPointerException();
    }
    ((SyncVersion) e.b_3).bitField |= 2;
    ((SyncVersion) e.b_3).versionToken = byteString;
    // The built SyncVersion becomes location, flagged by bit 0x2.
    ifo.G();
    ((LocationInfo) ifo.b_3).location = (SyncVersion) ((bk) e.L());
    ((LocationInfo) ifo.b_3).bitField |= 0x2;

    LocationInfo info = (LocationInfo) ((bk) ifo.L());
    netManager.send(info, updateCallback, ThreadType.BACKGROUND_THREADPOOL);
  }

  /**
   * Runs the same upload as setSettings, passing the shared value from Optional.absent() as
   * the controller.
   */
  @Override public void reset() {
    setSettings((Optional) Optional.absent());
  }

  /**
   * Each key is read with preferences.getBoolean and a default, so a key never written still sends
   * a value. Show flags are negated into the server's opt-out fields: an unset
   * riddlerShowNotifications reads true and is sent as riddlerOptOut false. Unlike LabelSource,
   * which skips keys whose isEnabled is false, this sends every key.
   */
  @Override public void setSettings(Optional<ApplicationComponent> controller) {
    NotificationSettingsBuilder notifications =
        (NotificationSettingsBuilder) NotificationSettings.DEFAULT_INSTANCE.a(br.e, null);

    // New fields should follow the order used for each one here: G() on the builder, then the
    // presence bit and the value on b_3.
    boolean showNotifications = preferences.getBoolean(SettingKey.riddlerShowNotifications, true);
    notifications.G();
    NotificationSettings settings = (NotificationSettings) notifications.b_3;
    settings.bitField |= 1;
    settings.riddlerOptOut = !showNotifications;

    showNotifications = preferences.getBoolean(SettingKey.placeQaNotifications, true);
    notifications.G();
    ((NotificationSettings) notifications.b_3).bitField |= 0x2000;
    ((NotificationSettings) notifications.b_3).placeQaOptOut = !showNotifications;

    showNotifications = preferences.getBoolean(SettingKey.locationShareShowNotifications, true);
    notifications.G();
    ((NotificationSettings) notifications.b_3).bitField |= 0x10;
    ((NotificationSettings) notifications.b_3).locationShareOptOut = !showNotifications;

    showNotifications = preferences.getBoolean(SettingKey.photoTakenNotifications, true);
    notifications.G();
    ((NotificationSettings) notifications.b_3).bitField |= 0x80;
    ((NotificationSettings) notifications.b_3).photoTakenOptOut = !showNotifications;

    showNotifications = preferences.getBoolean(SettingKey.timelineShowNotifications, true);
    notifications.G();
    settings = (NotificationSettings) notifications.b_3;
    settings.bitField = 256 | settings.bitField;
    settings.timelineOptOut = !showNotifications;

    // roverNotifications defaults to false and is sent unnegated, the one notification field
    // LabelSource also reads back without negation.
    showNotifications = preferences.getBoolean(SettingKey.roverNotifications, false);
    notifications.G();
    settings = (NotificationSettings) notifications.b_3;
    settings.bitField |= 1024;
    settings.roverNotifications = showNotifications;

    showNotifications = preferences.getBoolean(SettingKey.todoPhotosNotification, true);
    notifications.G();
    settings = (NotificationSettings) notifications.b_3;
    settings.bitField |= 4096;
    settings.todoPhotosOptOut = !showNotifications;

    // Bit 8 on UserPreferences flags notificationSettings; LabelSource checks the same bit before
    // reading it back.
    UserPreferencesBuilder setting2 =
        (UserPreferencesBuilder) UserPreferences.DEFAULT_INSTANCE.a(br.e, null);
    setting2.G();
    ((UserPreferences) setting2.b_3).notificationSettings =
        (NotificationSettings) ((bk) notifications.L());
    ((UserPreferences) setting2.b_3).bitField |= 8;

    TipPreferencesBuilder tip = (TipPreferencesBuilder) TipPreferences.DEFAULT_INSTANCE.a(br.e, null);

    // Tip flags default to false and are sent as stored; showNotifications is reused here only as
    // a holder for each value.
    showNotifications = preferences.getBoolean(SettingKey.privateGooglePhotosOptOut, false);
    tip.G();
    ((TipPreferences) tip.b_3).bits |= 1;
    ((TipPreferences) tip.b_3).dismissed = showNotifications;

    showNotifications = preferences.getBoolean(SettingKey.timelineNotificationsOptOutShown, false);
    tip.G();
    ((TipPreferences) tip.b_3).bits |= 2;
    ((TipPreferences) tip.b_3).showHint = showNotifications;

    showNotifications = preferences.getBoolean(SettingKey.timelineEmailOptOut, false);
    tip.G();
    ((TipPreferences) tip.b_3).bits |= 8;
    ((TipPreferences) tip.b_3).enabled = showNotifications;

    showNotifications = preferences.getBoolean(SettingKey.timelineReceiptProcessingOptIn, false);
    tip.G();
    ((TipPreferences) tip.b_3).bits |= 16;
    ((TipPreferences) tip.b_3).pinned = showNotifications;

    // When the key is disabled, the duration is sent as 0 rather than read from preferences.
    long showMillis = SettingKey.timelineLatestReceiptProcessingPromoDismissMs.isEnabled()
        ? preferences.getLong(SettingKey.timelineLatestReceiptProcessingPromoDismissMs.toString(), 0L)
        : 0L;
    tip.G();
    ((TipPreferences) tip.b_3).bits |= 32;
    ((TipPreferences) tip.b_3).durationMillis = showMillis;

    // Bit 32 flags tipPreferences, the bit LabelSource tests.
    setting2.G();
    ((UserPreferences) setting2.b_3).tipPreferences = (TipPreferences) ((bk) tip.L());
    ((UserPreferences) setting2.b_3).bitField |= 32;

    LegInfoBuilder leg = (LegInfoBuilder) LegInfo.DEFAULT_INSTANCE.a(br.e, null);
    // Opt-in maps to LegKind.butterfish and opt-out to LegKind.vmd; LabelSource stores the opt-in
    // as true for any kind other than vmd.
    int rating = preferences.getBoolean(SettingKey.ugcPublicProfileOptIn, true)
        ? LegKind.butterfish : LegKind.vmd;
    leg.G();
    if (rating == 0) {
      throw new NullPointerException();
    }
    ((LegInfo) leg.b_3).stopIndex |= 1;
    // stepCount holds the kind minus one, and stopIndex bit 1 is the bit LabelSource checks before
    // reading it.
    int stepCount = rating - 1;
    if (rating == 0) {
      throw null;
    }
    ((LegInfo) leg.b_3).stepCount = stepCount;
    setting2.G();
    ((UserPreferences) setting2.b_3).legInfo = (LegInfo) ((bk) leg.L());
    ((UserPreferences) setting2.b_3).bitField |= 0x2000;

    // PlaceLocation wraps the preferences as point (bit 0x1) and the sync version as location (bit
    // 2).
    PlaceLocationBuilder loc = (PlaceLocationBuilder) PlaceLocation.DEFAULT_INSTANCE.a(br.e, null);
    loc.G();
    ((PlaceLocation) loc.b_3).point = (UserPreferences) ((bk) setting2.L());
    ((PlaceLocation) loc.b_3).bitField |= 0x1;
    SyncVersionBuilder e = (SyncVersionBuilder) SyncVersion.DEFAULT_INSTANCE.a(br.e, null);
    String placeId = locationSharing.getSyncVersion().versionId;
    e.G();
    // As in refresh, a null versionId or versionToken throws NullPointerException before sending,
    // so LineSetStore never runs and the controller is never unregistered from flags.
    if (placeId == null) {
      throw new NullPointerException();
    }
    ((SyncVersion) e.b_3).bitField |= 1;
    ((SyncVersion) e.b_3).versionId = placeId;
    q payload = locationSharing.getSyncVersion().versionToken;
    e.G();
    if (payload == null) {
      throw new NullPointerException();
    }
    ((SyncVersion) e.b_3).bitField |= 2;
    SyncVersion version = (SyncVersion) e.b_3;
    version.versionToken = payload;
    loc.G();
    ((PlaceLocation) loc.b_3).location = (SyncVersion) ((bk) e.L());
    ((PlaceLocation) loc.b_3).bitField |= 2;

    PlaceLocation service = (PlaceLocation) ((bk) loc.L());
    // A new LineSetStore per call carries this call's controller, which is unregistered from flags
    // once the reply or failure arrives.
    serviceClient.send(service, new LineSetStore(this, controller), ThreadType.BACKGROUND_THREADPOOL);
  }
}
