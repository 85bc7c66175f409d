/*
 * Merges sharing updates into one SharingSnapshot per account, publishes each result to listeners
 * as a LocationSharingState and hands all snapshots back to stateSource. The constructor starts
 * loadSnapshots, whose StoreLoadListener fills requestStates under the write lock and then acts on
 * initFuture. applyUpdate gives initFuture and the account's reporting lookup to combiner and runs
 * its merge task on executor. requestStates and lock are public and shared with StoreLoadListener,
 * which takes the write lock just as the merge does.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.locationsharing.api.SharingController;
import com.google.android.apps.gmm.locationsharing.api.SharingState;
import com.google.android.apps.gmm.locationsharing.proto.LocationReport;
import com.google.android.apps.gmm.locationsharing.proto.LocationReportBuilder;
import com.google.android.apps.gmm.locationsharing.proto.LocationUpdate;
import com.google.android.apps.gmm.locationsharing.proto.LocationUpdateBuilder;
import com.google.android.apps.gmm.locationsharing.proto.ReportStatus;
import com.google.android.apps.gmm.locationsharing.proto.SharingSnapshot;
import com.google.android.apps.gmm.locationsharing.proto.SharingSnapshotBuilder;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.gms.location.reporting.c_2;
import com.google.android.libraries.clock.Clock;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.c.ex;
import com.google.common.c.gb;
import com.google.common.util.a.as;
import com.google.common.util.a.bm;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.offering.detail.GeoProto;
import javax.inject.Inject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Manages the state associated with outstanding location sharing requests. An instance of this
 * class implements the SharingController interface to receive sharing requests, and publishes a
 * SharingState per account to its listeners.
 */
public final class LocationSharingStore implements SharingController {

  /**
   * Receives a new LocationSharingState for an account after every merge and for every snapshot
   * loaded at start.
   */
  private final ListenerRegistry<SharingState> updateListeners;
  private final SnapshotCache<SharingSnapshot, SharingState> stateSource;
  private final Executor executor;
  private final Clock clock;
  private final LocationReportingService accountResolver;
  // Completed once the stored snapshots have been loaded.
  private final cc<Void> initFuture;
  /**
   * Guards requestStates: merges and loading write under the write lock, saving reads under the
   * read lock.
   */
  public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
  /**
   * Keyed by Optional, so Optional.absent() holds the snapshot for requests made without an
   * account.
   */
  public final Map<Optional<AccountId>, SharingSnapshot> requestStates = new HashMap<>();

  @Inject
  public LocationSharingStore(ListenerRegistry<SharingState> updateListeners,
      SnapshotCache<SharingSnapshot, SharingState> stateSource, Executor executor, Clock clock,
      LocationReportingService accountResolver) {
    this.updateListeners = updateListeners;
    this.stateSource = stateSource;
    this.executor = executor;
    this.clock = clock;
    this.accountResolver = accountResolver;
    this.initFuture = new cx<>();

    // The listener gets this store and initFuture, so the loaded snapshots land in requestStates
    // and reach initFuture from the same callback.
    stateSource.loadSnapshots(new StoreLoadListener(this, updateListeners, (cx) initFuture));
  }

  @Override
  public cc<Void> refresh() {
    // Returns the one future made in the constructor rather than starting a new load, so every
    // caller sees that single load.
    return initFuture;
  }

  @Override
  public cc<Void> updateSharing(Optional<AccountId> account, GeoProto update) {
    // The location update carries only the current time with its bit 1; applyUpdate stores it in
    // the snapshot's location field.
    LocationUpdateBuilder builder =
        (LocationUpdateBuilder) (bl) LocationUpdate.DEFAULT_INSTANCE.a(br.e, null);
    long timestamp = clock.currentTimeMillis();
    builder.G();
    LocationUpdate instance = (LocationUpdate) builder.b_3;
    instance.bitField0_ |= 1;
    instance.timestampMillis_ = timestamp;

    LocationUpdate locationUpdate = (LocationUpdate) (bk) builder.L();
    if (locationUpdate == null) {
      throw new NullPointerException();
    }
    return applyUpdate(account, update, Optional.of(locationUpdate),
        (Optional<LocationReport>) (Optional) Optional.absent());
  }

  @Override
  public cc<Void> stopSharing(Optional<AccountId> account, GeoProto from) {
    // Stopping passes no location, so the stored location is kept, and the GeoProto's active flag
    // decides whether an open report is closed.
    return applyUpdate(account, from, (Optional<LocationUpdate>) (Optional) Optional.absent(),
        (Optional<LocationReport>) (Optional) Optional.absent());
  }

