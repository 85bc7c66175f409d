/*
 * Derives the ongoing checkin from activity history for three dates and publishes it through an
 * observable holder. refreshCheckins walks the dates from getMonthsOfDays in order and loads each
 * through checkinDeleter. For each loaded date it lazily builds and caches record sources and an
 * active checkin on the ActivityHistoryData, and it stops at the first date that has records. The
 * result replaces the observable value only when it differs, and the listener is then registered
 * on checkinDeleter. The refreshing flag gates this work: it runs only when the flag flips from
 * false to true, and nothing in this class sets it back. getStateObservable and refresh both
 * trigger it.
 */
package com.google.android.apps.gmm.mapsactivity;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.mapsactivity.api.ActivityStateSource;
import com.google.android.apps.gmm.mapsactivity.api.CheckinState;
import com.google.android.apps.gmm.mapsactivity.api.ErrorReporter;
import com.google.android.apps.gmm.mapsactivity.api.HistorySource;
import com.google.android.apps.gmm.mapsactivity.api.LocationHistoryListener;
import com.google.android.apps.gmm.mapsactivity.api.PlacemarkSegmentResult;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryComponent;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivitySummary;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.AutoCivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.RecordFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.RecordSource;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SingleRecordSource;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gu;
import com.google.common.c.qm;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySegment;
import com.google.au.proto.ActivityType;
import com.google.au.proto.RequestEnvelope;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.au.proto.SegmentDetail;
import com.google.au.proto.SpanMessage;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provides the ongoing checkin state derived from recent location history.
 */
public final class OngoingCheckinProvider implements ActivityStateSource {

  /**
   * Built around this provider and added to checkinDeleter at the end of a refresh.
   */
  private final LocationHistoryListener listener = new CheckinStateUpdater(this);
  /**
   * Starts with an absent PlacemarkSegmentResult, so observers see a value before any history is
   * read; field a is the observable handed out.
   */
  public final com.google.android.libraries.i.b.e_2<CheckinState> checkinState;
  /**
   * Guards refreshCheckins through compareAndSet, so the body runs only on the call that flips it
   * from false to true.
   */
  private final AtomicBoolean refreshing;
  /**
   * Used as the per-date history source: load(date) gives a snapshot, and addListener registers
   * for updates.
   */
  public final ErrorReporter checkinDeleter;
  /**
   * b() supplies the epoch milliseconds that getMonthsOfDays turns into the three dates.
   */
  private final com.google.android.libraries.d.a_2 clock;
  private final LocationReportingService reporter;

  @f.provide.Inject
  public OngoingCheckinProvider(
      com.google.android.libraries.d.a_2 clock, ErrorReporter checkinDeleter,
      LocationReportingService reporter) {
    checkinState = new com.google.android.libraries.i.b.e_2<>(
        new PlacemarkSegmentResult(Optional.absent()));
    refreshing = new AtomicBoolean(false);
    this.clock = clock;
    this.checkinDeleter = checkinDeleter;
    this.reporter = reporter;
  }

