/*
 * Turns per-account location-sharing state into a reporting request: which accounts report, at
 * what interval, when to queue the next report and for which justifications. create runs on the UI
 * thread and takes a snapshot of per-account sharers and sharing states into a SharingEntry, whose
 * getters back the final methods here. getActiveAccounts picks the reporting accounts; the build
 * methods look up each account's GeoProto through getSharingRecord and merge the records with min,
 * max or OR. buildReportingRules combines those merges with configured intervals, app state,
 * activity type and each rule's payload into a ReportingRuleSet, returning absent when nothing
 * justifies a report.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.locationsharing.cache.SharingManager;
import com.google.android.apps.gmm.locationsharing.api.SharingListenable;
import com.google.android.apps.gmm.locationsharing.api.SharingState;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.common.a.ao;
import com.google.common.a.bc;
import com.google.common.a.bi;
import com.google.common.c.ef;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.fk;
import com.google.common.c.fn;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.common.c.nb;
import com.google.common.c.ob;
import com.google.common.c.ou;
import com.google.au.proto.HistoryOptions;
import com.google.au.proto.LocationHistorySettings;
import com.google.au.proto.RetentionPolicy2;
import com.google.maps.sharing.proto.reporting.DaySchedule;
import com.google.maps.sharing.proto.reporting.DayScheduleBuilder;
import com.google.maps.offering.detail.GeoProto;
import com.google.maps.sharing.proto.reporting.Justification;
import com.google.maps.offering.detail.LatLngPoint;
import com.google.maps.sharing.proto.reporting.LatLngPointBuilder;
import com.google.maps.offering.detail.LocationRecord;
import com.google.maps.sharing.proto.reporting.PeriodBounds;
import com.google.maps.sharing.proto.reporting.PeriodBoundsBuilder;
import com.google.maps.sharing.proto.reporting.ProximityBounds;
import com.google.maps.sharing.proto.reporting.ProximityBoundsBuilder;
import com.google.maps.sharing.proto.reporting.SharingSchedule;
import com.google.maps.sharing.proto.reporting.SharingScheduleBuilder;
import com.google.maps.sharing.proto.reporting.TimeRange;
import com.google.maps.sharing.proto.reporting.TimeRangeBuilder;
import com.google.maps.offering.detail.ValueCodes;
import org.b.a.ag;
import org.b.a.b.aa;
import org.b.a.n;
import org.b.a.u;

import java.util.Collection;
import java.util.Iterator;

/**
 * Every final method reads its inputs only through the abstract getters, so a subclass fixes the
 * whole computation by the snapshot it returns; create is the one factory shown and builds a
 * SharingEntry.
 */
public abstract class DataProvider {
  /**
   * Package-private, so subclasses can only be declared in this package.
   */
  DataProvider() {
  }

  public abstract gb<AccountId> getAccounts();

  public abstract fk<AccountId, LocationSharer> getAccountStates();

  public abstract ev<AccountId, SharingState> getSharingStates();

  public abstract SharingMode getAppState();

  public abstract int getActivityType();

  public abstract u getCurrentTime();

  public abstract LocationHistorySettings getSettings();

  public static DataProvider create(gb<AccountId> accounts,
                                    SharingManager sharingCache,
                                    SharingListenable<SharingState> sharingListenable,
                                    SharingMode sharingMode,
                                    int activityType,
                                    u currentTime,
                                    LocationHistorySettings settings) {
    // Checks the calling thread against ThreadType.UI_THREAD before the sharing cache and
    // listenable are read.
    ThreadType.UI_THREAD.checkThread(true);

    fn<AccountId, LocationSharer> accountStates = new fn<>();
    ex<AccountId, SharingState> sharingStates = new ex<>();
    // When the cache is not loaded, accountStates stays empty, and getReportTimeFor later looks
    // its accounts up in an empty map.
    if (sharingCache.isLoaded()) {
      for (AccountId accountId : accounts) {
        accountStates.a(accountId, sharingCache.getSharesFor(accountId));
      }
    }
    // Only this second loop rejects a null account with NullPointerException, and it runs even
    // when the first loop was skipped.
    for (AccountId accountId : accounts) {
      if (accountId == null) {
        throw new NullPointerException();
      }
      // Accounts whose filtered state is absent are left out of sharingStates, so getSharingRecord
      // later returns absent for them and they add no record to any merge.
      Optional<SharingState> state = sharingListenable.filterSources(Optional.of(accountId));
      if (state.isPresent()) {
        sharingStates.a(accountId, state.get());
      }
    }
    // The two builders are finished here, so the entry holds the maps as they stood at this call.
    return new SharingEntry(accounts,
        accountStates.a(),
        sharingStates.a(),
        sharingMode,
        activityType,
        currentTime,
        settings);
  }