  private cc<Void> applyUpdate(Optional<AccountId> account, GeoProto update,
      Optional<LocationUpdate> location, Optional<LocationReport> report) {
    cx<Void> result = new cx<>();
    // Without an account there is no reporting lookup, so c below is derived from bz.a instead of
    // from getLocations.
    cc clientTask = account.isPresent()
        ? accountResolver.getLocations(account.get())
        : bz.a;
    cc[] inputs = {clientTask, initFuture};
    bm combiner = new bm<>(false, en.a(inputs));
    // Runs once both the reporting state and the stored snapshots are available.
    Callable<Object> task = new Callable<Object>() {
      @Override
      public Object call() {
        lock.writeLock().lock();
        try {
          // An account never stored gives null here, so its first update starts from
          // SharingSnapshot.DEFAULT_INSTANCE.
          SharingSnapshot current = requestStates.get(account);
          SharingSnapshot currentOrDefault = (SharingSnapshot) ((Optional) (current == null
              ? Optional.absent()
              : Optional.of(current))).or(SharingSnapshot.DEFAULT_INSTANCE);
          bl snapshotBuilder = (bl) currentOrDefault.a(br.e, null);
          snapshotBuilder.G();
          bk builderInstance = snapshotBuilder.b_3;
          ds.a.a(builderInstance.getClass()).b(builderInstance, currentOrDefault);
          SharingSnapshotBuilder snapshot = (SharingSnapshotBuilder) snapshotBuilder;

          // Only a sharing state at least as new as the stored one replaces it.
          GeoProto storedUser = ((SharingSnapshot) snapshot.b_3).user_;
          // An absent stored user falls back to GeoProto.DEFAULT_INSTANCE, whose timestamp is the
          // proto default of zero, so a first update with a non-negative time replaces it.
          // Example: stored 1000 and update 900 keep the stored user and snapshot time, though the
          // location and report steps below still run; equal times replace.
          if (update.timestampMillis_
              >= (storedUser == null ? GeoProto.DEFAULT_INSTANCE : storedUser).timestampMillis_) {
            snapshot.G();
            SharingSnapshot instance = (SharingSnapshot) snapshot.b_3;
            if (update == null) {
              throw new NullPointerException();
            }
            instance.user_ = update;
            instance.bitField0_ |= 1;

            // The snapshot's own timestamp records when the user was replaced, not the update's
            // time, and changes only on replacement.
            long time = clock.currentTimeMillis();
            snapshot.G();
            SharingSnapshot instance2 = (SharingSnapshot) snapshot.b_3;
            instance2.bitField0_ |= 2;
            instance2.timestampMillis_ = time;
          }

          // A present location overwrites the stored one; an absent one, as from stopSharing,
          // leaves it as it was.
          if (location.isPresent()) {
            LocationUpdate instance3 = location.get();
            snapshot.G();
            SharingSnapshot instance4 = (SharingSnapshot) snapshot.b_3;
            if (instance3 == null) {
              throw new NullPointerException();
            }
            instance4.location_ = instance3;
            instance4.bitField0_ |= 4;
          }

          if (report.isPresent()) {
            LocationReport instance5 = report.get();
            snapshot.G();
            SharingSnapshot instance6 = (SharingSnapshot) snapshot.b_3;
            if (instance5 == null) {
              throw new NullPointerException();
            }
            instance6.report_ = instance5;
            instance6.bitField0_ |= 8;
          }

          // c is read from clientTask; a null c takes the else branch, which closes any open
          // report.
          c_2 c = (c_2) com.google.common.util.a.bk.a(clientTask);
          reportUpdate:
          {
            if (c != null && c.h()) {
              // Start a new report unless an open one (without timestamp) is stored.
              SharingSnapshot stored = (SharingSnapshot) snapshot.b_3;
              // Bit 8 marks a stored report and bit 2 in the report marks its closing time, so an
              // open report is one stored without bit 2; break reportUpdate then skips to the
              // active check below.
              if ((stored.bitField0_ & 8) == 8) {
                LocationReport storedReport = stored.report_;
                if (((storedReport == null ? LocationReport.DEFAULT_INSTANCE : storedReport)
                    .bitField0_ & 2) != 2) {
                  break reportUpdate;
                }
              }
              // The new report gets bits 1 and 4 but not bit 2, so the later checks treat it as
              // open.
              LocationReportBuilder error = (LocationReportBuilder) (bl)
                  LocationReport.DEFAULT_INSTANCE.a(br.e, null);
              long now = clock.currentTimeMillis();
              error.G();
              LocationReport instance = (LocationReport) error.b_3;
              instance.bitField0_ |= 1;
              instance.expiryMillis_ = now;

              // accuracy_ holds status - 1, so the stored number is one less than
              // ReportStatus.ACTIVE.
              int status = ReportStatus.ACTIVE;
              error.G();
              LocationReport instance16 = (LocationReport) error.b_3;
              if (status == 0) {
                throw new NullPointerException();
              }
              instance16.bitField0_ |= 4;
              instance16.accuracy_ = status - 1;

              LocationReport newReport = (LocationReport) (bk) error.L();
              snapshot.G();
              SharingSnapshot instance20 = (SharingSnapshot) snapshot.b_3;
              if (newReport == null) {
                throw new NullPointerException();
              }
              instance20.report_ = newReport;
              instance20.bitField0_ |= 8;
            } else {
              // Close an open stored report with the current time.
              SharingSnapshot stored = (SharingSnapshot) snapshot.b_3;
              if ((stored.bitField0_ & 8) == 8) {
                LocationReport storedReport = stored.report_;
                if (((storedReport == null ? LocationReport.DEFAULT_INSTANCE : storedReport)
                    .bitField0_ & 2) != 2) {
                  // timestampMillis_ is set to now with bit 2 and the result replaces report_,
                  // which closes the report, so a later merge finds nothing open to close.
                  bk t = ((SharingSnapshot) snapshot.b_3).report_;
                  if (t == null) {
                    t = LocationReport.DEFAULT_INSTANCE;
                  }
                  bl reportBuilder = (bl) t.a(br.e, null);
                  reportBuilder.G();
                  bk reportInstance = reportBuilder.b_3;
                  ds.a.a(reportInstance.getClass()).b(reportInstance, t);
                  LocationReportBuilder instance8 = (LocationReportBuilder) reportBuilder;
                  long time3 = clock.currentTimeMillis();
                  instance8.G();
                  LocationReport instance7 = (LocationReport) instance8.b_3;
                  instance7.bitField0_ |= 2;
                  instance7.timestampMillis_ = time3;

                  snapshot.G();
                  SharingSnapshot instance10 = (SharingSnapshot) snapshot.b_3;
                  instance10.report_ = (LocationReport) (bk) instance8.L();
                  instance10.bitField0_ |= 8;
                }
              }
            }
          }

          // Sharing stopped: close an open stored report with the current time.
          if (!update.active) {
            SharingSnapshot stored = (SharingSnapshot) snapshot.b_3;
            if ((stored.bitField0_ & 8) == 8) {
              LocationReport storedReport = stored.report_;
              if (((storedReport == null ? LocationReport.DEFAULT_INSTANCE : storedReport)
                  .bitField0_ & 2) != 2) {
                bk t_2 = ((SharingSnapshot) snapshot.b_3).report_;
                if (t_2 == null) {
                  t_2 = LocationReport.DEFAULT_INSTANCE;
                }
                bl reportBuilder = (bl) t_2.a(br.e, null);
                reportBuilder.G();
                bk reportInstance = reportBuilder.b_3;
                ds.a.a(reportInstance.getClass()).b(reportInstance, t_2);
                LocationReportBuilder instance13 = (LocationReportBuilder) reportBuilder;
                long time2 = clock.currentTimeMillis();
                instance13.G();
                LocationReport instance12 = (LocationReport) instance13.b_3;
                instance12.bitField0_ |= 2;
                instance12.timestampMillis_ = time2;

                snapshot.G();
                SharingSnapshot instance14 = (SharingSnapshot) snapshot.b_3;
                instance14.report_ = (LocationReport) (bk) instance13.L();
                instance14.bitField0_ |= 8;
              }
            }
          }

          // Both puts happen while the write lock is held, so no other merge or load can run
          // between them.
          requestStates.put(account, (SharingSnapshot) (bk) snapshot.L());
          updateListeners.put(account, new LocationSharingState((SharingSnapshot)
                  (bk) snapshot.L()));
        } finally {
          lock.writeLock().unlock();
        }

        // result.b runs after the write lock is released and before the snapshots are handed to
        // saveSnapshots.
        result.b((Void) null);

        // Write all current snapshots back to the cache.
        lock.readLock().lock();
        try {
          ex<Optional<AccountId>, SharingSnapshot> publishedValues = new ex<>();
          // Every account in requestStates is passed on, not only the one just merged, so
          // saveSnapshots receives the full set each time.
          for (Optional<AccountId> key : gb.a(requestStates.keySet())) {
            if (key == null) {
              throw new NullPointerException();
            }
            SharingSnapshot value = requestStates.get(key);
            if (value == null) {
              throw new NullPointerException();
            }
            publishedValues.a(key, value);
          }
          stateSource.saveSnapshots(publishedValues.a());
        } finally {
          lock.readLock().unlock();
        }
        return new Object();
      }
    };
    // The task is given combiner's fields and executor; result, not this object, is what callers
    // receive.
    new as<>(combiner.b, combiner.a, executor, task);
    return result;
  }

}