  private final synchronized void refreshCheckins() {
    if (refreshing.compareAndSet(false, true)) {
      com.google.android.libraries.i.b.e_2<CheckinState> stateHolder = checkinState;
      // The order matters: the first date that qualifies wins, so the first date in the list is
      // checked before the current one.
      Iterator iterator = (qm) getMonthsOfDays().iterator();
      Optional activeCheckin;
      // Uses the first date whose history has records and an active checkin value.
      while (true) {
        if (!iterator.hasNext()) {
          activeCheckin = Optional.absent();
          break;
        }
        CivilDate civilDate = (CivilDate) iterator.next();
        HistorySource<ActivityHistoryData> state = checkinDeleter.load(civilDate).getSnapshot();
        // A date with no loaded data is skipped.
        if (!state.getData().isPresent()) {
          continue;
        }
        ActivityHistoryData array = (ActivityHistoryData) state.getData().get();
        // Record sources are built once per data object and cached on it. Injection must come
        // first, because the ActivitySummary branch reads recordFactory.
        if (array.recordSources == null) {
          ComponentFactoryHolder.componentFactory.getComponent(ActivityHistoryComponent.class)
              .inject(array);
          eh builder = en.g();
          // Parses the stored payload as a RequestEnvelope and walks its actions.
          Iterator responseIterator = (qm) en.a(array.payload.parseValue(
              (dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null),
              RequestEnvelope.DEFAULT_INSTANCE).actions).iterator();
          while (responseIterator.hasNext()) {
            ActionResponse actionResponse = (ActionResponse) responseIterator.next();
            // Priority numbers with no matching ActivityType fall back to UNKNOWN instead of
            // leaving null, which keeps the switch below free of a null check.
            ActivityType activityType = ActivityType.fromNumber(actionResponse.priority);
            if (activityType == null) {
              activityType = ActivityType.UNKNOWN;
            }
            // Ordinal 2 yields a SingleRecordSource. Ordinal 4 yields an ActivitySummary pairing
            // the record factory's current source (tag 1) with this response (tag 2). Every other
            // type adds nothing.
            switch (activityType.ordinal()) {
              case 2:
                {
                  builder.b(new SingleRecordSource(actionResponse));
                  continue;
                }
              case 4:
                {
                  RecordFactory recordFactory = array.recordFactory;
                  builder.b(new ActivitySummary(
                      RecordFactory.wrap(recordFactory.source.current(), 1),
                      RecordFactory.wrap(actionResponse, 2)));
                  continue;
                }
              default:
                continue;
            }
          }
          array.recordSources = (en) builder.a();
        }
        en<RecordSource> recordSources = array.recordSources;
        if (recordSources == null) {
          throw new NullPointerException();
        }
        // An empty source list moves on to the next date.
        if (recordSources.isEmpty()) {
          continue;
        }
        ActivityHistoryData array2 = (ActivityHistoryData) state.getData().get();
        // The checkin is computed once per data object. Null means not yet computed, while an
        // absent Optional means computed with no checkin.
        if (array2.cachedActiveCheckin == null) {
          en<ActionResponse> activeSegmentSchema = array2.getResponses();
          Optional segmentCheckin;
          search: {
            if (!activeSegmentSchema.isEmpty()) {
              ActionResponse actionResponse = gu.a(activeSegmentSchema);
              int detailsCase = actionResponse.detailsCase;
              // Only a response with details case 7 and enabled set can yield a checkin; anything
              // else caches absent.
              if (detailsCase != 7 || !actionResponse.enabled) {
                segmentCheckin = Optional.absent();
              } else {
                ActivitySegment segment;
                if (detailsCase == 7) {
                  segment = (ActivitySegment) actionResponse.details;
                } else {
                  segment = ActivitySegment.DEFAULT_INSTANCE;
                }
                SpanMessage activityField = segment.activity;
                // If the low bit of the segment's activity count is set, the segment's own first
                // detail supplies the checkin; otherwise its children are searched.
                if (((activityField == null ? SpanMessage.DEFAULT_INSTANCE : activityField).count & 1)
                    != 0) {
                  SegmentDetail segmentDetail = segment.details.get(0);
                  bk location = segmentDetail.location;
                  if (location == null) {
                    location = RouteDetails.DEFAULT_INSTANCE;
                  }
                  // Copies the detail's location, or the RouteDetails default when it is null,
                  // into a builder. The detail's name is then set as agencyName with bit 8 of
                  // bitField0_ set.
                  bl messageBuilder = (bl) location.a(br.e, null);
                  messageBuilder.G();
                  bk instance = messageBuilder.b_3;
                  ds.a.a(instance.getClass()).b(instance, location);
                  RouteDetailsBuilder routeBuilder = (RouteDetailsBuilder) messageBuilder;
                  String str = segmentDetail.name;
                  routeBuilder.G();
                  RouteDetails routeDetails = (RouteDetails) routeBuilder.b_3;
                  // A null detail name throws NullPointerException, so the refresh fails rather
                  // than storing a checkin without a name.
                  if (str == null) {
                    throw new NullPointerException();
                  }
                  routeDetails.bitField0_ |= 8;
                  routeDetails.agencyName = str;
                  RouteDetails built = (RouteDetails) (bk) routeBuilder.L();
                  if (built == null) {
                    throw new NullPointerException();
                  }
                  segmentCheckin = Optional.of(built);
                } else {
                  // Children are scanned in order. The first one with details case 7 and the low
                  // count bit set supplies the checkin and leaves the labeled block; if none
                  // matches, the result is absent.
                  for (ActionResponse childOptional : actionResponse.children) {
                    int childDetailsCase = childOptional.detailsCase;
                    if (childDetailsCase == 7) {
                      ActivitySegment segmentChild;
                      if (childDetailsCase == 7) {
                        segmentChild = (ActivitySegment) childOptional.details;
                      } else {
                        segmentChild = ActivitySegment.DEFAULT_INSTANCE;
                      }
                      SpanMessage segmentField = segmentChild.activity;
                      if (segmentField == null) {
                        segmentField = SpanMessage.DEFAULT_INSTANCE;
                      }
                      if ((segmentField.count & 1) != 0) {
                        SegmentDetail segmentDetail = segmentChild.details.get(0);
                        bk location = segmentDetail.location;
                        if (location == null) {
                          location = RouteDetails.DEFAULT_INSTANCE;
                        }
                        bl messageBuilder = (bl) location.a(br.e, null);
                        messageBuilder.G();
                        bk instance = messageBuilder.b_3;
                        ds.a.a(instance.getClass()).b(instance, location);
                        RouteDetailsBuilder routeBuilder = (RouteDetailsBuilder) messageBuilder;
                        String str = segmentDetail.name;
                        routeBuilder.G();
                        RouteDetails routeDetails = (RouteDetails) routeBuilder.b_3;
                        if (str == null) {
                          throw new NullPointerException();
                        }
                        routeDetails.bitField0_ |= 8;
                        routeDetails.agencyName = str;
                        RouteDetails built = (RouteDetails) (bk) routeBuilder.L();
                        if (built == null) {
                          throw new NullPointerException();
                        }
                        segmentCheckin = Optional.of(built);
                        break search;
                      }
                    }
                  }
                  segmentCheckin = Optional.absent();
                }
              }
            } else {
              segmentCheckin = Optional.absent();
            }
          }
          // Cached on the data object, so later refreshes over the same snapshot data skip this
          // search.
          array2.cachedActiveCheckin = segmentCheckin;
        }
        activeCheckin = array2.cachedActiveCheckin;
        if (activeCheckin == null) {
          throw new NullPointerException();
        }
        // The loop stops at the first date with records, even when that date's checkin is absent.
        // Later dates are not consulted.
        break;
      }
      // If no date qualified, the result wraps an absent Optional, matching the initial value.
      PlacemarkSegmentResult checkedCheckin = new PlacemarkSegmentResult(activeCheckin);
      com.google.android.libraries.i.b.b_2<CheckinState> observable = stateHolder.a;
      // Setting the value only on change avoids pushing an equal checkin state to the observable.
      if (!checkedCheckin.equals(observable.b())) {
        observable.a(checkedCheckin);
      }
      // Registered after the value is published, so updates from checkinDeleter reach the listener
      // from here on.
      checkinDeleter.addListener(listener);
    }
  }

