/*
 * Reacts to an incoming location report for an account. It may update the sharing session from the
 * place info, always asks the reporting manager to fetch and log the account's reporting status,
 * and then sends the location through LocationReportingController. The send is asynchronous with a
 * completion listener when the place info's enabled flag is false, and synchronous otherwise. An
 * optional ReportingFutures dependency adds a recorded report and a listener on the
 * sharing-enabled future. Listeners run on the injected executor.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.locationsharing.api.LocationReportListener;
import com.google.android.apps.gmm.locationsharing.debug.DebugHooks;
import com.google.android.apps.gmm.locationsharing.api.SharingController;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.SettableFuture;
import com.google.android.apps.gmm.util.metrics.LocationSharingMetrics;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.c.ou;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.maps.gmm.proto2.PlaceInfo;
import com.google.maps.offering.detail.CacheKey;
import com.google.maps.offering.detail.CacheKeyBuilder;
import com.google.maps.offering.detail.GeoProto;
import com.google.maps.protos.sharing.reporting.ReportDestination;
import com.google.maps.protos.sharing.reporting.ReportOptions;
import com.google.maps.protos.sharing.reporting.ReportOrigin;
import com.google.maps.protos.sharing.reporting.ReportTrigger;
import com.google.maps.offering.detail.ZoneKind;

import java.util.concurrent.Executor;

/** Handles incoming location reports and updates location sharing state. */
public final class LocationReportHandler implements LocationReportListener {
  // Used for updating our sharing session state in response to this location report.
  private final SharingController sessionStore;
  // Used for requesting and logging the location reporting status.
  private final LocationReportingManager reporter;
  // Used for sending location reports.
  private final LocationReportingController locationSender;
  // Passed along when a report is recorded.
  private final Clock clock;
  // Optional; when present, a callback is attached to its future after a report.
  @f.a.a_2 private final ReportingFutures futures;
  // Always null; the injected hooks are not used.
  @f.a.a_2 private final DebugHooks listener;
  // Executor for future callbacks.
  private final Executor executor;

  @f.b.a_2
  public LocationReportHandler(
      Executor executor,
      Clock clock,
      SharingController sessionStore,
      @f.a.a_2 DebugHooks listener,
      LocationReportingManager reporter,
      @f.a.a_2 ReportingFutures futures,
      LocationReportingController locationSender) {

    this.executor = executor;
    this.clock = clock;
    this.sessionStore = sessionStore;
    this.listener = null;
    this.reporter = reporter;
    this.futures = futures;
    this.locationSender = locationSender;
  }

  /**
   * The steps run in a fixed order: session update, status request, optional future bookkeeping,
   * then exactly one send call. A null cacheKey throws before either send, but only after the
   * earlier steps have run.
   */
  @Override
  public void onLocationReport(
      final AccountId userAccount, final PlaceInfo placeInfo, CacheKeyBuilder cacheKey) {

    // Update the sharing state when the place info carries it.
    if ((placeInfo.bitField0_ & 1) != 0) {
      // Bit 0 of bitField0_ gates the session update, and the explicit check throws
      // NullPointerException before Optional.of is given a null account.
      if (userAccount == null) {
        throw new NullPointerException();
      }
      // A missing via message falls back to GeoProto.DEFAULT_INSTANCE, so updateSharing never
      // receives null here.
      sessionStore.updateSharing(
          Optional.of(userAccount),
          placeInfo.via != null ? placeInfo.via : GeoProto.DEFAULT_INSTANCE);
    }

    // Log the current location reporting status.
    reporter.requestStatus(userAccount, LocationSharingMetrics.OVEN_FRESH_LOCATION_REPORTING_STATE);

    // The futures field is only null-checked: isLocationSharingEnabled is static, so the instance
    // itself is never called.
    if (futures != null) {
      new ou<>(userAccount);
      LocationReportingController.recordReport(
          clock, cacheKey, ZoneKind.OVENFRESH);

      // Attach a callback to the reporting future.
      cc pendingIsEnabled = ReportingFutures.isLocationSharingEnabled();
      Executor callbackExecutor = executor;
      SettableFuture pendingDone = SettableFuture.create();
      // pendingDone is created here and passed only to the listener object, so this handler keeps
      // no reference to it.
      pendingIsEnabled.a(new bl<>(pendingIsEnabled, pendingDone), callbackExecutor);
    }

    if (listener != null) {
      String keyId = ((CacheKey) cacheKey.instance).id;
      listener.enable();
    }

    // The enabled flag picks the send path. When it is false, sendReportAsync is called with the
    // extra true argument and a completion listener; when it is true, sendReport is called and
    // nothing waits on it. Both paths pass the same origin, destination and options, each replaced
    // by its default instance when absent, plus the trigger SILENT_OVENFRESH_RECEIVED.
    if (!placeInfo.enabled) {
      // The key is checked here, not at entry, so Optional.of always receives a non-null key.
      if (cacheKey == null) {
        throw new NullPointerException();
      }
      cc pendingDone =
          locationSender.
          sendReportAsync(
              placeInfo.origin != null ? placeInfo.origin : ReportOrigin.DEFAULT_INSTANCE,
              placeInfo.destination != null
                  ? placeInfo.destination : ReportDestination.DEFAULT_INSTANCE,
              placeInfo.options != null ? placeInfo.options : ReportOptions.DEFAULT_INSTANCE,
              new ou<>(userAccount),
              new ou<>(ReportTrigger.SILENT_OVENFRESH_RECEIVED),
              Optional.of(cacheKey),
              true);
      Executor callbackExecutor = executor;
      SettableFuture doneCallback = SettableFuture.create();
      // The listener runs on the injected executor once the send future completes.
      pendingDone.a(new bl<>(pendingDone, doneCallback), callbackExecutor);
    } else {
      if (cacheKey == null) {
        throw new NullPointerException();
      }
      locationSender.
          sendReport(
              placeInfo.origin != null ? placeInfo.origin : ReportOrigin.DEFAULT_INSTANCE,
              placeInfo.destination != null
                  ? placeInfo.destination : ReportDestination.DEFAULT_INSTANCE,
              placeInfo.options != null ? placeInfo.options : ReportOptions.DEFAULT_INSTANCE,
              new ou<>(userAccount),
              new ou<>(ReportTrigger.SILENT_OVENFRESH_RECEIVED),
              Optional.of(cacheKey));
    }
  }
}