  /**
   * Returns ob.a straight away when disableReporting is set, with a null historyOptions read as
   * the default instance; otherwise it keeps the accounts that ReportableSharePredicate accepts
   * for this provider and currentTime.
   */
  public final gb<AccountId> getActiveAccounts(u currentTime) {
    HistoryOptions historyOptions = getSettings().historyOptions;
    gb activeAccounts;
    if (!(historyOptions == null ? HistoryOptions.DEFAULT_INSTANCE : historyOptions).disableReporting) {
      Iterable reportable = new gy(getAccounts(), new ReportableSharePredicate(this, currentTime));
      // A filtered Collection is passed to gb.a whole; otherwise the iterator picks by count: zero
      // elements give ob.a, exactly one gives an ou of that element, and two or more go through a
      // gc builder seeded with the first element.
      if (reportable instanceof Collection) {
        activeAccounts = gb.a((Collection) reportable);
      } else {
        Iterator iterator = reportable.iterator();
        if (iterator.hasNext()) {
          Object first = iterator.next();
          activeAccounts = iterator.hasNext()
              ? (gb) ((gc) ((gc) new gc<>().b(first)).a(iterator)).a()
              : new ou<>(first);
        } else {
          activeAccounts = ob.a;
        }
      }
    } else {
      activeAccounts = ob.a;
    }
    return activeAccounts;
  }