  @Override
  public final com.google.android.libraries.i.b.b_2<CheckinState> getStateObservable() {
    // Accessing the observable triggers the one refresh this instance performs.
    refreshCheckins();
    return checkinState.a;
  }

  @Override
  public final void refresh() {
    refreshCheckins();
    // Passes a fixed caller tag to the reporting service.
    reporter.clearAccount("Ongoing checkin provider");
    // Requests a load for each of the three dates; the returned values are not read here.
    for (CivilDate civilDate : getMonthsOfDays()) {
      checkinDeleter.load(civilDate);
    }
  }

  /**
   * Builds three dates from the clock in the org.b.a.j_2.a zone. CivilDate stores the month from
   * C() minus one and the rebuild adds one back, so a local month value of 3 is stored as 2 and
   * rebuilt as 3. The other two dates add 1 and -1 to the field that s() returns on the current
   * date.
   */
  final en<CivilDate> getMonthsOfDays() {
    long ms = clock.b();
    org.b.a.w dateTime = new org.b.a.w(ms, org.b.a.j_2.a);
    CivilDate current = new AutoCivilDate(
        dateTime.a.E().a(dateTime.b()),
        dateTime.a.C().a(dateTime.b()) - 1,
        dateTime.a.u().a(dateTime.b()));
    org.b.a.w thisMonth = new org.b.a.w(current.getYear(), current.getMonth() + 1, current.getDay());
    org.b.a.w nextMonth = thisMonth.a(thisMonth.a.s().a(thisMonth.b(), 1));
    CivilDate nextMonthDate = new AutoCivilDate(
        nextMonth.a.E().a(nextMonth.b()),
        nextMonth.a.C().a(nextMonth.b()) - 1,
        nextMonth.a.u().a(nextMonth.b()));
    org.b.a.w lastMonth = new org.b.a.w(current.getYear(), current.getMonth() + 1, current.getDay());
    org.b.a.w lastMonthStart = lastMonth.a(lastMonth.a.s().a(lastMonth.b(), -1));
    CivilDate lastMonthDate = new AutoCivilDate(
        lastMonthStart.a.E().a(lastMonthStart.b()),
        lastMonthStart.a.C().a(lastMonthStart.b()) - 1,
        lastMonthStart.a.u().a(lastMonthStart.b()));
    // The list order is next, current, last; refreshCheckins searches in this order.
    return en.a(nextMonthDate, current, lastMonthDate);
  }
}
