/*
 * Supplies a banner view model for an offline area: visibility comes from server parameters, and
 * the title leaves out the area name when that name matches a generated unlabeled-area name. The
 * download and dismiss handlers both go through the shared TripsAppBannerController. Each one
 * marks the banner as shown and writes a per-account timestamp to preferences. Each then sends
 * accessibility focus to the view just before the banner and unbinds viewManager. Download tries
 * to open a URL built from the trip's bounds, first through one URI and then through a second;
 * dismiss appends those bounds to the stored banner state.
 */
package com.google.android.apps.gmm.offline.tripsappbanner;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.offline.region.OfflineUtils;
import com.google.android.apps.gmm.offline.tripsappbanner.tripsappbanner.proto.TripsAppBannerData;
import com.google.android.apps.gmm.offline.tripsappbanner.tripsappbanner.proto.TripsAppBannerDataBuilder;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.IntentRunnable;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.VisibilityState;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.Segment;
import com.google.proto.records.CountRecord;
import com.google.trips.url.TripUrl;

public final class TripsAppBanner implements TripsAppBannerViewModel {
  private final Activity activity;
  private final TripsAppBannerController host;
  private final String areaName;
  /**
   * Area payload; only a region with regionCase 1 is read, as a Segment, and any other case falls
   * back to Segment.DEFAULT_INSTANCE when bounds are computed.
   */
  private final Payload2 trip;
  private final ServerParameters config;
  /**
   * Preferences wrapper that getTitle reads for the unlabeled-area counter.
   */
  private final TripsAppBannerPrefs offlineComponents;
  private final EventLogger eventRecorder;
  /**
   * View model that CurvularViews.unbind detaches at the end of either handler.
   */
  private final ViewModel viewManager;

  public TripsAppBanner(Activity activity, TripsAppBannerController host,
      TripsAppBannerPrefs prefs, EventLogger eventRecorder, ServerParameters prefs2,
      ViewModel activity2, String host2, Payload2 areaName) {
    // Arguments are stored by position, not by name: prefs2 becomes config, activity2 becomes
    // viewManager, host2 becomes areaName and areaName becomes trip.
    this.activity = activity;
    this.offlineComponents = prefs;
    this.eventRecorder = eventRecorder;
    this.viewManager = activity2;
    this.host = host;
    this.areaName = host2;
    this.trip = areaName;
    this.config = prefs2;
  }

  /** Whether this view should be shown */
  @Override
  public final Boolean isVisible() {
    return this.config.getOfflineMapsParameters().showTripsAppBanner;
  }

  /** Returns the title of the view */
  @Override
  public final String getTitle() {
    // Counter read from preferences, 1 when unset; a stored value of 0 or below skips the loop, so
    // the title always includes the area name.
    int i = this.offlineComponents.preferences.getInt(SettingKey.offlineUnlabeledAreaNumber, 1);
    // Counts down and compares against each formatted name, e.g. a counter of 3 checks the names
    // for 3, 2 and 1; a match means the name was generated, so the generic title is used.
    while (i > 0) {
      if (this.areaName.equals(OfflineUtils.formatUnlabeledName(activity.getApplicationContext(),
          i))) {
        return activity.getResources()
            .getString(com.google.android.apps.maps.R.string.OFFLINE_MAPS_TRIPS_APP_BANNER_TITLE);
      }
      i--;
    }
    // No generated name matched, so the area name is inserted into the title.
    return activity.getResources()
        .getString(com.google.android.apps.maps.R.string.OFFLINE_MAPS_TRIPS_APP_BANNER_TITLE_WITH_AREA_NAME, areaName);
  }