  /**
   * Merges the period bounds of the sharers' records into one range, taking the smallest
   * lowerBound and largest upperBound. Example: a seed of lower 10, upper 20 and another record of
   * lower 5, upper 15 give lower 5, upper 20. records is walked twice, once to find the seed and
   * once to merge, so it has to be iterable more than once.
   */
  public final PeriodBounds buildPeriodBounds(gb<AccountId> sharers) {
    ao recordLookup = (ao<AccountId, Optional>) this::getSharingRecord;
    Iterable records = new bc(new gz(sharers, recordLookup));
    // Start from the first record that carries period bounds.
    bi hasPeriodBounds = Bit8SetPredicate.INSTANCE;
    // With no matching record the seed stays the default GeoProto, whose null periodBounds is then
    // read as the default instance.
    Object found = GeoProto.DEFAULT_INSTANCE;
    for (Object candidate : records) {
      if (hasPeriodBounds.a(candidate)) {
        found = candidate;
        break;
      }
    }
    GeoProto googleRecord = (GeoProto) found;
    bk initialBounds = googleRecord.periodBounds;
    if (initialBounds == null) {
      initialBounds = PeriodBounds.DEFAULT_INSTANCE;
    }
    // These four steps turn initialBounds into the PeriodBoundsBuilder the loop updates; the same
    // sequence recurs for every seeded builder in this file.
    bl builder = (bl) initialBounds.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, initialBounds);
    PeriodBoundsBuilder bounds = (PeriodBoundsBuilder) builder;
    // Widen the bounds to cover every record.
    for (GeoProto record : (Iterable<GeoProto>) records) {
      // The seed record passes this test again, which leaves the range unchanged because min and
      // max of a value with itself return that value.
      if ((record.bitField0 & 0x100) == 256) {
        PeriodBounds recordBounds = record.periodBounds;
        if (recordBounds == null) {
          recordBounds = PeriodBounds.DEFAULT_INSTANCE;
        }
        // Each field write calls G() and re-reads b_3 before assigning, and sets the field's bit
        // in bitField0: 1 for lowerBound, 2 for upperBound.
        int min = Math.min(((PeriodBounds) bounds.b_3).lowerBound, recordBounds.lowerBound);
        bounds.G();
        PeriodBounds boundsTransient = (PeriodBounds) bounds.b_3;
        boundsTransient.bitField0 |= 1;
        boundsTransient.lowerBound = min;
        int max = Math.max(boundsTransient.upperBound, recordBounds.upperBound);
        bounds.G();
        PeriodBounds boundsTransient2 = (PeriodBounds) bounds.b_3;
        boundsTransient2.bitField0 |= 2;
        boundsTransient2.upperBound = max;
      }
    }
    return (PeriodBounds) (bk) bounds.L();
  }

  /**
   * Merges the sharers' sharing schedules into one: the three day flags are ORed, and the time
   * range takes the earliest start and latest end. Example: a day of canAppearInHistory false,
   * shouldSendToServer true, range 8 to 17, merged with true, false, 6 to 12, gives true, true, 6
   * to 17.
   */
  public final SharingSchedule buildSharingSchedule(gb<AccountId> sharers) {
    ao recordLookup = (ao<AccountId, Optional>) this::getSharingRecord;
    Iterable records = new bc(new gz(sharers, recordLookup));
    // Start from the first record that carries a sharing schedule.
    bi hasSharingSchedule = Bit9SetPredicate.INSTANCE;
    Object found = GeoProto.DEFAULT_INSTANCE;
    for (Object candidate : records) {
      if (hasSharingSchedule.a(candidate)) {
        found = candidate;
        break;
      }
    }
    GeoProto googleRecord = (GeoProto) found;
    bk initialSchedule = googleRecord.sharingSchedule;
    if (initialSchedule == null) {
      initialSchedule = SharingSchedule.DEFAULT_INSTANCE;
    }
    bl builder = (bl) initialSchedule.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, initialSchedule);
    SharingScheduleBuilder sharingSchedule = (SharingScheduleBuilder) builder;
    // Merge all sharing schedules.
    for (GeoProto record : (Iterable<GeoProto>) records) {
      // Only records with bit 0x200 of bitField0 set take part; others are skipped even when their
      // sharingSchedule is non-null.
      if ((record.bitField0 & 0x200) == 512) {
        SharingSchedule recordScheduleValue = record.sharingSchedule;
        SharingSchedule recordSchedule =
            recordScheduleValue == null ? SharingSchedule.DEFAULT_INSTANCE : recordScheduleValue;
        // The day is read back from the builder on every pass, so each record merges into the
        // total of all earlier ones, not into the seed alone.
        bk currentDay = ((SharingSchedule) sharingSchedule.b_3).daySchedule;
        if (currentDay == null) {
          currentDay = DaySchedule.DEFAULT_INSTANCE;
        }
        bl dayBuilder = (bl) currentDay.a(br.e, null);
        dayBuilder.G();
        bk dayInstance = dayBuilder.b_3;
        ds.a.a(dayInstance.getClass()).b(dayInstance, currentDay);
        DayScheduleBuilder daySchedule = (DayScheduleBuilder) dayBuilder;
        DaySchedule recordDay = recordSchedule.daySchedule;
        if (recordDay == null) {
          recordDay = DaySchedule.DEFAULT_INSTANCE;
        }
        // Update the day.
        boolean canAppearInHistory =
            ((DaySchedule) daySchedule.b_3).canAppearInHistory || recordDay.canAppearInHistory;
        daySchedule.G();
        DaySchedule dayScheduleTransient = (DaySchedule) daySchedule.b_3;
        dayScheduleTransient.bitField0 |= 1;
        dayScheduleTransient.canAppearInHistory = canAppearInHistory;

        boolean shouldSaveInHistory =
            dayScheduleTransient.shouldSaveInHistory || recordDay.shouldSaveInHistory;
        daySchedule.G();
        DaySchedule dayScheduleTransient2 = (DaySchedule) daySchedule.b_3;
        dayScheduleTransient2.bitField0 |= 2;
        dayScheduleTransient2.shouldSaveInHistory = shouldSaveInHistory;

        boolean shouldSendToServer =
            dayScheduleTransient2.shouldSendToServer || recordDay.shouldSendToServer;
        daySchedule.G();
        DaySchedule dayScheduleTransient3 = (DaySchedule) daySchedule.b_3;
        dayScheduleTransient3.bitField0 |= 4;
        dayScheduleTransient3.shouldSendToServer = shouldSendToServer;
        // Update the time.
        bk currentRange = dayScheduleTransient3.timeRange;
        if (currentRange == null) {
          currentRange = TimeRange.DEFAULT_INSTANCE;
        }
        bl rangeBuilder = (bl) currentRange.a(br.e, null);
        rangeBuilder.G();
        bk rangeInstance = rangeBuilder.b_3;
        ds.a.a(rangeInstance.getClass()).b(rangeInstance, currentRange);
        TimeRangeBuilder dayRange = (TimeRangeBuilder) rangeBuilder;
        TimeRange recordRange = recordDay.timeRange;
        if (recordRange == null) {
          recordRange = TimeRange.DEFAULT_INSTANCE;
        }
        // end and start are independent fields, so taking the max of end before the min of start
        // does not change the outcome.
        int end = Math.max(((TimeRange) dayRange.b_3).end, recordRange.end);
        dayRange.G();
        TimeRange dayRangeTransient = (TimeRange) dayRange.b_3;
        dayRangeTransient.bitField0 |= 1;
        dayRangeTransient.end = end;
        int start = Math.min(dayRangeTransient.start, recordRange.start);
        dayRange.G();
        TimeRange dayRangeTransient2 = (TimeRange) dayRange.b_3;
        dayRangeTransient2.bitField0 |= 2;
        dayRangeTransient2.start = start;
        // The merged range has to go back into the day (bit 8) and the day into the schedule (bit
        // 1); without this the next pass would re-read the old day and drop this record's changes.
        daySchedule.G();
        DaySchedule dayScheduleTransient4 = (DaySchedule) daySchedule.b_3;
        dayScheduleTransient4.timeRange = (TimeRange) (bk) dayRange.L();
        dayScheduleTransient4.bitField0 |= 8;
        sharingSchedule.G();
        SharingSchedule scheduleTransient = (SharingSchedule) sharingSchedule.b_3;
        scheduleTransient.daySchedule = (DaySchedule) (bk) daySchedule.L();
        scheduleTransient.bitField0 |= 1;
      }
    }
    return (SharingSchedule) (bk) sharingSchedule.L();
  }

  /**
   * Same seed-and-merge pattern as buildPeriodBounds, seeded by Bit7SetPredicate and limited to
   * records with bit 0x80, keeping the largest upperBound and the smallest lowerBound.
   */
  public final ProximityBounds buildProximityBounds(gb<AccountId> sharers) {
    ao recordLookup = (ao<AccountId, Optional>) this::getSharingRecord;
    Iterable records = new bc(new gz(sharers, recordLookup));
    // Start from the first record that carries proximity bounds.
    bi hasProximityBounds = Bit7SetPredicate.INSTANCE;
    Object found = GeoProto.DEFAULT_INSTANCE;
    for (Object candidate : records) {
      if (hasProximityBounds.a(candidate)) {
        found = candidate;
        break;
      }
    }
    GeoProto googleRecord = (GeoProto) found;
    bk initialBounds = googleRecord.proximityBounds;
    if (initialBounds == null) {
      initialBounds = ProximityBounds.DEFAULT_INSTANCE;
    }
    bl builder = (bl) initialBounds.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, initialBounds);
    ProximityBoundsBuilder bounds = (ProximityBoundsBuilder) builder;
    for (GeoProto record : (Iterable<GeoProto>) records) {
      if ((record.bitField0 & 0x80) == 128) {
        ProximityBounds recordBounds = record.proximityBounds;
        if (recordBounds == null) {
          recordBounds = ProximityBounds.DEFAULT_INSTANCE;
        }
        int max = Math.max(((ProximityBounds) bounds.b_3).upperBound, recordBounds.upperBound);
        bounds.G();
        ProximityBounds boundsTransient = (ProximityBounds) bounds.b_3;
        // upperBound is written under bit 1 and lowerBound under bit 2, the reverse of the bit
        // order used for PeriodBounds above.
        boundsTransient.bitField0 |= 1;
        boundsTransient.upperBound = max;
        int min = Math.min(boundsTransient.lowerBound, recordBounds.lowerBound);
        bounds.G();
        ProximityBounds boundsTransient2 = (ProximityBounds) bounds.b_3;
        boundsTransient2.bitField0 |= 2;
        boundsTransient2.lowerBound = min;
      }
    }
    return (ProximityBounds) (bk) bounds.L();
  }

  /**
   * Returns absent when interval reporting is disabled, when no account is active at currentTime,
   * or when no collected rule passes ReportStatusFilter; otherwise it returns one of two
   * retention-policy values.
   */
  public final Optional<n> getReportingInterval(u currentTime, PreferenceStore settingsStore) {
    HistoryOptions historyOptions = getSettings().historyOptions;
    if ((historyOptions == null ? HistoryOptions.DEFAULT_INSTANCE : historyOptions).disableIntervalReporting) {
      return (Optional<n>) (Optional) Optional.absent();
    }

    gb<AccountId> reportingAccounts = getActiveAccounts(currentTime);
    if (reportingAccounts.isEmpty()) {
      return (Optional<n>) (Optional) Optional.absent();
    }

    en<LocationRecord> ruleEntries = collectRuleEntries(reportingAccounts);
    bi isReportable = ReportStatusFilter.INSTANCE;
    Optional anyRule = Optional.absent();
    for (LocationRecord rule : ruleEntries) {
      if (isReportable.a(rule)) {
        anyRule = Optional.of(rule);
        break;
      }
    }
    if (!anyRule.isPresent()) {
      return (Optional<n>) (Optional) Optional.absent();
    }

    // A null retentionPolicy falls back to the default instance, so both fields below are always
    // readable.
    RetentionPolicy2 currentPolicy = getSettings().retentionPolicy;
    if (currentPolicy == null) {
      currentPolicy = RetentionPolicy2.DEFAULT_INSTANCE;
    }
    Optional<n> result;
    int activityType = getActivityType();
    // Activity types 3, 4 and 5 take checkIntervalMinutes and every other type takes maxAgeDays,
    // each passed to n.d.
    if (activityType == 4
        || activityType == 3
        || activityType == 5) {
      result = Optional.of(n.d(currentPolicy.checkIntervalMinutes));
    } else {
      result = Optional.of(n.d(currentPolicy.maxAgeDays));
    }
    return result;
  }

  /**
   * Builds the request in stages: per-account cutoff and read times, the three merged bounds,
   * justifications from the burst interval, the foreground interval and each rule, then the queue
   * time. Returns absent when no account is active or when the plan ends with no accounts, no
   * justifications or no interval.
   */
  public final Optional<ReportingRequest> buildReportingRules(u currentTime, PreferenceStore settingsStore) {
    gb<AccountId> reportingAccounts = getActiveAccounts(currentTime);
    if (reportingAccounts.isEmpty()) {
      return (Optional<ReportingRequest>) (Optional) Optional.absent();
    }

    // Latest report time across the sharers of every account.
    ao reportTimeLookup =
        (ao<AccountId, Optional>) accountId -> getReportTimeFor(currentTime, accountId);
    Iterable reportTimes = new bc(new gz(reportingAccounts, reportTimeLookup));
    Optional cutoffTimeValue;
    // cutoffTimeValue is absent only when no account yields a report time; case 2 of the rule
    // switch adds nothing then.
    if (reportTimes.iterator().hasNext()) {
      cutoffTimeValue = Optional.of((n) nb.a.a(reportTimes));
    } else {
      cutoffTimeValue = Optional.absent();
    }

    // Latest time from the present location values.
    LocationOptionalFunction locationFunction = new LocationOptionalFunction(this, currentTime);
    gz locationTimes = new gz(reportingAccounts, locationFunction);
    bi isPresent = (bi<Optional>) Optional::isPresent;
    gy presentCutoffTimes = new gy(locationTimes, isPresent);
    ao presentValue = (ao<Optional<Object>, Object>) Optional::get;
    Iterable cutoffTimes = new gz(presentCutoffTimes, presentValue);
    Optional readTimeValue;
    if (cutoffTimes.iterator().hasNext()) {
      readTimeValue = Optional.of((n) nb.a.a(cutoffTimes));
    } else {
      readTimeValue = Optional.absent();
    }

    PeriodBounds periodBounds = buildPeriodBounds(reportingAccounts);
    ProximityBounds proximityBounds = buildProximityBounds(reportingAccounts);
    SharingSchedule mergedSchedule = buildSharingSchedule(reportingAccounts);
    if (reportingAccounts.isEmpty()) {
      throw new IllegalStateException(String.valueOf("Must have a reporting account"));
    }
    // ReportingPlan gathers the justifications added below; its accounts, interval, deadline and
    // justifications fields are read at the end to build the result.
    ReportingPlan result =
        new ReportingPlan(reportingAccounts, periodBounds, proximityBounds, mergedSchedule);

    // Find the shortest default burst interval.
    Optional earliestReportTime = Optional.absent();
    // The seed is the first record that Bit5SetPredicate accepts; the loop then keeps the smallest
    // defaultBurstInterval duration over records with bit 0x20. Example: durations 60 and 30 give
    // 30. With no seed no CONFIGURED_DEFAULT_BURST justification is added.
    Iterable burstRecords = new bc(
        new gz(reportingAccounts, (ao<AccountId, Optional>) this::getSharingRecord));
    bi hasDefaultBurst = Bit5SetPredicate.INSTANCE;
    GeoProto burstRecord = null;
    for (Object candidate : burstRecords) {
      if (hasDefaultBurst.a(candidate)) {
        burstRecord = (GeoProto) candidate;
        break;
      }
    }
    if (burstRecord != null) {
      bk initialBurst = burstRecord.defaultBurstInterval;
      if (initialBurst == null) {
        initialBurst = LatLngPoint.DEFAULT_INSTANCE;
      }
      bl builder = (bl) initialBurst.a(br.e, null);
      builder.G();
      bk instance = builder.b_3;
      ds.a.a(instance.getClass()).b(instance, initialBurst);
      LatLngPointBuilder burstBuilder = (LatLngPointBuilder) builder;
      for (GeoProto record : (Iterable<GeoProto>) burstRecords) {
        if ((record.bitField0 & 0x20) == 32) {
          LatLngPoint recordTimeValue = record.defaultBurstInterval;
          LatLngPoint recordTime =
              recordTimeValue == null ? LatLngPoint.DEFAULT_INSTANCE : recordTimeValue;
          int min = Math.min(((LatLngPoint) burstBuilder.b_3).duration, recordTime.duration);
          burstBuilder.G();
          LatLngPoint burstTransient = (LatLngPoint) burstBuilder.b_3;
          burstTransient.bitField0 |= 1;
          burstTransient.duration = min;
        }
      }
      if (earliestReportTime.isPresent()) {
        LatLngPoint cutoffTime = (LatLngPoint) earliestReportTime.get();
        int min = Math.min(((LatLngPoint) burstBuilder.b_3).duration, cutoffTime.duration);
        burstBuilder.G();
        LatLngPoint burstTransient = (LatLngPoint) burstBuilder.b_3;
        burstTransient.bitField0 |= 1;
        burstTransient.duration = min;
      }
      earliestReportTime = Optional.of((LatLngPoint) (bk) burstBuilder.L());
    }
    // The burst justification carries no report time, unlike the rule justifications for cases 2
    // and 5.
    if (earliestReportTime.isPresent()) {
      result.addJustification(n.e(((LatLngPoint) earliestReportTime.get()).duration),
          Justification.CONFIGURED_DEFAULT_BURST,
          (Optional) Optional.absent());
    }

    // Find the shortest foreground interval.
    Iterable foregroundRecords = new bc(
        new gz(reportingAccounts, (ao<AccountId, Optional>) this::getSharingRecord));
    // The seed is the first record CapabilityFlagFilter accepts, and the smallest
    // foregroundInterval duration among records with bit 0x40 wins, as with the burst interval.
    bi hasForegroundInterval = CapabilityFlagFilter.INSTANCE;
    GeoProto foregroundRecord = null;
    for (Object candidate : foregroundRecords) {
      if (hasForegroundInterval.a(candidate)) {
        foregroundRecord = (GeoProto) candidate;
        break;
      }
    }
    Optional foregroundRefreshTime;
    if (foregroundRecord == null) {
      foregroundRefreshTime = Optional.absent();
    } else {
      bk initialForeground = foregroundRecord.foregroundInterval;
      if (initialForeground == null) {
        initialForeground = LatLngPoint.DEFAULT_INSTANCE;
      }
      bl builder = (bl) initialForeground.a(br.e, null);
      builder.G();
      bk instance = builder.b_3;
      ds.a.a(instance.getClass()).b(instance, initialForeground);
      LatLngPointBuilder foregroundBuilder = (LatLngPointBuilder) builder;
      for (GeoProto record : (Iterable<GeoProto>) foregroundRecords) {
        if ((record.bitField0 & 0x40) == 64) {
          LatLngPoint recordTimeValue = record.foregroundInterval;
          LatLngPoint recordTime =
              recordTimeValue == null ? LatLngPoint.DEFAULT_INSTANCE : recordTimeValue;
          int min = Math.min(((LatLngPoint) foregroundBuilder.b_3).duration, recordTime.duration);
          foregroundBuilder.G();
          LatLngPoint foregroundTransient = (LatLngPoint) foregroundBuilder.b_3;
          foregroundTransient.bitField0 |= 1;
          foregroundTransient.duration = min;
        }
      }
      foregroundRefreshTime = Optional.of((LatLngPoint) (bk) foregroundBuilder.L());
    }
    // A foreground interval is found even in the background, but it only becomes a justification
    // when getAppState returns FOREGROUND.
    if (foregroundRefreshTime.isPresent() && getAppState() == SharingMode.FOREGROUND) {
      result.addJustification(n.e(((LatLngPoint) foregroundRefreshTime.get()).duration),
          Justification.APP_IN_FOREGROUND,
          (Optional) Optional.absent());
    }

    // The two flags split activity types: type 4 sets neither, 3 and 5 set only
    // downloadLatestLocationNow, and every other type sets only downloadFullHistoryNow.
    int sensorFuseStage = getActivityType();
    boolean downloadFullHistoryNow;
    if (sensorFuseStage == 4) {
      downloadFullHistoryNow = false;
    } else if (sensorFuseStage == 3) {
      downloadFullHistoryNow = false;
    } else {
      downloadFullHistoryNow = sensorFuseStage != 5;
    }
    int stillStage = getActivityType();
    boolean downloadLatestLocationNow = stillStage == 3 || stillStage == 5;
    // Rules are walked in the order collectRuleEntries yields them, so several rules can each add
    // a justification to the same plan.
    for (LocationRecord record : collectRuleEntries(reportingAccounts)) {
      int payloadCase = ValueCodes.fromCode(record.payloadCase);
      // A fromCode result of 0 ends the whole method with a NullPointerException, because throw
      // null throws one.
      if (payloadCase == 0) {
        throw null;
      }
      // The switch takes fromCode minus one, while the payloads below are read only when the raw
      // payloadCase equals the same number, and default 0 or false is used otherwise.
      switch (payloadCase - 1) {
        case 2: {
          org.b.a.a.b_2 requiredDuration =
              n.e(record.payloadCase == 2 ? ((Integer) record.payload).intValue() : 0);
          // A justification is added only when cutoffTimeValue is present and requiredDuration.c
          // of the cutoff is positive; the justification's time is currentTime shifted forward
          // through aa.c.a by the cutoff's b() value.
          if (cutoffTimeValue.isPresent()) {
            ag cutoffTime = (ag) cutoffTimeValue.get();
            if (cutoffTime == null) {
              cutoffTime = n.a;
            }
            if (requiredDuration.c(cutoffTime) > 0) {
              LatLngPoint interval = record.interval;
              if (interval == null) {
                interval = LatLngPoint.DEFAULT_INSTANCE;
              }
              n justificationInterval = n.e(interval.duration);
              ag elapsed = (ag) cutoffTimeValue.get();
              u reportTime;
              if (elapsed != null) {
                long elapsedMillis = elapsed.b();
                if (elapsedMillis != 0L) {
                  long shifted = aa.c.a(currentTime.a, elapsedMillis, 1);
                  // A new u is built only when the shift changes the millis; a zero or null offset
                  // keeps currentTime itself.
                  reportTime = shifted != currentTime.a ? new u(shifted) : currentTime;
                } else {
                  reportTime = currentTime;
                }
              } else {
                reportTime = currentTime;
              }
              result.addJustification(justificationInterval,
                  Justification.REPORTING_RULE_SHARE_WILL_FINISH_SOON,
                  Optional.of(reportTime));
            }
          }
          break;
        }
        case 4: {
          // Example: with activity type 3, downloadFullHistoryNow is false, so a moving record
          // adds nothing, while a record that is not moving, or whose raw payloadCase is not 4,
          // adds REPORTING_RULE_DEVICE_STILL.
          boolean moving = record.payloadCase == 4 && (Boolean) record.payload;
          if (moving && downloadFullHistoryNow) {
            LatLngPoint interval = record.interval;
            if (interval == null) {
              interval = LatLngPoint.DEFAULT_INSTANCE;
            }
            result.addJustification(n.e(interval.duration),
                Justification.REPORTING_RULE_DEVICE_ON_THE_MOVE,
                (Optional) Optional.absent());
          } else if ((record.payloadCase == 4 ? !((Boolean) record.payload).booleanValue() : true)
              && downloadLatestLocationNow) {
            LatLngPoint interval = record.interval;
            if (interval == null) {
              interval = LatLngPoint.DEFAULT_INSTANCE;
            }
            result.addJustification(n.e(interval.duration),
                Justification.REPORTING_RULE_DEVICE_STILL,
                (Optional) Optional.absent());
          }
          break;
        }
        case 5: {
          n requiredOvenFreshInterval =
              n.e(record.payloadCase == 5 ? ((Integer) record.payload).intValue() : 0);
          // Mirrors case 2 with readTimeValue, but the time shift is the required interval
          // combined with the read time's b() through a(…, -1), not the read time itself.
          if (readTimeValue.isPresent()) {
            ag readTime = (ag) readTimeValue.get();
            if (readTime == null) {
              readTime = n.a;
            }
            if (requiredOvenFreshInterval.c(readTime) > 0) {
              LatLngPoint interval = record.interval;
              if (interval == null) {
                interval = LatLngPoint.DEFAULT_INSTANCE;
              }
              n justificationInterval = n.e(interval.duration);
              ag elapsed = (ag) readTimeValue.get();
              ag remaining;
              if (elapsed != null) {
                remaining = requiredOvenFreshInterval.a(elapsed.b(), -1);
              } else {
                remaining = requiredOvenFreshInterval;
              }
              u reportTime;
              if (remaining != null) {
                long remainingMillis = remaining.b();
                if (remainingMillis != 0L) {
                  long shifted = aa.c.a(currentTime.a, remainingMillis, 1);
                  reportTime = shifted != currentTime.a ? new u(shifted) : currentTime;
                } else {
                  reportTime = currentTime;
                }
              } else {
                reportTime = currentTime;
              }
              result.addJustification(justificationInterval,
                  Justification.REPORTING_RULE_OVENFRESH_RECEIVED_RECENTLY,
                  Optional.of(reportTime));
            }
          }
          break;
        }
        default:
          break;
      }
    }

    // Read before the emptiness checks, though it is only used after they pass.
    n sampleInterval = n.d(getSettings().sampleIntervalSeconds);

    // Any of these three checks can turn a plan with merged bounds into an absent result, for
    // example when no rule, burst or foreground interval added a justification.
    if (result.accounts.isEmpty()
        || result.justifications.isEmpty()
        || !result.interval.a()) {
      return (Optional<ReportingRequest>) (Optional) Optional.absent();
    }
    // Round the current time down to a multiple of the sample interval, then move one interval on.
    ag offset = n.e(currentTime.a % sampleInterval.b);
    u queueReport;
    if (offset != null) {
      long offsetMillis = offset.b();
      if (offsetMillis != 0L) {
        long shifted = aa.c.a(currentTime.a, offsetMillis, -1);
        queueReport = shifted != currentTime.a ? new u(shifted) : currentTime;
      } else {
        queueReport = currentTime;
      }
    } else {
      queueReport = currentTime;
    }
    if (sampleInterval != null) {
      long intervalMillis = sampleInterval.b();
      if (intervalMillis != 0L) {
        long shifted = aa.c.a(queueReport.a, intervalMillis, 1);
        if (shifted != queueReport.a) {
          queueReport = new u(shifted);
        }
      }
    }
    // When the plan has a deadline, the queue time is recomputed from that deadline and the
    // rounded time through nb.a.a.
    if (result.deadline.a()) {
      queueReport = nb.a.a((u) result.deadline.b(), queueReport);
    }
    n interval = result.interval.b();
    gb<AccountId> accounts = result.accounts;
    // The justifications are passed through gb.a before the result is built, which is the form
    // ReportingRuleSet receives.
    gb justifications = gb.a(result.justifications);
    if (accounts.isEmpty()) {
      throw new IllegalStateException(String.valueOf("Must have a reporting account"));
    }
    if (justifications.isEmpty()) {
      throw new IllegalStateException(String.valueOf("Justifications not specified"));
    }
    return Optional.of(
        new ReportingRuleSet(
            interval,
            queueReport,
            accounts,
            justifications,
            result.periodBounds,
            result.proximityBounds,
            result.sharingSchedule));
  }

  /**
   * Collects the reporting rules of all accounts.
   */
  private en<LocationRecord> collectRuleEntries(gb<AccountId> reportingAccounts) {
    // Appends each record's rules list in account order, so accounts with no sharing record add no
    // rules.
    eh collected = en.g();
    ao recordLookup = (ao<AccountId, Optional>) this::getSharingRecord;
    Iterator sources = new bc(new gz(reportingAccounts, recordLookup)).iterator();
    while (sources.hasNext()) {
      collected.a(((GeoProto) sources.next()).rules);
    }
    collected.a(en.c());
    return (en) collected.a();
  }

  /**
   * Maps each sharer of the account through ReadTimeFunction at currentTime and keeps the values
   * NonZeroLongPredicate accepts; absent when none remain, for example when every sharer yields 0
   * or the account has no entry.
   */
  final Optional<n> getReportTimeFor(u currentTime, AccountId accountId) {
    ef sharers = (ef) getAccountStates().c(accountId);
    gz instants = new gz(sharers, new ReadTimeFunction(currentTime));
    Iterable nonZeroInstants = new gy(instants, NonZeroLongPredicate.INSTANCE);
    Optional<n> reportTime;
    if (nonZeroInstants.iterator().hasNext()) {
      reportTime = Optional.of(n.e((Long) nb.a.a(nonZeroInstants)));
    } else {
      reportTime = (Optional<n>) (Optional) Optional.absent();
    }
    return reportTime;
  }

  /**
   * Returns absent for accounts create left out of sharingStates; otherwise the result is whatever
   * the state's getStatuses returns, which may itself be absent.
   */
  final Optional<GeoProto> getSharingRecord(AccountId accountId) {
    SharingState accountState = getSharingStates().get(accountId);
    Optional sharingState;
    if (accountState != null) {
      sharingState = Optional.of(accountState);
    } else {
      sharingState = Optional.absent();
    }
    return sharingState.isPresent()
        ? ((SharingState) sharingState.get()).getStatuses()
        : (Optional<GeoProto>) (Optional) Optional.absent();
  }
}
