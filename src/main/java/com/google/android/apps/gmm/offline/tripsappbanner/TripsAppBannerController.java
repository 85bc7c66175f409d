/*
 * Decides which offline region, if any, the Trips app banner should promote, and provides the
 * helpers around that choice. selectCandidate walks the given regions in order and picks the first
 * one that passes two checks. Its area center must not be near a center stored as dismissed in the
 * per-account banner state read through TripsAppBannerPrefs. It must also not be near the center
 * of any region held in the shared candidates reference. The static helpers classify a region by
 * its update state and build the Trips app view and Play Store links, and isTripsAppInstalled asks
 * the package manager whether that app is present.
 */
package com.google.android.apps.gmm.offline.tripsappbanner;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.offline.region.OfflineUtils;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.Segment;
import com.google.maps.gmm.proto3.UpdateState;
import com.google.proto.records.CountRecord;

import dagger.Lazy;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

/**
 * Controller for the banner that tells the user about the Trips app.
 */
public final class TripsAppBannerController {

  /**
   * Fourteen days, which is 1,209,600,000 ms.
   */
  public static final long TWO_WEEKS_MILLIS = TimeUnit.DAYS.toMillis(14);
  public static final long THIRTY_DAYS_MILLIS = TimeUnit.DAYS.toMillis(30);
  /**
   * Holds the same value as THIRTY_DAYS_MILLIS: 30 days, which is 2,592,000,000 ms.
   */
  public static final long DISMISS_DURATION_MILLIS = TimeUnit.DAYS.toMillis(30);

  private final Application application;
  public final TripsAppBannerPrefs prefs;
  /**
   * Starts absent; the AtomicReference lets a reader on any thread see one whole Optional at a
   * time.
   */
  public final AtomicReference<Optional<OfflineRegion>> bestCandidate =
      new AtomicReference<>(Optional.<OfflineRegion>absent());
  /**
   * Regions that new candidates are measured against in selectCandidate; it starts empty, so until
   * it is set only dismissed regions can exclude a region.
   */
  public final AtomicReference<Iterable<OfflineRegion>> candidates =
      new AtomicReference<Iterable<OfflineRegion>>(Collections.emptyList());
  public final Clock clock;
  public final Lazy<AccountManager2> accountProvider;


  @Inject
  public TripsAppBannerController(
      Application application,
      TripsAppBannerPrefs prefs,
      Lazy<AccountManager2> accountProvider,
      Clock clock) {
    this.prefs = prefs;
    this.application = application;
    this.accountProvider = accountProvider;
    this.clock = clock;
  }

  /**
   * Returns the first of the given regions that lies neither within 50 km of a dismissed
   * region nor within 50 km of any region in {@link #candidates}.
   */
  public Optional<OfflineRegion> selectCandidate(Iterable<OfflineRegion> candidates) {
    // The label lets both inner loops jump straight to the next region once a nearby center is
    // found, so a region is returned only after it clears every dismissed center and every stored
    // candidate.
    regions:
    for (OfflineRegion r : candidates) {
      // The banner state is read from preferences again for each region examined, and null
      // dismissed entries are skipped.
      for (CountRecord dismissed : prefs.getBannerState().privateDismissedRegions_) {
        if (dismissed == null) {
          continue;
        }
        LatLng2 dismissedCenter = LatLng2.fromRecord(dismissed);
        Payload2 dismissCheckPayload = r.getProto().payload;
        if (dismissCheckPayload == null) {
          dismissCheckPayload = Payload2.DEFAULT_INSTANCE;
        }
        // A payload whose bounds case is anything other than 1 falls back to the default Segment,
        // and the center is computed from that instead.
        LatLng2 dismissCheckCenter = GeoMath.centerOf(OfflineUtils.boundsOf(
            dismissCheckPayload.areaBoundsCase == 1
                ? (Segment) dismissCheckPayload.areaBounds
                : Segment.DEFAULT_INSTANCE));
        // A null center on either side counts as not near, so the region survives this comparison.
        if (dismissedCenter != null && dismissCheckCenter != null
            && GeoMath.distanceBetween(dismissedCenter, dismissCheckCenter) < 50000.0) {
          continue regions;
        }
      }
      Payload2 payload = r.getProto().payload;
      if (payload == null) {
        payload = Payload2.DEFAULT_INSTANCE;
      }
      LatLng2 regionCenter = GeoMath.centerOf(OfflineUtils.boundsOf(
          payload.areaBoundsCase == 1 ? (Segment) payload.areaBounds : Segment.DEFAULT_INSTANCE));
      // This reads the field, not the parameter of the same name that it shadows inside this
      // method.
      for (OfflineRegion other : this.candidates.get()) {
        Payload2 otherPayload = other.getProto().payload;
        if (otherPayload == null) {
          otherPayload = Payload2.DEFAULT_INSTANCE;
        }
        LatLng2 otherCenter = GeoMath.centerOf(OfflineUtils.boundsOf(
            otherPayload.areaBoundsCase == 1
                ? (Segment) otherPayload.areaBounds
                : Segment.DEFAULT_INSTANCE));
        if (regionCenter != null && otherCenter != null
            && GeoMath.distanceBetween(regionCenter, otherCenter) < 50000.0) {
          continue regions;
        }
      }
      // Input order decides the result: if regions A and B both pass, A is returned.
      return Optional.of(r);
    }
    // Also reached at once for an empty input.
    return Optional.absent();
  }