  /** Records the click and launches the first intent that can handle the trip's area. */
  @Override
  public final DefaultInstanceHolder getDownloadHandler() {
    TripsAppBannerController tripsAppBannerController = this.host;
    // Recorded before any launch attempt, so the click counts even when no intent can be started.
    tripsAppBannerController.recordBannerShown();
    TripsAppBannerPrefs tripsAppBannerPrefs = tripsAppBannerController.prefs;
    long timestampMs = tripsAppBannerController.clock.currentTimeMillis();
    PreferenceStore preferenceStore = tripsAppBannerPrefs.preferences;
    SettingKey settingKey = SettingKey.offlineTripsAppPromoDownloadClickedTimestampMs;
    AccountId accountId = tripsAppBannerPrefs.accountProvider.a().getCurrentAccount();
    // Written only when the setting key is enabled; the key name includes the current account, so
    // each account keeps its own timestamp.
    if (settingKey.isEnabled()) {
      String prefKeyName = PreferenceStore.getKeyName(settingKey, accountId);
      SharedPreferences.Editor editor = preferenceStore.sharedPreferences.edit();
      editor.putLong(prefKeyName, timestampMs);
      editor.apply();
    }
    Activity activity = this.activity;
    // Two candidates tried in order: the URI from getOnTheGoViewUri, then the one from
    // getOnTheGoPlayStoreUri, both given the same url query parameter.
    Intent[] arrayOfIntent = new Intent[2];
    Uri.Builder viewUriBuilder = TripsAppBannerController.getOnTheGoViewUri().buildUpon();
    Payload2 viewTrip = this.trip;
    LatLngBounds2 viewBounds = OfflineUtils.toBounds(
        viewTrip.regionCase == 1 ? (Segment) viewTrip.region : Segment.DEFAULT_INSTANCE);
    // Passes the other diagonal of the bounds, (south, east) and (north, west); for south 10, west
    // 20, north 11, east 21 this gives (10, 21) and (11, 20).
    LatLng2 viewCorner1 = new LatLng2(viewBounds.southwest.latitude, viewBounds.northeast.longitude);
    LatLng2 viewCorner2 = new LatLng2(viewBounds.northeast.latitude, viewBounds.southwest.longitude);
    // With a non-empty account name, the trip URL is built for that account; otherwise
    // TripUrl.create() builds it with no account.
    String viewAccountName = AccountId.getAccountName(this.host.accountProvider.a().getCurrentAccount());
    Uri viewUri = viewUriBuilder.appendQueryParameter("url",
        !TextUtils.isEmpty(viewAccountName)
            ? TripUrl.forAccount(viewAccountName).withBounds(viewCorner1.latitude,
                viewCorner1.longitude, viewCorner2.latitude, viewCorner2.longitude).url.toString()
            : TripUrl.create().withBounds(viewCorner1.latitude, viewCorner1.longitude,
                viewCorner2.latitude, viewCorner2.longitude).url.toString()).build();
    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the target starts in its own task.
    arrayOfIntent[0] = new Intent("android.intent.action.VIEW", viewUri).setFlags(268435456);
    // Repeats the bounds, corner and URL steps above for the second intent.
    Uri.Builder storeUriBuilder = TripsAppBannerController.getOnTheGoPlayStoreUri().buildUpon();
    Payload2 storeTrip = this.trip;
    LatLngBounds2 storeBounds = OfflineUtils.toBounds(
        storeTrip.regionCase == 1 ? (Segment) storeTrip.region : Segment.DEFAULT_INSTANCE);
    LatLng2 storeCorner1 = new LatLng2(storeBounds.southwest.latitude, storeBounds.northeast.longitude);
    LatLng2 storeCorner2 = new LatLng2(storeBounds.northeast.latitude, storeBounds.southwest.longitude);
    String storeAccountName = AccountId.getAccountName(this.host.accountProvider.a().getCurrentAccount());
    Uri storeUri = storeUriBuilder.appendQueryParameter("url",
        !TextUtils.isEmpty(storeAccountName)
            ? TripUrl.forAccount(storeAccountName).withBounds(storeCorner1.latitude,
                storeCorner1.longitude, storeCorner2.latitude, storeCorner2.longitude).url.toString()
            : TripUrl.create().withBounds(storeCorner1.latitude, storeCorner1.longitude,
                storeCorner2.latitude, storeCorner2.longitude).url.toString()).build();
    arrayOfIntent[1] = new Intent("android.intent.action.VIEW", storeUri).setFlags(268435456);
    ActivityLauncher launcher = new ActivityLauncher(activity);
    // With suppressFallback set, the loop uses the boolean from runWithFallback to decide whether
    // to try the next intent.
    launcher.suppressFallback = true;
    int length = 2;
    int i = 0;
    // Stops at the first intent for which runWithFallback returns true; if both return false,
    // nothing else is tried and the banner is still closed below.
    while (true) {
      if (i >= length) {
        break;
      }
      Intent intent = arrayOfIntent[i];
      if (intent != null) {
        boolean bool = launcher.runWithFallback(new IntentRunnable(launcher, intent), intent);
        if (bool) {
          break;
        }
      }
      i++;
    }
    // Finds the banner by TripsAppBannerLayout.VIEW_TYPE and takes the sibling just before it; if
    // the banner is its parent's first child, getChildAt(-1) returns null and no event is sent.
    View currentView = activity.findViewById(TripsAppBannerLayout.VIEW_TYPE);
    View localView = null;
    if (currentView != null) {
      ViewGroup localViewGroup = (ViewGroup) currentView.getParent();
      if (localViewGroup != null) {
        localView = localViewGroup.getChildAt(localViewGroup.indexOfChild(currentView) - 1);
      }
    }
    if (localView != null) {
      // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, which moves accessibility focus to the view
      // before the banner.
      localView.sendAccessibilityEvent(8);
    }
    // Runs after all preference writes; the return value is always
    // DefaultInstanceHolder.DEFAULT_INSTANCE and carries no data.
    CurvularViews.unbind(this.viewManager);
    return DefaultInstanceHolder.DEFAULT_INSTANCE;
  }

  /** Adds the trip's area to the stored banner state and records the dismissal time. */
  @Override
  public final DefaultInstanceHolder getDismissHandler() {
    TripsAppBannerController tripsAppBannerController = this.host;
    Payload2 payload2 = this.trip;
    tripsAppBannerController.recordBannerShown();
    // The stored state is loaded and passed into a builder created from the default instance, and
    // the new rectangle is added to that builder's message.
    TripsAppBannerData localTripsAppBannerData = tripsAppBannerController.prefs.getBannerState();
    bl localBuilder = (bl) TripsAppBannerData.DEFAULT_INSTANCE.a(br.e, null);
    localBuilder.G();
    bk localInstance = localBuilder.b_3;
    ds.a.a(localInstance.getClass()).b(localInstance, localTripsAppBannerData);
    TripsAppBannerDataBuilder localTripsAppBannerDataBuilder = (TripsAppBannerDataBuilder) localBuilder;
    // The trip's bounds become a rectangle record; an area dismissed twice is added twice, because
    // nothing checks points for an existing entry.
    CountRecord localCountRecord = GeoMath.toRect(OfflineUtils.toBounds(
        payload2.regionCase == 1 ? (Segment) payload2.region : Segment.DEFAULT_INSTANCE)).toProto();
    localTripsAppBannerDataBuilder.G();
    TripsAppBannerData localTripsAppBannerData1 = (TripsAppBannerData) localTripsAppBannerDataBuilder.b_3;
    // A null record throws NullPointerException before points is changed.
    if (localCountRecord == null) {
      throw new NullPointerException();
    }
    ce localCe = localTripsAppBannerData1.points;
    if (!localCe.a()) {
      localTripsAppBannerData1.points = bk.a(localCe);
    }
    localTripsAppBannerData1.points.add(localCountRecord);
    df localTripsAppBannerData2 = (TripsAppBannerData) (bk) localTripsAppBannerDataBuilder.L();
    TripsAppBannerPrefs tripsAppBannerPrefs = tripsAppBannerController.prefs;
    PreferenceStore preferenceStore1 = tripsAppBannerPrefs.preferences;
    SettingKey settingKey1 = SettingKey.offlineTripsAppPromoBannerRegions;
    AccountId accountId1 = tripsAppBannerPrefs.accountProvider.a().getCurrentAccount();
    // Written only when the regions key is enabled; the serialized bytes are Base64-encoded with
    // flag 0 (Base64.DEFAULT), and if the message or its bytes are null, null is stored under the
    // key.
    if (settingKey1.isEnabled()) {
      String str1 = PreferenceStore.getKeyName(settingKey1, accountId1);
      byte[] localBs = null;
      if (localTripsAppBannerData2 != null) {
        localBs = localTripsAppBannerData2.G();
      }
      String str2 = null;
      if (localBs != null) {
        str2 = Base64.encodeToString(localBs, 0);
      }
      SharedPreferences.Editor localEditor = preferenceStore1.sharedPreferences.edit();
      localEditor.putString(str1, str2);
      localEditor.apply();
    }
    // The dismiss time goes under its own key, separate from the download-click time, and is also
    // stored per account.
    TripsAppBannerPrefs tripsAppBannerPrefs1 = tripsAppBannerController.prefs;
    long l = tripsAppBannerController.clock.currentTimeMillis();
    PreferenceStore preferenceStore2 = tripsAppBannerPrefs1.preferences;
    SettingKey settingKey2 = SettingKey.offlineTripsAppPromoDismissClickedTimestampMs;
    AccountId accountId2 = tripsAppBannerPrefs1.accountProvider.a().getCurrentAccount();
    if (settingKey2.isEnabled()) {
      String prefKeyName3 = PreferenceStore.getKeyName(settingKey2, accountId2);
      SharedPreferences.Editor editor = preferenceStore2.sharedPreferences.edit();
      editor.putLong(prefKeyName3, l);
      editor.apply();
    }
    View localObject = null;
    // Same accessibility step as in getDownloadHandler: the view before the banner, if there is
    // one, receives TYPE_VIEW_FOCUSED.
    View localView3 = activity.findViewById(TripsAppBannerLayout.VIEW_TYPE);
    if (localView3 != null) {
      ViewGroup localViewParent = (ViewGroup) localView3.getParent();
      if (localViewParent != null) {
        View localView4 = localViewParent.getChildAt(localViewParent.indexOfChild(localView3) - 1);
        if (localView4 != null) {
          localObject = localView4;
        }
      }
    }
    if (localObject != null) {
      localObject.sendAccessibilityEvent(8);
    }
    CurvularViews.unbind(this.viewManager);
    return DefaultInstanceHolder.DEFAULT_INSTANCE;
  }

  /** Logs that the banner could have been shown but was held back. */
  @Override
  public final void dismiss() {
    EventLogger eventLogger = this.eventRecorder;
    ParamsBuilder2 localPARAMS_BUILDER = Ue3LoggingParams.builder();
    VisibilityState p = VisibilityState.VISIBILITY_REPRESSED_COUNTERFACTUAL;
    // Only one visibility state and the event code are set before build.
    localPARAMS_BUILDER.visibilityStates.add(p);
    localPARAMS_BUILDER.loggingParams = EventCode.OFFLINE_TRIPS_APP_BANNER;
    Ue3LoggingParams localUe3LoggingParams = localPARAMS_BUILDER.build();
    // If both bf.a checks on serverEi and serverVed hold and clientLeafVe is null, a warning is
    // logged, but the params are still passed to logParams below.
    if ((bf.a(localUe3LoggingParams.serverEi)) && (bf.a(localUe3LoggingParams.serverVed)) && (localUe3LoggingParams.clientLeafVe == null)) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(localUe3LoggingParams);
  }
}