  /** Resets the banner's consecutive display count for the selected account. */
  void recordBannerShown() {
    // Writes 0 under the key scoped to the account selected through the prefs' own account
    // provider, not through the controller's accountProvider field.
    prefs.preferences.putInt(
        SettingKey.offlineTripsAppPromoConsecutiveDisplayCount,
        prefs.accountProvider.get().getSelectedAccount(),
        0);
  }

  public boolean isTripsAppInstalled() {
    PackageManager pm = application.getPackageManager();
    try {
      // Flag 0 asks for no extra metadata; only the thrown NameNotFoundException signals that the
      // package is absent.
      pm.getApplicationInfo("com.google.android.apps.travel.onthego", 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public static Uri getOnTheGoViewUri() {
    // Uri is immutable, so the referrer parameter goes onto a new URI and the help URL itself is
    // left unchanged.
    return HelpUrls.getViewUri("com.google.android.apps.travel.onthego")
        .buildUpon()
        .appendQueryParameter("referrer", "utm_source=agmm&utm_campaign=offline")
        .build();
  }

  public static Uri getOnTheGoPlayStoreUri() {
    // Same referrer parameter as the view URI, added to the Play Store link instead.
    return HelpUrls.getPlayStoreUri("com.google.android.apps.travel.onthego")
        .buildUpon()
        .appendQueryParameter("referrer", "utm_source=agmm&utm_campaign=offline")
        .build();
  }

  /** Whether the offline region is user defined; an unknown state counts as user defined. */
  public static final boolean isUserDefined(OfflineRegion r) {
    UpdateState state = UpdateState.forNumber(r.getProto().updateState);
    // forNumber yields null for a number with no enum constant, and that null is then mapped to
    // USER_DEFINED.
    return (state == null ? UpdateState.USER_DEFINED : state) == UpdateState.USER_DEFINED;
  }

  /** Whether the offline region is of the trip type. */
  public static final boolean isTripType(OfflineRegion r) {
    UpdateState state = UpdateState.forNumber(r.getProto().updateState);
    // An unknown number maps to USER_DEFINED, so it never counts as TRIP.
    return (state == null ? UpdateState.USER_DEFINED : state) == UpdateState.TRIP;
  }

  /** Whether the offline region is an explicit or inferred home/work region. */
  public static final boolean isHomeWorkPlace(OfflineRegion r) {
    UpdateState state = UpdateState.forNumber(r.getProto().updateState);
    // Returns true for either home/work state; the number is decoded a second time for the
    // inferred check, and an unknown number gives false.
    if ((state == null ? UpdateState.USER_DEFINED : state) != UpdateState.EXPLICIT_HOME_WORK) {
      UpdateState secondState = UpdateState.forNumber(r.getProto().updateState);
      if ((secondState == null ? UpdateState.USER_DEFINED : secondState)
          != UpdateState.INFERRED_HOME_WORK) {
        return false;
      }
    }
    return true;
  }
}
